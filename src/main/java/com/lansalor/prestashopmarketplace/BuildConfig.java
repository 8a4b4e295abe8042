package com.lansalor.prestashopmarketplace;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.lansalor.prestashopmarketplace";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "theme_v4";
  public static final int VERSION_CODE = 302;
  public static final String VERSION_NAME = "3.0.2";
  // Fields from product flavor: theme_v4
  public static final String chatServer = "https://chat-server.example/";
}
