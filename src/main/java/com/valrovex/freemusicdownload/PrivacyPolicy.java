/*
 * Inflates activity_privacy_policy in onCreate and nothing more; per the tests, its first view
 * shows the privacy_policy_text string.
 */
package com.valrovex.freemusicdownload;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/** Shows what the app does with the data that a user submits. */
public class PrivacyPolicy extends AppCompatActivity {
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_privacy_policy);
  }
}
