package com.ly.tool;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "com.ly.tool";
  public static final String APPLICATION = "AI_TOOL";
  public static final String BUGLY_APPID = "YOUR_BUGLY_APPID";
  public static final String BASE_URL = "https://api.backend.example";
  public static final String API_PREFIX = "/xly/webcloud/";
  public static final String BUILD_TYPE = "release";
}
