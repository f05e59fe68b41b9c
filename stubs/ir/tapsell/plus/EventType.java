// Stand-in for Unity Ads' gateway protocol (gateway.v1, not served), under the name the in-tree
// Unity builders give it: the enum OperativeEventRequestOuterClass.OperativeEventType.
package ir.tapsell.plus;

public enum EventType {
    OPERATIVE_EVENT_TYPE_UNSPECIFIED, OPERATIVE_EVENT_TYPE_LOAD_ERROR, OPERATIVE_EVENT_TYPE_SHOW_ERROR
}
