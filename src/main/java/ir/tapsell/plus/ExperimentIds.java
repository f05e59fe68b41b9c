/*
 * Value holder for two byte arrays, a clear blob and an encrypted blob. Its equality, hashing and
 * string form are based on the arrays' contents rather than their identity.
 */
package ir.tapsell.plus;

import java.util.Arrays;

public final class ExperimentIds extends BaseExperimentIds {
    public final byte[] clearBlob;
    public final byte[] encryptedBlob;

    public ExperimentIds(byte[] clearBlob, byte[] encryptedBlob) {
        this.clearBlob = clearBlob;
        this.encryptedBlob = encryptedBlob;
    }

    @Override // ir.tapsell.plus.BaseExperimentIds
    public final byte[] getClearBlob() {
        return this.clearBlob;
    }

    @Override // ir.tapsell.plus.BaseExperimentIds
    public final byte[] getEncryptedBlob() {
        return this.encryptedBlob;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Compares both arrays element by element with Arrays.equals, so two holders built from
        // separate arrays with the same bytes are equal.
        if (obj instanceof BaseExperimentIds) {
            BaseExperimentIds other = (BaseExperimentIds) obj;
            byte[] ownClearBlob = this.clearBlob;
            return Arrays.equals(ownClearBlob, other instanceof ExperimentIds ? ((ExperimentIds) other).clearBlob : ((ExperimentIds) other).clearBlob) && Arrays.equals(this.encryptedBlob, other instanceof ExperimentIds ? ((ExperimentIds) other).encryptedBlob : ((ExperimentIds) other).encryptedBlob);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the two content hashes with the 1000003 multiply-and-xor pattern, so equal
        // contents give equal hashes, as equals requires.
        return ((Arrays.hashCode(this.clearBlob) ^ 1000003) * 1000003) ^ Arrays.hashCode(this.encryptedBlob);
    }

    @Override
    public final String toString() {
        return "ExperimentIds{clearBlob=" + Arrays.toString(this.clearBlob) + ", encryptedBlob=" + Arrays.toString(this.encryptedBlob) + "}";
    }
}
