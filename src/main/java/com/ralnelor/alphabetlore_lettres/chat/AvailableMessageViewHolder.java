/*
 * Holds the text view and card of one preset-question row; the adapter writes the question into
 * the text and puts its tap listener on the card.
 */
package com.ralnelor.alphabetlore_lettres.chat;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnelor.alphabetlore_lettres.R;

public class AvailableMessageViewHolder extends RecyclerView.ViewHolder {
    TextView messageText;
    CardView container;
    AvailableMessageViewHolder(@NonNull View itemView) {
        super(itemView);
        messageText = itemView.findViewById(R.id.availableMessageText);
        container = itemView.findViewById(R.id.messageContainer);

    }
}
