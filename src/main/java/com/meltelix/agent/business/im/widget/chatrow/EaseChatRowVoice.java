/*
 * Shows a voice message as its length and plays its local file on tap, with one MediaPlayer per
 * row held in player. Null means idle; non-null means playing or being prepared. Sent messages
 * also get the send callback, and status changes redraw through the adapter.
 */
package com.meltelix.agent.business.im.widget.chatrow;

import android.content.Context;
import android.media.MediaPlayer;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hyphenate.chat.EMFileMessageBody;
import com.hyphenate.chat.EMMessage;
import com.meltelix.agent.R;

/**
 * Chat row for a voice message: shows its length and plays it when the bubble is tapped.
 */
public class EaseChatRowVoice extends EaseChatRow {
    private TextView lengthView;
    /**
     * Cleared on completion, on a second tap and on failure, so each start creates a fresh player.
     */
    private MediaPlayer player;

    public EaseChatRowVoice(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflatView() {
        inflater.inflate(message.direct() == EMMessage.Direct.RECEIVE ?
                R.layout.ease_row_received_voice : R.layout.ease_row_sent_voice, this);
    }

    @Override
    protected void onFindViewById() {
        lengthView = (TextView) findViewById(R.id.tv_length);
    }

    @Override
    protected void onSetUpView() {
        EMFileMessageBody voiceBody = (EMFileMessageBody) message.getBody();
        // Shows the body's length followed by a double quote, e.g. 12 becomes 12".
        lengthView.setText(voiceBody.getLength() + "\"");
        if (message.direct() == EMMessage.Direct.SEND) {
            setMessageSendCallback();
        }
    }

    @Override
    protected void onUpdateView() {
        adapter.notifyDataSetChanged();
    }

    /**
     * Plays the voice file; a second tap while it plays stops it.
     */
    @Override
    protected void onBubbleClick() {
        if (player != null) {
            player.release();
            player = null;
            return;
        }
        try {
            player = new MediaPlayer();
            player.setDataSource(((EMFileMessageBody) message.getBody()).getLocalUrl());
            // On a natural end the player is released and cleared, so the next tap plays again
            // from the beginning.
            player.setOnCompletionListener(mp -> {
                mp.release();
                player = null;
            });
            player.prepare();
            player.start();
        } catch (Exception e) {
            e.printStackTrace();
            if (player != null) {
                player.release();
                player = null;
            }
        }
    }
}
