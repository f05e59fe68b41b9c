package galnenor.storage;

public final class BuildConfig {
  public static final String IAB_PUBLIC_KEY = "YOUR_IAB_PUBLIC_KEY";

  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "galnenor.storage";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "myket";
public static final String MARKET = "MYKET";
public static final String ALL_FILES_ACCESS = "YES";
}
