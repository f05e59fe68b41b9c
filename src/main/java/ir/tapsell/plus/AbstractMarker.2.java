package ir.tapsell.plus;

/**
 * Declares no members. It serves only as a common supertype.
 */
public abstract class AbstractMarker {
}
