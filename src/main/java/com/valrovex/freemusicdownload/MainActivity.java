/*
 * Home screen with a banner ad and two buttons. One button opens the privacy policy screen. The
 * other leads to the song request form, showing an interstitial ad first when one has finished
 * loading. Both ads start loading in onCreate, so the interstitial is ready only if its load has
 * completed by the time the button is pressed.
 */
package com.valrovex.freemusicdownload;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends AppCompatActivity {
  Button get_songs_button;

  private InterstitialAd mInterstitialAd;

  Button privacy_policy_button;

  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main);
    this.get_songs_button = findViewById(R.id.get_songs_button);
    this.privacy_policy_button = findViewById(R.id.privacy_policy_button);
    ((AdView)findViewById(R.id.adView)).loadAd(new AdRequest.Builder().build());
    this.mInterstitialAd = new InterstitialAd(this);
    this.mInterstitialAd.setAdUnitId("YOUR_AD_UNIT_ID");
    this.mInterstitialAd.loadAd(new AdRequest.Builder().build());
    this.privacy_policy_button.setOnClickListener(new View.OnClickListener() {
          public void onClick(View view) {
            Intent intent = new Intent(MainActivity.this.getApplicationContext(), PrivacyPolicy.class);
            MainActivity.this.startActivity(intent);
          }
        });
    this.get_songs_button.setOnClickListener(new View.OnClickListener() {
          public void onClick(View view) {
            // When the interstitial is loaded, it is shown and the move to the form waits for the
            // ad to close. Otherwise the form opens at once.
            if (MainActivity.this.mInterstitialAd.isLoaded()) {
              MainActivity.this.mInterstitialAd.show();
            } else {
              Intent intent = new Intent(MainActivity.this.getApplicationContext(), GetSongsData.class);
              MainActivity.this.startActivity(intent);
            }
            // The listener is attached on every click, after show(). Its onAdClosed opens the
            // form, so the user reaches GetSongsData either directly or after dismissing the ad.
            MainActivity.this.mInterstitialAd.setAdListener(new AdListener() {
                  public void onAdClosed() {
                    Intent intent = new Intent(MainActivity.this.getApplicationContext(), GetSongsData.class);
                    MainActivity.this.startActivity(intent);
                  }
                });
          }
        });
  }
}
