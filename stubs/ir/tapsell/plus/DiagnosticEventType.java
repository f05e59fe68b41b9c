// Stand-in for Unity Ads' gateway protocol (gateway.v1, not served), under the name the in-tree
// Unity builders give it: the enum DiagnosticEventRequestOuterClass.DiagnosticEventType.
package ir.tapsell.plus;

public enum DiagnosticEventType {
    DIAGNOSTIC_EVENT_TYPE_UNSPECIFIED, DIAGNOSTIC_EVENT_TYPE_CUSTOM
}
