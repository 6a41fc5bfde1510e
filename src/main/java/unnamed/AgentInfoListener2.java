/*
 * Handles a successful agent-info response for MoreFragment: it stores the returned data on the
 * fragment, then shows or hides the serviced-estates row depending on whether the estates string
 * is empty and whether it holds several comma-separated entries. onSuccess casts the raw response
 * and passes it to handleAgentInfo, which writes straight into the fragment's view fields, so
 * those views must already be bound.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;

import com.meltelix.agent.business.mine.more.MoreFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.model.mine.homepage.AgentInfoResponse;

public class AgentInfoListener2 extends DefaultNetworkListener {
    final MoreFragment fragment;

    public AgentInfoListener2(MoreFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object response) {
        handleAgentInfo((AgentInfoResponse) response);
    }

    public void handleAgentInfo(AgentInfoResponse response) {
        if (response.succeeded()) {
            if (response.data != null) {

                // Stored before any view update, so the fragment keeps the data even when the
                // estates string is empty.
                fragment.mInfoData = response.data;

                if (!TextUtils.isEmpty(response.data.myEstates)) {
                    fragment.mHousingEstateLi.setVisibility(View.VISIBLE);
                    fragment.mHousingEstateTv.setVisibility(View.VISIBLE);
                    fragment.mHousingEstateTvi.setVisibility(View.VISIBLE);

                    // One comma is enough to count as several estates: "A,B" truncates the text
                    // and shows the arrow, while "A" hides the arrow.
                    if (response.data.myEstates.contains(",")) {//有多条
                        //显示箭头、逗号
                        fragment.mHousingEstateTv.setSingleLine();
                        fragment.mHousingEstateTv.setEllipsize(TextUtils.TruncateAt.valueOf("END"));
                        fragment.mHousingEstateTv.setMaxEms(4);//默认4个字符

                        fragment.mHousingEstateTvi.setImgVisibility(View.VISIBLE);
                    } else {
                        //不显示箭头
                        fragment.mHousingEstateTvi.setImgVisibility(View.GONE);
                    }

                } else {//无服务小区，布局隐藏
                    fragment.mHousingEstateTv.setVisibility(View.GONE);
                    fragment.mHousingEstateTvi.setVisibility(View.GONE);
                    fragment.mHousingEstateLi.setVisibility(View.GONE);
                }

                // Runs in both branches; the ternary turns a null estates string into an empty one
                // before it reaches setText.
                fragment.mHousingEstateTv.setText(!TextUtils.isEmpty(response.data.myEstates) ? response.data.myEstates:"");

            }
        }
    }

}
