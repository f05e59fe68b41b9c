// Stand-in for the Tapsell Plus SDK's ir.tapsell.plus.model.RequestStateEnum.
package ir.tapsell.plus.model;

public enum RequestStateEnum {
    UNKNOWN, SEND_REQUEST, IN_REQUEST, DELIVERED, IS_READY, FINISHED
}
