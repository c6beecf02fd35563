/*
 * Caches the text view of a received-bubble row so MessageAdapter can set its text when binding;
 * it also keeps the row's context.
 */
package com.ralnelor.alphabetlore_lettres.chat;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralnelor.alphabetlore_lettres.R;

class RcvdMessageViewHolder extends RecyclerView.ViewHolder {

    TextView mMsgTxt;
    Context context;

    RcvdMessageViewHolder(View view) {

        super(view);

        mMsgTxt = view.findViewById(R.id.textview_message);
        context = view.getContext();
    }
}
