/*
 * Network listener for a server time request. A successful response with a positive time value
 * goes to TimeHelper.syncServerTime, while status errors and failures are only logged.
 */
package unnamed;

import com.meltelix.agent.common.network.LFNetworkListener;
import com.meltelix.agent.model.login.SyncTimeResponse;
import com.meltelix.framework.network.LFNetworkError;
import com.meltelix.framework.util.LogUtil;
import com.meltelix.framework.util.TimeHelper;

public final class SyncTimeListener2 implements LFNetworkListener {

	@Override
	public void onStatusError(Object responseData) {
		// The data is cast to SyncTimeResponse, so any other type throws ClassCastException.
		SyncTimeResponse response = (SyncTimeResponse) responseData;
		handleSyncStatusError(response);
	}

	@Override
	public void onFail(LFNetworkError error) {
		LogUtil.d("dev","SyncTime onFail");
	}

	@Override
	public void onProgress(int progress) {

	}

	@Override
	public void onSuccess(Object response) {
		SyncTimeResponse syncTimeResponse = (SyncTimeResponse) response;
		handleSyncSuccess(syncTimeResponse);
	}

	@Override
	public void onVerifyError(int code, String message) {

	}
	public void handleSyncSuccess(SyncTimeResponse response) {
		// A zero or negative value is skipped and leaves the synced time as it was, but success is
		// still logged.
		if(response.data>0){
			TimeHelper.syncServerTime(response.data);
		}
		LogUtil.d("dev","SyncTime onSuccess");
	}

	public void handleSyncStatusError(SyncTimeResponse response) {
		LogUtil.d("dev","SyncTime onStatusError");
	}
}
