package galnenor.vitrine;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "galnenor.vitrine";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "myket";
  public static final String ALL_FILES_ACCESS = "YES";
  public static final String MARKET = "MYKET";
  public static final String IAB_PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCHMdIZnkDpZpVcgNxhNGNbNAdHFI33cJJ7tyPD0aTz+PaIhRajz/4HIIiHbHcUzjsH7iEWM3RCsl4F5vHJooO4NZorOh5YD2MgSdtP6Akmz05SarJyOYlrQgdcSwxeqbfUW8VfoIGjK55r2O1w5/+b5cMUkHifaC2pwqKUepqp+wIDAQAB";
}
