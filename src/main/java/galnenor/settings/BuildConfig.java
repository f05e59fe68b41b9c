package galnenor.settings;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String ALL_FILES_ACCESS = "YES";
  public static final String LIBRARY_PACKAGE_NAME = "galnenor.settings";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "myket";
  public static final String IAB_PUBLIC_KEY = "YOUR_IAB_PUBLIC_KEY";
  public static final String MARKET = "MYKET";
}
