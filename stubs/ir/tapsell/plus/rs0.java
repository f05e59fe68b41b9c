// Stand-in for the Myket billing client (not served), shrunk into ir.tapsell.plus: IabResult
// (a: response code, b: message, a(): whether the call succeeded).
package ir.tapsell.plus;

public class rs0 {
    public final int a;
    public final String b;

    public rs0(int a, String b) {
        this.a = a;
        this.b = b;
    }

    public boolean a() {
        return a == 0;
    }
}
