package com.eldetix.waterstationseller;

public final class BuildConfig {
  public static final String VERSION_NAME = "2.0.11";
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.eldetix.waterstationseller";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final boolean IS_PRODUCT_ENVIRONMENT = true;
  public static final boolean LOG_DEBUG = false;
  public static final int VERSION_CODE = 51;
  public static final boolean USE_CANARY = false;
}
