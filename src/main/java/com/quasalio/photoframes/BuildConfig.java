package com.quasalio.photoframes;

public final class BuildConfig {
  public static final boolean DEBUG = true;
}
