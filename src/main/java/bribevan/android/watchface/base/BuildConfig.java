package bribevan.android.watchface.base;

public final class BuildConfig {
  public static final boolean DEBUG = false;

public static final String APPLICATION_ID = "bribevan.android.watchface.chrono";

public static final String BUILD_TYPE = "release";

public static final String FLAVOR = "chronoWear1";

public static final int VERSION_CODE = 18009;

public static final String VERSION_NAME = "1.07";

public static final String FLAVOR_api = "wear1";

public static final String FLAVOR_flavors = "chrono";

}
