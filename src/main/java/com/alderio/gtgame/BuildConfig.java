package com.alderio.gtgame;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.alderio.gtgame";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "moren";
  public static final int VERSION_CODE = 10107;
  public static final String VERSION_NAME = "1.0.107";
}
