package com.galtania.fdcore;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "com.galtania.fdcore";
  public static final String BUILD_TYPE = "release";
  public static final int FORCE_LOGOUT_CODE = 0;
  public static final String MOENGAGE_APP_ID = "MOENGAGE_APP_ID_PLACEHOLDER";
}
