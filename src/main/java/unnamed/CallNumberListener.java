/*
 * Network listener that, on success, takes the phone number from a CallNoRequest response and
 * places a call through PhoneUtil from the held activity.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.common.utils.PhoneUtil;
import com.meltelix.agent.model.housedetail.CallNoRequest;

public final class CallNumberListener extends DefaultNetworkListener {
	final FragmentActivity activity;

	/**
	 * The first activity goes to the base listener and the second is kept for dialing, so the two
	 * may differ.
	 */
	public CallNumberListener(FragmentActivity activity,
			FragmentActivity activity2) {
		super(activity);
		this.activity = activity2;
	}

	@Override
	public void onSuccess(Object response) {
		CallNoRequest.Response phoneResponse = (CallNoRequest.Response) response;
		dialPhone(phoneResponse);
	}

	public void dialPhone(CallNoRequest.Response callPhoneResponse) {
		// Without an activity there is nothing to dial from, so the response is dropped.
		if (activity == null) {
			return;
		}
		PhoneUtil.phoneCall(activity, callPhoneResponse.data);
	}
}
