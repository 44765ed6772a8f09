package com.elviza.mehndi;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
