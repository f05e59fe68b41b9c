/*
 * Holds a mutable string value tagged with an int kind. It acts as a purchase source that can wrap
 * itself in a PurchaseRequest, raise an AppException carrying the value, or print itself.
 */
package ir.tapsell.plus;

public final class SkuDetailsHolder implements PurchaseSource {
    public final int kind;
    public String value;

    public SkuDetailsHolder(String str, int i) {
        this.kind = i;
        this.value = str;
    }

    public PurchaseRequest toPurchaseRequest() {
        return new PurchaseRequest(this);
    }

    @Override
    public Object throwError() {
        // Both branches throw the same AppException, so this method never returns normally.
        switch (this.kind) {
            case 1:
                throw new AppException(this.value, 0);
            default:
                throw new AppException(this.value, 0);
        }
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 4:
                // For example, a value of abc prints as SkuDetails:abc. A null value left by the
                // kind-only constructor prints as SkuDetails:null.
                return "SkuDetails:" + this.value;
            default:
                return super.toString();
        }
    }

    public SkuDetailsHolder(int kind) {
        this.kind = kind;
    }
}
