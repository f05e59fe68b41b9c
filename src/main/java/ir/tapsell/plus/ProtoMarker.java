/*
 * Empty marker interface; it declares no methods, so implementing it only tags a type.
 */
package ir.tapsell.plus;

public interface ProtoMarker {}
