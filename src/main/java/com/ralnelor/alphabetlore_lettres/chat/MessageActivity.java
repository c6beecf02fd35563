/*
 * Hosts the scripted chat screen: a vertical list of exchanged messages, a horizontal row of
 * preset questions, two call buttons and an IronSource banner. The lists and adapters are static
 * so AvailableMessageAdapter can swap the chat adapter on each tap, and they are set only once
 * onCreate has run. Pause and resume are passed on to IronSource, and the banner is destroyed with
 * the activity.
 */
package com.ralnelor.alphabetlore_lettres.chat;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ralnelor.alphabetlore_lettres.AdsIronSource;
import com.ralnelor.alphabetlore_lettres.R;
import com.ralnelor.alphabetlore_lettres.voicecallActivity;

public class MessageActivity extends AppCompatActivity{
public Dialog Dialog_message;
private ImageView back;
/**
 * Static so the question adapter can reach it; each onCreate overwrites it with the current
 * screen's view.
 */
public static RecyclerView messageList;
public static RecyclerView availableMessages;
public static AvailableMessageAdapter availableAdapter;
/**
 * Replaced by a new MessageAdapter on every question tap.
 */
public static MessageAdapter adapter;
public Context context = this;
public Button Rate;
public Button Exit;
MediaPlayer mp;
IronSourceBannerLayout banner;

    @Override
    protected void onDestroy() {
        // destroyBanner runs only when onCreate stored a banner.
        if (banner != null) {
            IronSource.destroyBanner(banner);


        }
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
findViewById(R.id.VideoCall) .setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View v) {

        // Both call buttons start the same call screen with the same extras: a background image,
        // the character name and the audio resource to play. finish() takes the chat off the back
        // stack.
        Intent intent = new Intent(context, voicecallActivity.class);
        intent.putExtra("image_char", R.drawable.santa_background);
        intent.putExtra("name_char", getString(R.string.santa_claus));
        intent.putExtra("voice_char", R.raw.conversion);
        startActivity(intent);
        finish();
    }
});
findViewById(R.id.VoiceCall).setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View v) {

        Intent intent = new Intent(context, voicecallActivity.class);
        intent.putExtra("image_char",R.drawable.santa_background);
        intent.putExtra("name_char",getString(R.string.santa_claus));
        intent.putExtra("voice_char",R.raw.conversion);
        startActivity(intent);
        finish();
    }
});


        back = findViewById(R.id.backArrowChat);
        availableMessages = findViewById(R.id.availableMessage);
        messageList = findViewById(R.id.messageList);

        messageList.setLayoutManager(new LinearLayoutManager(this));
        // Questions scroll sideways while chat messages stack vertically.
        availableMessages.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        // The adapter gets only the questions; a reply is fetched by position when its card is
        // tapped.
        availableAdapter = new AvailableMessageAdapter(this, Data.getMessages());
        availableMessages.setAdapter(availableAdapter);

        Dialog_message= new Dialog(MessageActivity.this);
        Dialog_message.setCanceledOnTouchOutside(false);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        messageList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // A tap on the chat list itself plays the notification sound, and each player
                    // releases itself after playback.
                    mp = MediaPlayer.create(MessageActivity.this, R.raw.messenger);
                    mp.start();
                    mp.setOnCompletionListener(MediaPlayer::release);
                }catch (ActivityNotFoundException e){
                    Log.d("response ","privacy");
                }
            }
        });

        banner = AdsIronSource.ShowBanner(findViewById(R.id.ad_view_container),this);


    }
    @Override
    public void  onBackPressed() {
        // Back closes the chat screen directly.
        finish();
    }
    @Override
    protected void onPause() {
        super.onPause();
        // Passes the activity's pause state to IronSource; onResume does the same for resume.
        IronSource.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        IronSource.onResume(this);
    }
}
