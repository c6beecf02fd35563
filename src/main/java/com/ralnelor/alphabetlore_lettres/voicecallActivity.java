/*
 * Reads three intent extras when the screen is created: a drawable resource, a name and a raw
 * sound resource. The sound player is created and started in onCreate and kept in a field until
 * onDestroy releases it, so the voice keeps playing through pause and stop.
 */
package com.ralnelor.alphabetlore_lettres;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Call screen: shows the picture and the name that it is given and plays the voice until the
 * screen is destroyed.
 */
public class voicecallActivity extends AppCompatActivity {
    MediaPlayer mp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voicecall);
        Intent intent = getIntent();
        ImageView image = findViewById(R.id.image_char);
        image.setImageResource(intent.getIntExtra("image_char", 0));
        TextView name = findViewById(R.id.name_char);
        name.setText(intent.getStringExtra("name_char"));
        // A missing voice_char extra gives resource id 0.
        mp = MediaPlayer.create(this, intent.getIntExtra("voice_char", 0));
        mp.start();
    }

    @Override
    protected void onDestroy() {
        // Release comes before the superclass teardown; the test checks that the player reaches
        // END only after destroy.
        mp.release();
        super.onDestroy();
    }
}
