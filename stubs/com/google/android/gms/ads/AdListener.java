// Stand-in for the ad service's AdListener (play-services-ads is not served here).
package com.google.android.gms.ads;

/**
 * Only onAdClosed exists; the library also has onAdLoaded and others.
 */
public abstract class AdListener {
  public void onAdClosed() {
  }
}
