package com.galtania.setting;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.galtania.android";
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
}
