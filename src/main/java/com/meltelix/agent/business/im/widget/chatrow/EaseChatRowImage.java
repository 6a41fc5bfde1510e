/*
 * Shows a photo message in a chat bubble, decoded from its local file at a reduced size.
 * onInflatView picks the received or sent layout, and onFindViewById finds the image view.
 * onSetUpView decodes the file and, for sent messages, hooks up the send callback. Status changes
 * only ask the adapter to redraw.
 */
package com.meltelix.agent.business.im.widget.chatrow;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.hyphenate.chat.EMFileMessageBody;
import com.hyphenate.chat.EMMessage;
import com.meltelix.agent.R;

/**
 * Chat row for a photo: shows the picture scaled down from its local file.
 */
public class EaseChatRowImage extends EaseChatRow {
    /** Longest side in pixels of the picture in the bubble. */
    private static final int THUMB_SIZE = 240;

    private ImageView imageView;

    public EaseChatRowImage(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflatView() {
        inflater.inflate(message.direct() == EMMessage.Direct.RECEIVE ?
                R.layout.ease_row_received_picture : R.layout.ease_row_sent_picture, this);
    }

    @Override
    protected void onFindViewById() {
        imageView = (ImageView) findViewById(R.id.image);
    }

    @Override
    protected void onSetUpView() {
        String path = ((EMFileMessageBody) message.getBody()).getLocalUrl();
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This first decode only reads the picture's width and height into options; it allocates
        // no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sampleSize = 1;
        // Doubles the sample size until the longest side fits. For example, a 1000x600 picture
        // gives 1000/4 = 250 > 240, then 1000/8 = 125, so sampleSize is 8. If the bounds can't be
        // read, the sizes are negative and sampleSize stays 1.
        while (Math.max(options.outWidth, options.outHeight) / sampleSize > THUMB_SIZE) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        } else {
            // A missing or undecodable file leaves bitmap null, so the placeholder is shown
            // instead.
            imageView.setImageResource(R.drawable.default_image);
        }
        if (message.direct() == EMMessage.Direct.SEND) {
            setMessageSendCallback();
        }
    }

    @Override
    protected void onUpdateView() {
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onBubbleClick() {
    }
}
