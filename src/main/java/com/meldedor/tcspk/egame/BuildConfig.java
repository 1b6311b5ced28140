package com.meldedor.tcspk.egame;

public final class BuildConfig {
  public static final boolean DEBUG = true;
}
