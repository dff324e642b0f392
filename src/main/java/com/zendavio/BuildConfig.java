package com.zendavio;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
