/*
 * Shows a big-expression message as an image, using the received or sent layout according to the
 * message direction. Setup looks up the emojicon by the "em_expression_id" attribute through the
 * EaseUI emojicon info provider. It then loads the image either from a resource id or from a file
 * path. Identity codes starting with "em" are loaded through PicLoader, and all others are decoded
 * directly into a GifDrawable. If no emojicon or image source is found, the default image is
 * shown. The inherited text-row handling runs last.
 */
package com.meltelix.agent.business.im.widget.chatrow;

import pl.droidsonroids.gif.GifDrawable;
import android.content.Context;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.meltelix.agent.R;
import com.meltelix.agent.business.im.EaseUI;
import com.meltelix.agent.business.im.domain.EaseEmojicon;
import com.meltelix.agent.common.image.PicLoader;
import com.meltelix.agent.common.utils.FilePath;

import java.io.IOException;

import pl.droidsonroids.gif.GifImageView;


public class EaseChatRowBigExpression extends EaseChatRowText{
    
    /**
     * A GIF-capable image view, so a directly decoded GifDrawable animates in place.
     */
    private GifImageView imageView;
    public EaseChatRowBigExpression(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflatView() {
        inflater.inflate(message.direct() == EMMessage.Direct.RECEIVE ? R.layout.ease_row_received_bigexpression : R.layout.ease_row_sent_bigexpression, this);
    }

    @Override
    protected void onFindViewById() {
        // percentageView is an inherited field; it is bound here against this row's own layout.
        percentageView = (TextView) findViewById(R.id.percentage);
        imageView = (GifImageView) findViewById(R.id.image);
    }


    @Override
    public void onSetUpView() {
        EaseEmojicon emojicon = null;
        // Defaults to null when the attribute is absent, and the provider then receives null as
        // the code.
        String emojiconIdentityCode = message.getStringAttribute("em_expression_id", null);
        // With no provider registered, emojicon stays null and the default image is shown.
        if(EaseUI.getInstance().getEmojiconInfoProvider() != null){
            emojicon = EaseUI.getInstance().getEmojiconInfoProvider().getEmojiconInfo(emojiconIdentityCode);
        }
        if(emojicon != null){
            // A non-zero resource id takes priority over bigIconPath, so an emojicon that has both
            // is loaded from the resource.
            if(emojicon.getBigIcon() != 0){
                if(emojicon.getIdentityCode().startsWith("em")){
                    PicLoader.getInstance().load(mfragment, "drawable://" + emojicon.getBigIcon(), imageView, R.drawable.message_image_default);
                }else{
                    try {
                        GifDrawable gifDrawable = new GifDrawable(context.getResources(), emojicon.getBigIcon());
                        imageView.setImageDrawable(gifDrawable);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }else if(emojicon.getBigIconPath() != null){
                if(emojicon.getIdentityCode().startsWith("em")){
                    // The file path is turned into a provider URI string before PicLoader loads
                    // it.
                    PicLoader.getInstance().load(mfragment, FilePath.getProviderFileString(emojicon.getBigIconPath()), imageView, R.drawable.message_image_default);
                }else{
                    try {
                        GifDrawable gifDrawable = new GifDrawable(emojicon.getBigIconPath());
                        imageView.setImageDrawable(gifDrawable);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }else{
                imageView.setImageResource(R.drawable.message_image_default);
            }
        }else{
            imageView.setImageResource(R.drawable.message_image_default);
        }
        
        handleTextMessage();
    }


}
