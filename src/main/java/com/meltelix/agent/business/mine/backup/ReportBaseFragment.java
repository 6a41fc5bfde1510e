/*
 * Base fragment for report list screens that acts as the ReportBaseAdapter item click listener. It
 * routes the contact and lead-see row actions to methods a subclass can override, and each of
 * these receives the row's ReportListEntity. It also holds paging constants for subclasses and a
 * RefreshListener that other code can set and read; this class never calls it.
 */
package com.meltelix.agent.business.mine.backup;

import android.app.Activity;
import android.content.Context;

import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.common.utils.PhoneUtil;
import com.meltelix.agent.model.mine.backup.LaunchSeeRequest;
import com.meltelix.agent.model.mine.backup.ReportListEntity;

public class ReportBaseFragment extends LFFragment implements ReportBaseAdapter.ClickItemListener{

    /**
     * Instance field, unlike the static constants below, so each fragment instance keeps its own
     * counter.
     */
    protected int PAGE_INDEX = 0;

    protected static final int PAGE_SIZE = 20;
    protected static final int REFRESH_DATA_FLAG = 1;
    protected static final int LOAD_MORE_DATA_FLAG = 2;
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }
    @Override
    protected int getLayout() {
        return 0;
    }


    /**
     * Dials the row's cusPhone through PhoneUtil; the entity must be non-null because its field is
     * read directly.
     */
    public void contectCus(Context context, ReportListEntity reportListEntity) {
        PhoneUtil.phoneCall(context, reportListEntity.cusPhone);
    }

    public void leadSee(Context context, ReportListEntity reportListEntity) {
        LaunchSeeRequest launchSeeRequest = new LaunchSeeRequest();
        launchSeeRequest.ciId = reportListEntity.ciId;

    }

    @Override
    public void onLeadSee(Context context, ReportListEntity reportListEntity) {
        leadSee(context,reportListEntity);
    }

    /**
     * The adapter callbacks only delegate, so a subclass changes a row action by overriding
     * contectCus or leadSee without touching the adapter wiring.
     */
    @Override
    public void onContectCus(Context context, ReportListEntity reportListEntity) {
        contectCus(context,reportListEntity);
    }

    @Override
    public void onQRCode(Context context, final ReportListEntity reportListEntity) {

    }

    public RefreshListener getmRefreshListener() {
        return mRefreshListener;
    }

    public void setmRefreshListener(RefreshListener mRefreshListener) {
        this.mRefreshListener = mRefreshListener;
    }
    private RefreshListener mRefreshListener;
    public interface RefreshListener{
        void onRefresh();
    }

}
