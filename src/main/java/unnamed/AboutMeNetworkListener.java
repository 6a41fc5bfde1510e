/*
 * Receives the About Me lookup response and writes its text into the fragment's mAboutMeCet field.
 * Every callback other than success is inherited from DefaultNetworkListener.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.business.mine.edit.AboutMeFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.model.mine.edit.AboutMeResponse;

public class AboutMeNetworkListener extends DefaultNetworkListener {

    final AboutMeFragment fragment;

    @Override
    public void onSuccess(Object data) {
        // The cast throws ClassCastException for any object that is not an AboutMeResponse.
        handleAboutMe( (AboutMeResponse) data );
    }

    public void handleAboutMe(AboutMeResponse data) {
        // Falls back to an empty string when the payload or its aboutMe is null, so the field is
        // cleared rather than left as it was.
        fragment.mAboutMeCet.setText( data.data != null && data.data.aboutMe != null ? data.data.aboutMe : "" );
    }

    public AboutMeNetworkListener(AboutMeFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }
}
