/*
 * Binds the contact-host and grab buttons at the bottom of a house page and passes their taps to
 * one listener. updateView adds the host name to the contact button label when there is one.
 */
package com.meltelix.agent.business.house.housedetail.detail.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.meltelix.agent.R;
import com.meltelix.agent.model.housedetail.HouseDetailResponse;

public class GrabSpideHouseBottomHolder implements View.OnClickListener {

    private final Unbinder bind;


    @BindView(R.id.抢_ll)
    LinearLayout mLlGrap;
    @BindView(R.id.contact_host_btn)
    Button mBtnContactHost;
    @BindView(R.id.抢_btn)
    Button mBtnGrap;

    /**
     * Stays null until the setter runs; taps before then do nothing.
     */
    private GrapSpideHouseBottomClickEventListener eventListener;

    public GrabSpideHouseBottomHolder(View view) {
        bind = ButterKnife.bind(this, view);
        mBtnContactHost.setOnClickListener(this);
        mBtnGrap.setOnClickListener(this);
    }

    public void unbind() {
        if (bind != null) {
            bind.unbind();
        }
    }


    @Override
    public void onClick(View v) {
        if (eventListener != null) {
            switch (v.getId()) {
                case R.id.contact_host_btn:
                    eventListener.onContactHostClick();
                    break;
                case R.id.抢_btn:
                    eventListener.onGrabClick();
                    break;

                default:
                    break;
            }
        }
    }

    public void setGrapSpideHouseBottomClickEventListener(GrapSpideHouseBottomClickEventListener eventListener) {
        this.eventListener = eventListener;
    }

    public interface GrapSpideHouseBottomClickEventListener {
        void onContactHostClick();

        void onGrabClick();
    }

    public void updateView(HouseDetailResponse.Data data) {
        // An empty or null hostName gives the plain label; otherwise the name is added after a
        // dash.
        if (TextUtils.isEmpty(data.hostName)) {
            mBtnContactHost.setText("联系房东");
        } else {
            mBtnContactHost.setText("联系房东-" + data.hostName);
        }
    }
}
