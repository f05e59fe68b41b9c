// Stand-in for the Myket billing client (not served), shrunk into ir.tapsell.plus:
// OnIabPurchaseFinishedListener.
package ir.tapsell.plus;

public interface os0 {
    void a(rs0 result, tn1 purchase);
}
