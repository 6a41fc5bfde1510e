/*
 * Reacts to the four row actions of the shop's new-house list, reading row data from the
 * fragment's adapter by position. Opening a row pushes a detail screen keyed by the sub-estate id.
 * Deleting sends a removal request whose reply goes to DeleteNewHouseListener. The top button
 * flips the row's pinned state, and reporting opens a backup-entry screen that refetches the list
 * when dismissed. Item, delete and report taps first drop fast repeated clicks; the top button
 * does not.
 */
package unnamed;

import android.os.Bundle;

import com.meltelix.agent.R;
import com.meltelix.agent.base.data.LFBaseResponse;
import com.meltelix.agent.business.house.newhouse.AddNewHouseBackupFragment;
import com.meltelix.agent.business.house.newhouse.NewHouseDetailFragment;
import com.meltelix.agent.business.mine.shop.ShopNewHouseFragment;
import com.meltelix.agent.business.mine.shop.adapter.ShopNewHouseAdapter;
import com.meltelix.agent.common.preferences.UserManager;
import com.meltelix.agent.common.utils.AnalyticsOps;
import com.meltelix.agent.common.utils.VerifiedStatusUtil;
import com.meltelix.agent.model.mine.shop.DelRecommendNewHouseRequest;
import com.meltelix.agent.model.mine.shop.RecommendNewHouseListData;
import com.meltelix.framework.util.DoubleClickChecker;
import com.meltelix.framework.util.GeneratedClassUtil;

public class ShopNewHouseItemClickListener extends ShopNewHouseAdapter.deleteItemListener {
    final ShopNewHouseFragment fragment;

    public ShopNewHouseItemClickListener(ShopNewHouseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void abOnItemClick(int position, int subEstateId) {
        if (DoubleClickChecker.isFastDoubleClick()) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("mSubEstateId", subEstateId);
        bundle.putString("resource", "myShop");
        NewHouseDetailFragment newFragment = GeneratedClassUtil.getInstance(NewHouseDetailFragment.class);
        newFragment.setArguments(bundle);
        fragment.addFragment(newFragment);
    }

    @Override
    public void abOnDeleteClick(int position, int subEstateId) {
        if (DoubleClickChecker.isFastDoubleClick()) {
            return;
        }
        DelRecommendNewHouseRequest delRecommendNewHouseRequest = new DelRecommendNewHouseRequest();
        // The agent id comes from the current login data; the position is handed on so the reply
        // handler can capture that row before the list changes.
        delRecommendNewHouseRequest.agentId = UserManager.getLoginData().agentId;
        delRecommendNewHouseRequest.subEstateId = subEstateId;
        fragment.loadData(delRecommendNewHouseRequest, LFBaseResponse.class, new DeleteNewHouseListener(this, fragment.getActivity(), subEstateId , position));
    }

    @Override
    public void abOnTopClick(int position, int status) {
        AnalyticsParams params = new AnalyticsParams();
        // Logs the click with the row's sub-estate id before any request, whichever way the pin
        // goes.
        params.put("new_house_id", fragment.mNewHouseAdapter.getDatas().get(position).subEstateId);
        AnalyticsOps.addClickEvent(R.string.我的店铺_置顶按钮点击, params);
        RecommendNewHouseListData recommendNewHouseListData = fragment.mNewHouseAdapter.getDatas().get(position);
        // Toggles the pin: a row with topStatus 1 is sent 0 to unpin, and any other value, e.g. 0,
        // is sent 1 to pin.
        if(recommendNewHouseListData.topStatus==1){
            //取消置顶
            fragment.topHouse(recommendNewHouseListData.subEstateId,0);
        }else{
            //置顶
            fragment.topHouse(recommendNewHouseListData.subEstateId,1);
        }
    }

    @Override
    public void abReportedClick(int pos) {
        if (DoubleClickChecker.isFastDoubleClick()) {
            return;
        }
        VerifiedStatusUtil verifiedStatusUtil=new VerifiedStatusUtil();
        // Stops here when the verified-status check fails for the current activity, so the report
        // screen opens only after that check passes.
        if (!verifiedStatusUtil.checkVerified(fragment.getActivity())) {
            return;
        }

        AddNewHouseBackupFragment addNewHouseFragment = GeneratedClassUtil.getInstance(AddNewHouseBackupFragment.class);
        // The dismiss listener calls sendListService on this fragment when the report screen
        // closes, so the list is refetched after reporting.
        addNewHouseFragment.setSelectListener(new AddHouseDismissListener(this));
        Bundle bundle = new Bundle();
        bundle.putSerializable("reportSubEstateId", fragment.mNewHouseAdapter.getDatas().get(pos).subEstateId);
        bundle.putSerializable("reportEstateName", fragment.mNewHouseAdapter.getDatas().get(pos).estateName);
        addNewHouseFragment.setArguments(bundle);
        fragment.addFragment(addNewHouseFragment);
    }
}
