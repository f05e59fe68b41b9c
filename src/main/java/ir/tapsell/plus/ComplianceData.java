/*
 * Immutable value that holds a privacy context and a product id origin, either of which may be
 * null. equals, hashCode and toString all work from both fields.
 */
package ir.tapsell.plus;

public final class ComplianceData extends ComplianceDataBase {
    public final ProductIdOrigin productIdOrigin;
    public final PrivacyContext privacyContext;

    /**
     * The KeyHolder is stored as the PrivacyContext, so KeyHolder has to be a PrivacyContext
     * subtype for this assignment to compile.
     */
    public ComplianceData(KeyHolder keyHolder, ProductIdOrigin productIdOrigin) {
        this.privacyContext = keyHolder;
        this.productIdOrigin = productIdOrigin;
    }

    @Override
    public final ProductIdOrigin getProductIdOrigin() {
        return this.productIdOrigin;
    }

    @Override
    public final PrivacyContext getPrivacyContext() {
        return this.privacyContext;
    }

    @Override
    public final boolean equals(Object obj) {
        ProductIdOrigin productIdOrigin;
        if (obj == this) {
            return true;
        }
        // Two instances are equal when both pairs of fields match, and a null field equals only a
        // null field.
        if (obj instanceof ComplianceDataBase) {
            ComplianceDataBase complianceDataBase = (ComplianceDataBase) obj;
            PrivacyContext privacyContext2 = this.privacyContext;
            if ((privacyContext2 != null ? privacyContext2.equals(((ComplianceData) complianceDataBase).privacyContext) : ((ComplianceData) complianceDataBase).privacyContext == null) && ((productIdOrigin = this.productIdOrigin) != null ? productIdOrigin.equals(((ComplianceData) complianceDataBase).productIdOrigin) : ((ComplianceData) complianceDataBase).productIdOrigin == null)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        PrivacyContext privacyContext = this.privacyContext;
        // Each field's hash is mixed with 1000003, and a null field counts as 0. With both fields
        // null the result is (0 ^ 1000003) * 1000003 ^ 0, with int overflow.
        int iHashCode = ((privacyContext == null ? 0 : privacyContext.hashCode()) ^ 1000003) * 1000003;
        ProductIdOrigin productIdOrigin = this.productIdOrigin;
        return iHashCode ^ (productIdOrigin != null ? productIdOrigin.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // With both fields null this gives ComplianceData{privacyContext=null,
        // productIdOrigin=null}.
        return "ComplianceData{privacyContext=" + this.privacyContext + ", productIdOrigin=" + this.productIdOrigin + "}";
    }
}
