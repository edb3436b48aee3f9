package ru.zaltabex.utkaboss;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "ru.bramerex.utkaboss";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 62;
  public static final String VERSION_NAME = "8.1.0";
}
