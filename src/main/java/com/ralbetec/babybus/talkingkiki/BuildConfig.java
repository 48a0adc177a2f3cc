package com.ralbetec.babybus.talkingkiki;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.ralbetec.babybus.talkingkiki";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "productA001";
  public static final int VERSION_CODE = 9290000;
  public static final String VERSION_NAME = "9.29.00.00";
}
