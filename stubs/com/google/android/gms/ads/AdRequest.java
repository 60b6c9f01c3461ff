// Stand-in for the ad service's AdRequest (play-services-ads is not served here): only the members
// that the app calls.
package com.google.android.gms.ads;

public final class AdRequest {
  private AdRequest() {
  }

  public static final class Builder {
    /**
     * Builds an empty request; the library's Builder also takes keywords.
     */
    public AdRequest build() {
      return new AdRequest();
    }
  }
}
