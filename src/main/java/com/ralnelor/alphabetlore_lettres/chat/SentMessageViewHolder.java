/*
 * Caches the text view of a sent-bubble row for MessageAdapter to fill when binding; it uses the
 * same text view id as the received row but comes from its own layout.
 */
package com.ralnelor.alphabetlore_lettres.chat;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnelor.alphabetlore_lettres.R;

class SentMessageViewHolder extends RecyclerView.ViewHolder {
    TextView mMsgTxt;
    Context context;

    SentMessageViewHolder(@NonNull View itemView) {
        super(itemView);
        mMsgTxt = itemView.findViewById(R.id.textview_message);
        context = itemView.getContext();
    }
}
