/*
 * Declares an interface that adds no members to ProtoMessageBuilder2.
 */
package ir.tapsell.plus;

public interface Marker extends ProtoMessageBuilder2 {}
