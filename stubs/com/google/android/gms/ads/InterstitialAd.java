// Stand-in for the ad service's interstitial (play-services-ads is not served here). With no ad
// network it serves a blank ad: loadAd makes it loaded, and show() uses it up and closes it at
// once by posting the listener's onAdClosed() to the main thread's queue.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
  private final Handler handler = new Handler(Looper.getMainLooper());

  private AdListener listener;

  private boolean loaded;

  public InterstitialAd(Context context) {
  }

  /**
   * The unit ID is ignored here; the library needs it to request an ad.
   */
  public void setAdUnitId(String adUnitId) {
  }

  public void loadAd(AdRequest request) {
    loaded = true;
  }

  public boolean isLoaded() {
    return loaded;
  }

  public void setAdListener(AdListener listener) {
    this.listener = listener;
  }

  public void show() {
    loaded = false;
    handler.post(() -> {
      if (listener != null) {
        listener.onAdClosed();
      }
    });
  }
}
