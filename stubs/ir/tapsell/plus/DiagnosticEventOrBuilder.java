// Stand-in for Unity Ads' gateway protocol (gateway.v1, not served), under the name the in-tree
// Unity builders give it: DiagnosticEventRequestOuterClass.DiagnosticEventOrBuilder (the builder
// only declares it; no member is called).
package ir.tapsell.plus;

public interface DiagnosticEventOrBuilder {
}
