package com.lordevan.app;

/** Build constants the code reads (the Android Gradle plugin would generate this class). */
public final class BuildConfig {
  public static final String APPLICATION_ID = "com.lordevan.app";
  /** The channel this build is for; empty, as Gradle leaves it for a build without flavours. */
  public static final String FLAVOR = "";

  private BuildConfig() {}
}
