/*
 * Collects a song name and an email address from two text fields and, on submit, stores them as a
 * new record under the "Songs_Details" path of the Firebase Realtime Database, then opens the
 * thanks screen. onCreate binds the views and the database reference. The click handler checks the
 * input and copies the trimmed text into NameHolder and EmailHolder through GetDataFromEditText.
 * It then fills a StudentDetails object from those two fields and writes it under a freshly pushed
 * key.
 */
package com.valrovex.freemusicdownload;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.firebase.client.Firebase;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

public class GetSongsData extends AppCompatActivity {
  public static final String Database_Path = "Songs_Details";
  public static final String Firebase_Server_URL = "https://music-requests.example/";

  Firebase firebase;

  DatabaseReference databaseReference;

  EditText email_id_detail;

  Button submit;

  EditText song_name;

  String NameHolder;

  String EmailHolder;

  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_get_songs_data);
    Firebase.setAndroidContext(this);
    this.firebase = new Firebase(Firebase_Server_URL);
    this.databaseReference = FirebaseDatabase.getInstance().getReference(Database_Path);
    this.submit = findViewById(R.id.submit_button);
    this.song_name = findViewById(R.id.song_name);
    this.email_id_detail = findViewById(R.id.email_id_detail);
    this.submit.setOnClickListener(new View.OnClickListener() {
          public void onClick(View view) {
            // Input that is empty or only whitespace counts as missing, for example "  " trims to
            // length 0. The user then gets a toast, and nothing is written or opened.
            if (GetSongsData.this.song_name.getText().toString().trim().length() == 0 || GetSongsData.this.email_id_detail.getText().toString().trim().length() == 0) {
              Toast.makeText(GetSongsData.this, "Enter All Detail and Then click Button", Toast.LENGTH_LONG).show();
            } else {
              StudentDetails studentDetails = new StudentDetails();
              // Must run before the setters below, since it fills NameHolder and EmailHolder;
              // both stay null until the first valid submit.
              GetSongsData.this.GetDataFromEditText();
              studentDetails.setStudentName(GetSongsData.this.NameHolder);
              studentDetails.setStudentPhoneNumber(GetSongsData.this.EmailHolder);
              // push() creates a new child location with a generated unique key, so each submit
              // adds a record instead of overwriting an earlier one.
              String key = GetSongsData.this.databaseReference.push().getKey();
              // The write is not awaited, so the thanks screen opens without waiting for it to
              // finish.
              GetSongsData.this.databaseReference.child(key).setValue(studentDetails);
              Intent intent = new Intent(GetSongsData.this.getApplicationContext(), ThanksPage.class);
              GetSongsData.this.startActivity(intent);
            }
          }
        });
  }

  /**
   * Stores trimmed copies of both fields in NameHolder and EmailHolder, which the click handler
   * reads right after calling this.
   */
  public void GetDataFromEditText() {
    this.NameHolder = this.song_name.getText().toString().trim();
    this.EmailHolder = this.email_id_detail.getText().toString().trim();
  }
}
