/*
 * Runs the app's screens under Robolectric and checks three flows: buttons that wait behind an
 * interstitial, the policy screen, and the song form's database writes. The ad stub delivers its
 * close callback through the main looper, so the tests idle the looper to let that navigation
 * happen. The database stub logs every write under the tag FirebaseDatabase, and the form tests
 * read those log entries as the record of what was stored.
 */
package com.valrovex.freemusicdownload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class JobsTest {
  /** The first click waits for the interstitial's close, then starts one screen; the ad is used up after. */
  private static void assertAdThenNavigates(Activity activity, int buttonId, Class<?> next) {
    activity.findViewById(buttonId).performClick();
    // The stub posts onAdClosed to the main looper, so no screen starts until the looper is idled.
    assertNull(shadowOf(activity).getNextStartedActivity());
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(next.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    // Only one start per close; a second would mean the navigation ran twice.
    assertNull(shadowOf(activity).getNextStartedActivity());

    activity.findViewById(buttonId).performClick();
    // No ad is loaded now, so the screen starts during the click itself.
    assertEquals(next.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    shadowOf(Looper.getMainLooper()).idle();
    // Idling must start nothing, so this click queued no close callback.
    assertNull(shadowOf(activity).getNextStartedActivity());
  }

  @Test
  public void getSongsShowsInterstitialThenOpensSongForm() {
    assertAdThenNavigates(Robolectric.buildActivity(MainActivity.class).setup().get(), R.id.get_songs_button, GetSongsData.class);
  }

  @Test
  public void thanksPageReturnsHomeBehindInterstitial() {
    assertAdThenNavigates(Robolectric.buildActivity(ThanksPage.class).setup().get(), R.id.home_page_click, MainActivity.class);
  }

  @Test
  public void privacyPolicyButtonShowsPolicy() {
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    main.findViewById(R.id.privacy_policy_button).performClick();
    Intent intent = shadowOf(main).getNextStartedActivity();
    assertEquals(PrivacyPolicy.class.getName(), intent.getComponent().getClassName());
    PrivacyPolicy policy = Robolectric.buildActivity(PrivacyPolicy.class, intent).setup().get();
    // Assumes the content frame's first child is a TextView; the cast fails if the layout changes
    // that.
    TextView text = (TextView) ((ViewGroup) policy.findViewById(android.R.id.content)).getChildAt(0);
    assertEquals(policy.getString(R.string.privacy_policy_text), text.getText().toString());
  }

  private static void submit(GetSongsData form, String song, String email) {
    ((EditText) form.findViewById(R.id.song_name)).setText(song);
    ((EditText) form.findViewById(R.id.email_id_detail)).setText(email);
    form.findViewById(R.id.submit_button).performClick();
  }

  @Test
  public void submitWritesTrimmedRecordUnderFreshKeyAndOpensThanks() {
    GetSongsData form = Robolectric.buildActivity(GetSongsData.class).setup().get();
    // Spaces around both values must be gone in the stored record checked below.
    submit(form, "  Blue Moon ", " fan@mail.test  ");
    assertEquals(ThanksPage.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
    // The same values again must add a second record, not overwrite the first.
    submit(form, "Blue Moon", "fan@mail.test");
    List<ShadowLog.LogItem> writes = ShadowLog.getLogsForTag("FirebaseDatabase");
    assertEquals(2, writes.size());
    String first = writes.get(0).msg;
    // The path is Songs_Details plus one key, and the bean becomes a map sorted by property name.
    assertTrue(first, first.matches("Songs_Details/[^/]+ = \\{studentName=Blue Moon, studentPhoneNumber=fan@mail.test\\}"));
    // The part before the first space is the path, so differing paths mean two push keys.
    assertNotEquals(first.split(" ")[0], writes.get(1).msg.split(" ")[0]);
  }

  @Test
  public void blankFieldShowsToastAndWritesNothing() {
    GetSongsData form = Robolectric.buildActivity(GetSongsData.class).setup().get();
    // An e-mail of only spaces must count as blank.
    submit(form, "Blue Moon", "   ");
    assertEquals("Enter All Detail and Then click Button", ShadowToast.getTextOfLatestToast());
    assertTrue(ShadowLog.getLogsForTag("FirebaseDatabase").isEmpty());
    assertNull(shadowOf(form).getNextStartedActivity());
  }
}
