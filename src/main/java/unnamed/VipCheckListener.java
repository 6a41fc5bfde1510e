package unnamed;

import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.base.data.LFBaseResponse;
import com.meltelix.agent.business.house.home.HouseHomePageFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;

/**
 * Gate of the house home entries: a passed check opens the entry that asked (type 1 the grab
 * list, type 3 the publish chooser). 100003 (not VIP) goes to the default VIP guide; 100004 and
 * 100005 (not certified) offer certification; other refusals show the server message.
 */
public class VipCheckListener extends DefaultNetworkListener<LFBaseResponse> {

    final HouseHomePageFragment fragment;
    final int type;

    public VipCheckListener(HouseHomePageFragment fragment, FragmentActivity activity, int type) {
        super(activity);
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void onSuccess(LFBaseResponse response) {
        // Type says which entry asked; any other type passes the check with nothing opened.
        if (type == 1) {
            fragment.toGrapHouse();
        } else if (type == 3) {
            fragment.toPublishHouse();
        }
    }

    @Override
    public void onVerifyError(int code, String message) {
        // Only these codes are handled here; each branch shows the message from the server.
        switch (code) {
            case 100004:
            case 100005:
                fragment.toCertification(message);
                break;
            case 100003:
                // Not VIP is left to the base listener's own handling.
                super.onVerifyError(code, message);
                break;
            default:
                // Any other refusal only shows the server message in a dialog; nothing opens.
                fragment.showDialog(message);
                break;
        }
    }
}
