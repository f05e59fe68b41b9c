/*
 * Carries twelve device and build attributes as immutable public fields and implements
 * AndroidClientInfo by returning each one from its matching getter. Values enter only through the
 * constructor and are never changed, so equals, hashCode and toString all read the same stored
 * state. equals and hashCode walk the fields in the same declaration order and treat null the same
 * way, so two instances holding equal values, nulls included, compare equal and hash alike.
 */
package ir.tapsell.plus;

public final class AndroidClientInfo2 extends AndroidClientInfo {
    /**
     * Boxed rather than int, so an unknown SDK version can be stored as null; equals, hashCode and
     * toString each handle that null.
     */
    public final Integer sdkVersion;
    public final String model;
    public final String hardware;
    public final String device;
    public final String product;
    public final String osBuild;
    public final String manufacturer;
    public final String fingerprint;
    public final String locale;
    public final String country;
    public final String mccMnc;
    public final String applicationBuild;

    /**
     * Arguments bind by position in field declaration order, num to sdkVersion and then str
     * through str11 to model through applicationBuild; every String has the same type, so two
     * swapped arguments compile but land in the wrong fields. No argument is checked, and null is
     * accepted for each.
     */
    public AndroidClientInfo2(Integer num, String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10, String str11) {
        this.sdkVersion = num;
        this.model = str;
        this.hardware = str2;
        this.device = str3;
        this.product = str4;
        this.osBuild = str5;
        this.manufacturer = str6;
        this.fingerprint = str7;
        this.locale = str8;
        this.country = str9;
        this.mccMnc = str10;
        this.applicationBuild = str11;
    }

    @Override // ir.tapsell.plus.AndroidClientInfo
    public final String getApplicationBuild() {
        return this.applicationBuild;
    }

    @Override // ir.tapsell.plus.AndroidClientInfo
    public final String getCountry() {
        return this.country;
    }

    @Override // ir.tapsell.plus.AndroidClientInfo
    public final String getDevice() {
        return this.device;
    }

    @Override // ir.tapsell.plus.AndroidClientInfo
    public final String getFingerprint() {
        return this.fingerprint;
    }

    /**
     * Returns true at once for the same reference; otherwise it compares all twelve fields in
     * declaration order, stopping at the first mismatch and falling through to the final false.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof AndroidClientInfo) {
            AndroidClientInfo androidClientInfo = (AndroidClientInfo) obj;
            Integer num = this.sdkVersion;
            // Each field test uses the same pattern: a null here matches only a null on the other
            // side, and a non-null value is compared with its equals method.
            if (num != null ? num.equals(((AndroidClientInfo2) androidClientInfo).sdkVersion) : ((AndroidClientInfo2) androidClientInfo).sdkVersion == null) {
                String str = this.model;
                if (str != null ? str.equals(((AndroidClientInfo2) androidClientInfo).model) : ((AndroidClientInfo2) androidClientInfo).model == null) {
                    String str2 = this.hardware;
                    if (str2 != null ? str2.equals(((AndroidClientInfo2) androidClientInfo).hardware) : ((AndroidClientInfo2) androidClientInfo).hardware == null) {
                        String str3 = this.device;
                        if (str3 != null ? str3.equals(((AndroidClientInfo2) androidClientInfo).device) : ((AndroidClientInfo2) androidClientInfo).device == null) {
                            String str4 = this.product;
                            if (str4 != null ? str4.equals(((AndroidClientInfo2) androidClientInfo).product) : ((AndroidClientInfo2) androidClientInfo).product == null) {
                                String str5 = this.osBuild;
                                if (str5 != null ? str5.equals(((AndroidClientInfo2) androidClientInfo).osBuild) : ((AndroidClientInfo2) androidClientInfo).osBuild == null) {
                                    String str6 = this.manufacturer;
                                    if (str6 != null ? str6.equals(((AndroidClientInfo2) androidClientInfo).manufacturer) : ((AndroidClientInfo2) androidClientInfo).manufacturer == null) {
                                        String str7 = this.fingerprint;
                                        if (str7 != null ? str7.equals(((AndroidClientInfo2) androidClientInfo).fingerprint) : ((AndroidClientInfo2) androidClientInfo).fingerprint == null) {
                                            String str8 = this.locale;
                                            if (str8 != null ? str8.equals(((AndroidClientInfo2) androidClientInfo).locale) : ((AndroidClientInfo2) androidClientInfo).locale == null) {
                                                String str9 = this.country;
                                                if (str9 != null ? str9.equals(((AndroidClientInfo2) androidClientInfo).country) : ((AndroidClientInfo2) androidClientInfo).country == null) {
                                                    String str10 = this.mccMnc;
                                                    if (str10 != null ? str10.equals(((AndroidClientInfo2) androidClientInfo).mccMnc) : ((AndroidClientInfo2) androidClientInfo).mccMnc == null) {
                                                        String str11 = this.applicationBuild;
                                                        // The last field is written as an explicit branch,
                                                        // but it keeps the same null rule, and only a match
                                                        // here returns true.
                                                        if (str11 == null) {
                                                            if (((AndroidClientInfo2) androidClientInfo).applicationBuild == null) {
                                                                return true;
                                                            }
                                                        } else if (str11.equals(((AndroidClientInfo2) androidClientInfo).applicationBuild)) {
                                                            return true;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override // ir.tapsell.plus.AndroidClientInfo
    public final String getHardware() {
        return this.hardware;
    }

    @Override // ir.tapsell.plus.AndroidClientInfo
    public final String getLocale() {
        return this.locale;
    }

    @Override // ir.tapsell.plus.AndroidClientInfo
    public final String getManufacturer() {
        return this.manufacturer;
    }

    /**
     * Hashes the same twelve fields that equals compares, so equal instances always produce the
     * same hash.
     */
    @Override
    public final int hashCode() {
        Integer num = this.sdkVersion;
        // A null field contributes 0, matching the rule in equals that two nulls are equal.
        int hashCode = num == null ? 0 : num.hashCode();
        String str = this.model;
        int hashCode2 = str == null ? 0 : str.hashCode();
        String str2 = this.hardware;
        int hashCode3 = str2 == null ? 0 : str2.hashCode();
        String str3 = this.device;
        int hashCode4 = str3 == null ? 0 : str3.hashCode();
        String str4 = this.product;
        int hashCode5 = str4 == null ? 0 : str4.hashCode();
        String str5 = this.osBuild;
        int hashCode6 = str5 == null ? 0 : str5.hashCode();
        String str6 = this.manufacturer;
        int hashCode7 = str6 == null ? 0 : str6.hashCode();
        String str7 = this.fingerprint;
        int hashCode8 = str7 == null ? 0 : str7.hashCode();
        String str8 = this.locale;
        int hashCode9 = str8 == null ? 0 : str8.hashCode();
        String str9 = this.country;
        int hashCode10 = str9 == null ? 0 : str9.hashCode();
        String str10 = this.mccMnc;
        int hashCode11 = str10 == null ? 0 : str10.hashCode();
        String str11 = this.applicationBuild;
        // Starts with the sdkVersion hash XORed with 1000003, then for each later field multiplies
        // the running value by 1000003 and XORs in that field's hash; int overflow wraps silently.
        // For example, an sdkVersion of 1 gives 1 ^ 1000003 = 1000002 before the first multiply.
        // Because each step multiplies before mixing in the next field, moving the same value from
        // model to hardware changes the result.
        return ((((((((((((((((((((((hashCode ^ 1000003) * 1000003) ^ hashCode2) * 1000003) ^ hashCode3) * 1000003) ^ hashCode4) * 1000003) ^ hashCode5) * 1000003) ^ hashCode6) * 1000003) ^ hashCode7) * 1000003) ^ hashCode8) * 1000003) ^ hashCode9) * 1000003) ^ hashCode10) * 1000003) ^ hashCode11) * 1000003) ^ (str11 != null ? str11.hashCode() : 0);
    }

    @Override // ir.tapsell.plus.AndroidClientInfo
    public final String getMccMnc() {
        return this.mccMnc;
    }

    @Override // ir.tapsell.plus.AndroidClientInfo
    public final String getModel() {
        return this.model;
    }

    @Override // ir.tapsell.plus.AndroidClientInfo
    public final String getOsBuild() {
        return this.osBuild;
    }

    @Override // ir.tapsell.plus.AndroidClientInfo
    public final String getProduct() {
        return this.product;
    }

    /**
     * Like the other getters, returns the stored value unchanged, so null comes back when null was
     * passed in.
     */
    @Override // ir.tapsell.plus.AndroidClientInfo
    public final Integer getSdkVersion() {
        return this.sdkVersion;
    }

    /**
     * Lists all twelve fields in declaration order under the name AndroidClientInfo; null fields
     * print as the text null through string concatenation.
     */
    @Override
    public final String toString() {
        return "AndroidClientInfo{sdkVersion=" + this.sdkVersion + ", model=" + this.model + ", hardware=" + this.hardware + ", device=" + this.device + ", product=" + this.product + ", osBuild=" + this.osBuild + ", manufacturer=" + this.manufacturer + ", fingerprint=" + this.fingerprint + ", locale=" + this.locale + ", country=" + this.country + ", mccMnc=" + this.mccMnc + ", applicationBuild=" + this.applicationBuild + "}";
    }
}
