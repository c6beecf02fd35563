/*
 * Renders the chat history as two kinds of rows: Message type 0 as a sent bubble (item_sent) and
 * type 1 as a received bubble (item_recieved). getItemViewType passes the message type through as
 * the view type, onCreateViewHolder picks the layout from it, and onBindViewHolder casts the
 * holder back by the same type and sets the text. The list is kept by reference, not copied.
 */
package com.ralnelor.alphabetlore_lettres.chat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnelor.alphabetlore_lettres.R;

import java.util.ArrayList;

public class MessageAdapter extends RecyclerView.Adapter {

    private ArrayList<Message> messages;
    private Context context;

    public MessageAdapter(ArrayList<Message> messages, Context context) {
        this.messages = messages;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (viewType == 0) {
            return new SentMessageViewHolder(inflater.inflate(R.layout.item_sent, parent, false));
        } else if (viewType == 1) {
            return new RcvdMessageViewHolder(inflater.inflate(R.layout.item_recieved, parent, false));
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // Types 0 and 1 map to themselves, so the view type equals the message type; any other
        // type falls back to the position.
        int type = messages.get(position).getType();

        if (type == 0)
            return 0;
        else if (type == 1)
            return 1;

        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        Message message = messages.get(position);

        if (message != null) {

            int type = message.getType();

            // The cast holds only because getItemViewType gave this position the same type, so
            // onCreateViewHolder built the matching holder.
            if (type == 0) {

                SentMessageViewHolder sentMessageViewHolder = (SentMessageViewHolder) holder;

                sentMessageViewHolder.mMsgTxt.setText(message.getMessage());

            } else if (type == 1) {

                RcvdMessageViewHolder rcvdMessageViewHolder = (RcvdMessageViewHolder) holder;

                rcvdMessageViewHolder.mMsgTxt.setText(message.getMessage());
            }
        }

    }

    @Override
    public int getItemCount() {
        return messages.size();
    }
}
