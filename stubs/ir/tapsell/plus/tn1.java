// Stand-in for the Myket billing client (not served), shrunk into ir.tapsell.plus: Purchase
// (b: the product's SKU, c: the purchase token).
package ir.tapsell.plus;

public class tn1 {
    public String b;
    public String c;
}
