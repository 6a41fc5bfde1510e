/*
 * Builds the input bar in code: a row of voice toggle, text field, hidden press-to-speak label,
 * "+" and send buttons, above the extend menu, which starts hidden. The extend menu exists from
 * construction, but the row's views and their handlers come into being only on the first init, so
 * editText and the other view fields are null until then. Actions go to the one
 * ChatInputMenuListener; it may be set before or after init, since each handler reads the field
 * when it fires.
 */
package com.meltelix.agent.business.im.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meltelix.agent.R;
import com.meltelix.agent.business.im.domain.EaseEmojicon;
import com.meltelix.agent.business.im.domain.EaseEmojiconGroupEntity;

import java.util.List;

/**
 * The chat input: a text field with send, a switch to hold-to-talk voice, and the "+" that opens
 * the extend menu.
 */
public class EaseChatInputMenu extends LinearLayout {
    protected Context context;
    public EditText editText;
    public Button sendButton;
    public Button moreButton;
    public Button voiceModeButton;
    public TextView pressToSpeakView;
    public EaseChatExtendMenu chatExtendMenu;
    protected ChatInputMenuListener listener;
    private boolean inited;

    public EaseChatInputMenu(Context context) {
        this(context, null);
    }

    public EaseChatInputMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setOrientation(VERTICAL);
        // Made here: the chat screen registers its extend items before init().
        chatExtendMenu = new EaseChatExtendMenu(context);
    }

    /**
     * Builds the input views; only the first call does anything.
     */
    public void init(List<EaseEmojiconGroupEntity> emojiconGroupList) {
        // Keeps a second call from adding a second row and attaching the extend menu again.
        if (inited) {
            return;
        }
        inited = true;
        LinearLayout primaryMenu = new LinearLayout(context);
        primaryMenu.setOrientation(HORIZONTAL);

        voiceModeButton = new Button(context);
        voiceModeButton.setId(R.id.btn_set_mode_voice);
        voiceModeButton.setText(R.string.button_voice);
        primaryMenu.addView(voiceModeButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        editText = new EditText(context);
        editText.setId(R.id.et_sendmessage);
        primaryMenu.addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        pressToSpeakView = new TextView(context);
        pressToSpeakView.setId(R.id.btn_press_to_speak);
        pressToSpeakView.setText(R.string.button_pushtotalk);
        pressToSpeakView.setVisibility(GONE);
        primaryMenu.addView(pressToSpeakView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        moreButton = new Button(context);
        moreButton.setId(R.id.btn_more);
        moreButton.setText("+");
        primaryMenu.addView(moreButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        sendButton = new Button(context);
        sendButton.setId(R.id.btn_send);
        sendButton.setText(R.string.button_send);
        primaryMenu.addView(sendButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Clears both the TextView and the View minimum widths so the buttons shrink to their text
        // instead of keeping a minimum from the button style.
        for (Button button : new Button[]{voiceModeButton, moreButton, sendButton}) {
            button.setMinWidth(0);
            button.setMinimumWidth(0);
        }
        addView(primaryMenu, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        chatExtendMenu.setId(R.id.extend_menu);
        chatExtendMenu.setVisibility(GONE);
        addView(chatExtendMenu, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        // Empty text sends nothing. The field is cleared before the listener runs, so
        // onTextChanged receives "" ahead of onSendMessage with the text.
        sendButton.setOnClickListener(v -> {
            String s = editText.getText().toString();
            if (TextUtils.isEmpty(s)) {
                return;
            }
            editText.setText("");
            if (listener != null) {
                listener.onSendMessage(s);
            }
        });
        moreButton.setOnClickListener(v -> {
            chatExtendMenu.setVisibility(chatExtendMenu.getVisibility() == VISIBLE ? GONE : VISIBLE);
        });
        voiceModeButton.setOnClickListener(v -> {
            // The mode follows the press-to-speak label: when it is hidden the bar switches to
            // voice, hiding the text field and showing the keyboard label on the button; the next
            // click swaps back. The extend menu closes on either switch.
            boolean toVoice = pressToSpeakView.getVisibility() != VISIBLE;
            pressToSpeakView.setVisibility(toVoice ? VISIBLE : GONE);
            editText.setVisibility(toVoice ? GONE : VISIBLE);
            voiceModeButton.setText(toVoice ? R.string.button_keyboard : R.string.button_voice);
            hideExtendMenuContainer();
        });
        // With no listener the touch returns false, so the label does not consume the gesture and
        // receives no further events of it.
        pressToSpeakView.setOnTouchListener((v, event) -> listener != null && listener.onPressToSpeakBtnTouch(v, event));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (listener != null) {
                    listener.onTextChanged(s.toString());
                }
            }
        });
    }

    public void setChatInputMenuListener(ChatInputMenuListener listener) {
        this.listener = listener;
    }

    public void registerExtendMenuItem(int nameRes, int drawableRes, int itemId, EaseChatExtendMenu.EaseChatExtendMenuItemClickListener listener) {
        // Items appear in the order registered, four to a row.
        chatExtendMenu.registerMenuItem(nameRes, drawableRes, itemId, listener);
    }

    /**
     * Inserts text at the cursor of the input field.
     */
    public void insertText(String text) {
        // getSelectionStart returns -1 when the field has no cursor, so the text then goes at the
        // start; init must have run, since editText is created there.
        int start = Math.max(editText.getSelectionStart(), 0);
        editText.getEditableText().insert(start, text);
    }

    public void hideExtendMenuContainer() {
        if (chatExtendMenu != null) {
            chatExtendMenu.setVisibility(GONE);
        }
    }

    /**
     * What the input reports to the chat screen.
     */
    public interface ChatInputMenuListener {
        void onTextChanged(String sequence);

        void onSendMessage(String content);

        void onBigExpressionClicked(EaseEmojicon emojicon);

        /**
         * The result becomes the return value of the label's touch listener.
         */
        boolean onPressToSpeakBtnTouch(View v, MotionEvent event);
    }
}
