/*
 * Shows the preset questions as a horizontal row of tappable cards. Tapping one appends that
 * question and its paired reply to a running history, puts a new chat adapter into
 * MessageActivity's static list, scrolls to the newest entry and plays a sound. Questions and
 * replies are paired by list index.
 */
package com.ralnelor.alphabetlore_lettres.chat;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnelor.alphabetlore_lettres.R;

import java.util.ArrayList;

public class AvailableMessageAdapter extends RecyclerView.Adapter<AvailableMessageViewHolder> {
    private Context context;
    private ArrayList<String> messages;
    /**
     * This history is shared across taps, and every new MessageAdapter gets this same list, so
     * earlier messages stay visible after each rebuild.
     */
    private ArrayList<Message> responses = new ArrayList<>();


    public AvailableMessageAdapter(Context context, ArrayList<String> messages) {
        this.context = context;
        this.messages = messages;
    }
    MediaPlayer mp;
    @NonNull
    @Override
    public AvailableMessageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AvailableMessageViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.available_message_item,parent,false));
    }
    int AdCounter = 0 ;
    @Override
    public void onBindViewHolder(@NonNull AvailableMessageViewHolder holder, int position) {
        // An empty string skips setText, so the card keeps whatever text it already shows.
        if(!messages.get(position).isEmpty())
        holder.messageText.setText(messages.get(position));

        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Append the chosen question and its canned reply, then rebuild the chat list
                String response = Data.getResponseOf(position);
                // Type 0 becomes a sent bubble and type 1 a received one. After two taps the list
                // holds four entries and the chat scrolls to index 3.
                responses.add(new Message(messages.get(position), 0));
                responses.add(new Message(response, 1));
                MessageActivity.adapter = new MessageAdapter(responses,context);
                MessageActivity.messageList.setAdapter(MessageActivity.adapter);
                MessageActivity.messageList.scrollToPosition(responses.size()-1);
                // Each tap creates a new player, which releases itself when playback ends.
                mp = MediaPlayer.create(context, R.raw.messenger);
                mp.start();
                mp.setOnCompletionListener(MediaPlayer::release);

                AdCounter++;

            }
        });
    }
    @Override
    public int getItemCount() {
        return messages.size();
    }
}
