// Stand-in for the Myket billing client (not served), shrunk into ir.tapsell.plus:
// QueryInventoryFinishedListener.
package ir.tapsell.plus;

public interface ps0 {
    void a(rs0 result, ow0 inventory);
}
