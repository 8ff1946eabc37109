package com.bumptech.glide;

import android.net.Uri;

/** Merged statics: registered ad handlers and media-store URI test. */
public final class e_2 {
  public static ads.BannerHandler m;
  public static listener.InterstitialListener n;

  /** True for content://media/... URIs. */
  public static boolean O(Uri uri) {
    return uri != null && "content".equals(uri.getScheme()) && "media".equals(uri.getAuthority());
  }
}
