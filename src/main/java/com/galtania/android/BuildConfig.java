package com.galtania.android;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.galtania.android";
  public static final String BUILD_TYPE = "release";
  public static final String VARIANT = "release";
  public static final int VERSION_CODE = 735;
  public static final String VERSION_NAME = "4.53.1";
  public static final String MOENGAGE_APP_ID = "YOUR_MOENGAGE_APP_ID";
  public static final int FORCE_LOGOUT_CODE = 0;
}
