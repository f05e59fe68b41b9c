/*
 * Adds nothing to BaseSession; its constructor only passes the owner up.
 */
package ir.tapsell.plus;

public final class DefaultRequestHandler extends BaseSession {
    public DefaultRequestHandler(Owner2 owner) {
        super(owner);
    }
}
