/*
 * Checks, against the stub server, the headers and App-Secret signature LFNetworkManager puts on a
 * request, and how the app recovers when a signature is refused. The first test sends a house
 * search through the manager, then replays the captured request by hand with resend to see which
 * bodies and headers the server accepts. The second test puts the app's clock a day ahead, sends
 * through LFNetworkFactoryUIImpl, and waits for the refusal, the clock sync and an accepted retry.
 * Each test logs in first, since search reads the city from the login data.
 */
package com.meltelix.agent.common;

import static com.meltelix.agent.AppHarness.useServers;
import static com.meltelix.agent.AppHarness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.AppHarness;
import com.meltelix.agent.AppRunner;
import com.meltelix.agent.base.data.LFBaseResponse;
import com.meltelix.agent.business.passenger.PassengerJobsTest;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.common.network.LFNetworkFactoryUIImpl;
import com.meltelix.agent.common.preferences.UserManager;
import com.meltelix.agent.model.house.search.HouseSearchRequest;
import com.meltelix.agent.model.houselist.SearchHouseListResponse;
import com.meltelix.framework.network.LFNetworkError;
import com.meltelix.framework.network.LFNetworkManager;
import com.meltelix.framework.network.OnNetworkReceivedListener;
import com.meltelix.framework.util.TimeHelper;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.concurrent.atomic.AtomicReference;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Request building and signing in LFNetworkManager against the stub server: the headers a request
 * carries, the server's check of the App-Secret signature over the parameters, and the app's
 * answer to a refused signature (status 13000008: it syncs its clock with the server).
 */
@RunWith(AppRunner.class)
public class RequestSigningTest {

    @Rule
    public final AppHarness harness = new AppHarness();

    private static HouseSearchRequest search(String keyword) {
        HouseSearchRequest request = new HouseSearchRequest();
        request.searchStr = keyword;
        // The city comes from the login data, so a user must be logged in.
        request.cityId = UserManager.getLoginData().cityId;
        request.pageSize = 20;
        return request;
    }

    /** Posts {@code json} to the request's address with the request's own headers; answers the status. */
    private static int resend(Request sent, String json) throws Exception {
        // The copy keeps the sent request's url and headers, App-Secret included, and swaps only
        // the body.
        Request copy = sent.newBuilder()
                .post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json)).build();
        // A plain OkHttpClient sends the copy synchronously outside LFNetworkManager, so nothing
        // signs it again; try-with-resources closes the response.
        try (Response response = new OkHttpClient().newCall(copy).execute()) {
            // Only the JSON status field is read: the tests expect 1 when the request is taken and
            // 13000008 when the signature is refused.
            return new JSONObject(response.body().string()).getInt("status");
        }
    }

    /**
     * A request carries the session and a signature that the server accepts; the same signature
     * over changed parameters, or no signature, is refused with 13000008.
     */
    @Test
    public void signatureCoversTheParameters() throws Exception {
        PassengerJobsTest.loginAgent(2, 0);
        useServers();
        AtomicReference<SearchHouseListResponse> answer = new AtomicReference<>();
        Call call = LFNetworkManager.getInstance().loadData("/common/houseSearch.action", "signing",
                search("望京"), SearchHouseListResponse.class, new OnNetworkReceivedListener<SearchHouseListResponse>() {
                    @Override
                    public void onReceivedData(SearchHouseListResponse data) {
                        answer.set(data);
                    }

                    @Override
                    public void onReceivedError(LFNetworkError error) {
                    }

                    @Override
                    public void onErrorRetry() {
                    }

                    @Override
                    public void onLoadComplete() {
                    }

                    @Override
                    public void onRequestProcess(int process) {
                    }

                    @Override
                    public void onResponseProcess(int process) {
                    }
                });
        waitFor("the search answer", () -> answer.get() != null);

        // call.request() gives the request as the manager built it, headers included.
        Request sent = call.request();
        assertEquals(UserManager.getLoginData().uuid, sent.header("uuid"));
        assertEquals("com.meltelix.agent", sent.header("PackageName"));
        assertTrue(sent.header("App-Secret").matches("[0-9a-f]{64}"));
        assertEquals("the server took the signature", 1, answer.get().getStatus());

        // The manager's own mapper rebuilds the body, so the first replay differs from the sent
        // request only in how it was sent.
        String json = LFNetworkManager.getInstance().mMapper.writeValueAsString(search("望京"));
        assertEquals(1, resend(sent, json));
        // The headers are the same but the keyword differs, so the signature no longer matches the
        // parameters.
        assertEquals(13000008, resend(sent, json.replace("望京", "花家地")));
        // The right body without App-Secret is refused as well.
        assertEquals(13000008, resend(sent.newBuilder().removeHeader("App-Secret").build(), json));
    }

    /**
     * With the app's clock a day off its signature is refused; the app asks the server's time,
     * and its next request is taken.
     */
    @Test
    public void refusedSignatureSyncsTheClock() {
        PassengerJobsTest.loginAgent(2, 0);
        useServers();
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        // The app's time is set 24 * 3600 * 1000 = 86,400,000 ms, one day, ahead of the real
        // clock.
        TimeHelper.syncServerTime(System.currentTimeMillis() + 24 * 3600 * 1000L);
        AtomicReference<LFBaseResponse> answer = new AtomicReference<>();
        DefaultNetworkListener<SearchHouseListResponse> listener = new DefaultNetworkListener<SearchHouseListResponse>(activity) {
            @Override
            public void onSuccess(SearchHouseListResponse response) {
                answer.set(response);
            }

            @Override
            public void onStatusError(SearchHouseListResponse status) {
                // The status is recorded before super, and super is still called so the listener's
                // default status handling runs.
                answer.set(status);
                super.onStatusError(status);
            }
        };
        LFNetworkFactoryUIImpl factory = new LFNetworkFactoryUIImpl(activity);

        factory.loadData(search("望京"), SearchHouseListResponse.class, listener);
        waitFor("the refusal", () -> answer.get() != null);
        assertEquals(13000008, answer.get().getStatus());
        // The wait passes once the app's time is within 60000 ms, one minute, of the real clock.
        waitFor("the clock synced", () -> Math.abs(TimeHelper.getTimeInMillis() - System.currentTimeMillis()) < 60000);

        // The answer is cleared so the next wait needs a fresh answer.
        answer.set(null);
        factory.loadData(search("望京"), SearchHouseListResponse.class, listener);
        waitFor("the answer", () -> answer.get() != null);
        // After the sync, the same search is taken with status 1.
        assertEquals(1, answer.get().getStatus());
    }
}
