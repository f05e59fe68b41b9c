// Stand-in for the Tapsell Plus SDK's ir.tapsell.plus.model.UserInfoBody.
package ir.tapsell.plus.model;

public class UserInfoBody {
    public String deviceOs;
    public String developmentPlatform;
    public int appVersionCode;
    public String appVersionName;
    public String deviceManufacturer;
    public String deviceBrand;
    public String deviceModel;
    public String packageName;
    public String deviceLanguage;
    public int deviceOsVersion;
}
