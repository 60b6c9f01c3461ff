/*
 * Confirmation screen with a banner ad and a single button that returns to MainActivity. When an
 * interstitial has finished loading, the button shows it before returning, following the same
 * pattern MainActivity uses to open the form.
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

public class ThanksPage extends AppCompatActivity {
  Button home_page_click;

  private InterstitialAd mInterstitialAd;

  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_thanks_page);
    this.home_page_click = findViewById(R.id.home_page_click);
    ((AdView)findViewById(R.id.adView)).loadAd(new AdRequest.Builder().build());
    this.mInterstitialAd = new InterstitialAd(this);
    this.mInterstitialAd.setAdUnitId("YOUR_AD_UNIT_ID");
    this.mInterstitialAd.loadAd(new AdRequest.Builder().build());
    this.home_page_click.setOnClickListener(new View.OnClickListener() {
          public void onClick(View view) {
            // A loaded ad is shown and the return waits for it to close. Without one, MainActivity
            // starts straight away.
            if (ThanksPage.this.mInterstitialAd.isLoaded()) {
              ThanksPage.this.mInterstitialAd.show();
            } else {
              Intent intent = new Intent(ThanksPage.this.getApplicationContext(), MainActivity.class);
              ThanksPage.this.startActivity(intent);
            }
            // Closing the ad starts MainActivity, so both branches end on the home screen.
            ThanksPage.this.mInterstitialAd.setAdListener(new AdListener() {
                  public void onAdClosed() {
                    Intent intent = new Intent(ThanksPage.this.getApplicationContext(), MainActivity.class);
                    ThanksPage.this.startActivity(intent);
                  }
                });
          }
        });
  }
}
