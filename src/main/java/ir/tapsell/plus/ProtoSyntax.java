/*
 * Lists three syntax kinds as enum constants, in ordinal order PROTO2, PROTO3, EDITIONS.
 */
package ir.tapsell.plus;

public enum ProtoSyntax {
    PROTO2,
    PROTO3,
    EDITIONS
}
