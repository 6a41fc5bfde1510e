/*
 * Handles the reply to submitting About Me text. On success it shows the server message and calls
 * notifySelect(null) on the fragment. On a status error it either colours parts of the entered
 * text and opens a dialog, or hands the error to the inherited handling.
 */
package unnamed;

import android.graphics.Color;
import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.business.mine.edit.AboutMeFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.model.mine.edit.EditStoryResponse;

public class AboutMeSubmitNetworkListener extends DefaultNetworkListener {

    final AboutMeFragment fragment;

    @Override
    public void onStatusError(Object data) {
        // Status errors all go through handleSensitiveError, which passes to super.onStatusError
        // every case it does not handle itself.
        handleSensitiveError( (EditStoryResponse) data );
    }

    @Override
    public void onSuccess(Object data) {
        handleSubmitResult( (EditStoryResponse) data );
    }

    public void handleSubmitResult(EditStoryResponse data) {
        fragment.showToast( data.getMessage() );
        fragment.notifySelect( null );
    }

    public void handleSensitiveError(EditStoryResponse data) {
        // Only status 11000005 together with a non-null payload takes the highlight path. The same
        // status without a payload goes to the default handler.
        if (data.getStatus() == 11000005 && data.data != null) {//敏感词汇
            // getSpecifiedTextsColor gets the field's current text, the payload and the colour
            // parsed from "#d6404c", and its result replaces the field text.
            fragment.mAboutMeCet.setText( fragment.getSpecifiedTextsColor( fragment.mAboutMeCet.getText(), data.data, Color.parseColor( "#d6404c" ) ) );
            fragment.showDialog( "您提交的内容包含敏感词，请修改再送出", "知道了" );
        } else {
            super.onStatusError( data );
        }
    }

    public AboutMeSubmitNetworkListener(AboutMeFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }
}
