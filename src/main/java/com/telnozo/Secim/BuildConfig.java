package com.telnozo.Secim;

public final class BuildConfig {
  public static final boolean DEBUG = true;
}
