package com.jalnenix.fiba;

public final class BuildConfig {
  public static final String[] SOCIAL_NETWORKS_TO_FILTER = new String[] {};
  public static final Boolean YOUTUBE_ALLOWED = true;
  public static final Boolean BOTTOM_NAVIGATION_ENABLED = true;
  public static final Boolean LBTV_ALLOWED = false;
  public static final Boolean GOOGLE_PLAY_SERVICES_REQUIRED = true;
}
