package unnamed;

import android.content.Context;
import android.net.Uri;

import com.caldetro.widget2.TT;
import com.google.zxing.client.result.ParsedResult;
import com.meltelix.agent.business.mine.LFQrCodeActivity;
import com.meltelix.framework.network.LFNetworkError;
import com.meltelix.agent.common.network.LFNetworkFactoryContextImpl;
import com.meltelix.agent.common.network.LFNetworkListener;
import com.meltelix.agent.common.preferences.UserManager;
import com.meltelix.agent.model.mine.ApplyStoreRequest;
import com.meltelix.agent.model.mine.ApplyStoreResponse;
import com.meltelix.agent.model.mine.QueryStoreInfoRequest;
import com.meltelix.agent.model.mine.QueryStoreInfoResponse;

/**
 * Reads a scanned store code (any text carrying a storeId=N parameter) and applies to join that
 * store: the store query gives its owner, then the application goes to the owner for review. The
 * requests run on the application context, because the scanner closes as soon as a code is read.
 */
public class QrCodeHandler {

    /**
     * The class holds static helpers only and is never instantiated.
     */
    private QrCodeHandler() {
    }

    /** Returns false when the code names no store, so the scanner keeps looking. */
    public static boolean handleQrResult(LFQrCodeActivity activity, ParsedResult result) {
        // A null result is treated like text without a store id.
        int storeId = readStoreId(result == null ? null : result.getDisplayResult());
        // Zero, negative and unparsable ids all mean that no store was named.
        if (storeId <= 0) {
            return false;
        }
        // The application context is used because the scanner closes once true is returned, and
        // the callbacks run after that.
        Context context = activity.getApplicationContext();
        LFNetworkFactoryContextImpl factory = new LFNetworkFactoryContextImpl(context);
        QueryStoreInfoRequest query = new QueryStoreInfoRequest();
        query.storeId = storeId;
        // The application needs the owner id, so it is sent only after the store query answers.
        factory.loadData(query, QueryStoreInfoResponse.class, new ToastListener<QueryStoreInfoResponse>(context) {
            @Override
            public void onSuccess(QueryStoreInfoResponse response) {
                ApplyStoreRequest apply = new ApplyStoreRequest();
                apply.storeId = storeId;
                // A store answer without data sends owner 0 rather than stopping the application.
                apply.storeOwnerId = response.data == null ? 0 : response.data.storeOwnId;
                apply.agentId = UserManager.getLoginData().agentId;
                factory.loadData(apply, ApplyStoreResponse.class, new ToastListener<ApplyStoreResponse>(context) {
                    @Override
                    public void onSuccess(ApplyStoreResponse answer) {
                        TT.showToast(context, "申请已提交，请等待店长审核");
                    }
                });
            }
        });
        return true;
    }

    static int readStoreId(String text) {
        if (text == null) {
            return 0;
        }
        // Only text containing "://" is parsed as a URI; if that URI lacks the parameter, the
        // plain text search below still runs.
        String value = text.contains("://") ? Uri.parse(text).getQueryParameter("storeId") : null;
        if (value == null) {
            int at = text.indexOf("storeId=");
            if (at < 0) {
                return 0;
            }
            // Keeps the digits right after "storeId=" up to the first other character; no digits
            // leaves an empty string, which the parse below rejects.
            value = text.substring(at + "storeId=".length()).split("[^0-9]", 2)[0];
        }
        try {
            // Numbers too large for an int also land in the catch and give 0.
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Shows the server's message or the network failure as a toast. */
    abstract static class ToastListener<T> implements LFNetworkListener<T> {
        final Context context;

        ToastListener(Context context) {
            this.context = context;
        }

        @Override
        public void onVerifyError(int httpStatus, String body) {
            // The HTTP status and body are not shown to the user.
            TT.showToast(context, "申请失败");
        }

        @Override
        public void onStatusError(T response) {
            // Only an LFBaseResponse carries a message; other types and a null message show the
            // general failure text.
            String message = response instanceof com.meltelix.agent.base.data.LFBaseResponse
                    ? ((com.meltelix.agent.base.data.LFBaseResponse) response).getMessage() : null;
            TT.showToast(context, message == null ? "申请失败" : message);
        }

        @Override
        public void onFail(LFNetworkError error) {
            // Every network failure shows the same retry text, whatever the error holds.
            TT.showToast(context, "网络异常，请稍后重试");
        }

        @Override
        public void onProgress(int progress) {
        }
    }
}
