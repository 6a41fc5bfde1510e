/*
 * Shows a single-select list of price ranges, with a footer for entering a custom minimum and
 * maximum. initVariable picks the labels and the preselected row from the house type and the start
 * and end prices in the arguments. Type 1 uses fixed rent bands; types 2, 7 and 9 use one of two
 * sale tables chosen by the logged-in user's cityType; any other type throws. A tapped row is
 * turned back into a start and end pair by the matching range method, passed to the listener, and
 * the fragment is then removed. An end of -1 marks an open-ended top range.
 */
package com.meltelix.agent.business.house.houselist.filter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.meltelix.agent.R;
import com.meltelix.agent.common.preferences.UserManager;
import com.meltelix.framework.util.LogUtil;

import java.util.Arrays;

import unnamed.PriceFilterConfirmClickListener;

/**
 * 自定义价格
 */
public class PriceFilterFragment extends SingleSelectBaseFragment {

    private final String TAG = "PriceFilterFragment";
    private final View.OnClickListener mClickListener = new PriceFilterConfirmClickListener(this);
    public EditText mValueEt1, mValueEt2;
    public OnPriceFilterSelect listener;
    /**
     * Chooses between the rent and sale tables in both initVariable and onItemClick, so both
     * places must accept the same values.
     */
    private int mHouseType;
    private int mStartPrice;
    private int mEndPrice;

    @Override
    protected void initVariable() {
        Bundle bundle = getArguments();
        mHouseType = bundle.getInt("HOUSE_BUSINESS_TYPE", 0);
        mStartPrice = bundle.getInt("PRICE_START", 0);
        mEndPrice = bundle.getInt("PRICE_END", 0);
        // Types other than 1, 2, 7 and 9 abort setup with a RuntimeException.
        switch (mHouseType) {
            case 1:
                mDisplayStrs = Arrays.asList(getResources().getStringArray(R.array.rent_filter_price_array));
                mCurrentPosition = getRentPosition(mStartPrice, mEndPrice);
                break;
            case 2:
            case 7:
            case 9:
                int cityType = UserManager.getLoginData().cityType;
                LogUtil.i(TAG, "cityType : " + cityType);
                // cityType also selects the price table in getSalePosition and getSalePriceRange,
                // so the label array chosen here must line up row by row with onePrices or
                // twoPrices.
                if (cityType == 1) {
                    mDisplayStrs = Arrays.asList(getResources().getStringArray(R.array.houselist_second_price));
                } else {
                    mDisplayStrs = Arrays.asList(getResources().getStringArray(R.array.houselist_second_price_2));
                }
                mCurrentPosition = getSalePosition(mStartPrice, mEndPrice);
                break;
            default:
                throw new RuntimeException("分不清是出租房源还是二手房");
        }
    }

    @Override
    protected void addContent(LayoutInflater inflater, RelativeLayout contentView, Bundle savedInstanceState) {
        // The base layout runs first, because the footer is added to mListView afterwards.
        super.addContent(inflater, contentView, savedInstanceState);
        View priceValueView = inflater.inflate(R.layout.footer_price_filter_list, mListView, false);
        mValueEt1 = (EditText) priceValueView.findViewById(R.id.value_et1);
        mValueEt2 = (EditText) priceValueView.findViewById(R.id.value_et2);
        priceValueView.findViewById(R.id.confirm_btn).setOnClickListener(mClickListener);
        initFooter();
        mListView.addFooterView(priceValueView);
    }

    private void initFooter() {
        // The custom fields are prefilled only when the prices match no listed band. For example,
        // start 120 and end 180 in the first sale table give -1.
        if (mCurrentPosition < 0) {
            mValueEt1.setText(String.valueOf(mStartPrice));
            mValueEt2.setText(String.valueOf(mEndPrice));
        }
    }

    /**
     * 根据价格判断在mDisplayStrs中的位置
     */
    private int getSalePosition(int start, int end) {
        int[] onePrices;
        if (UserManager.getLoginData().cityType == 1) {
            onePrices = this.onePrices;
        } else {
            onePrices = twoPrices;
        }

        // Start and end both 0 map to row 0. Each later row spans two neighbouring entries, so
        // start 150 and end 200 in onePrices give row 3.
        if (start == onePrices[0] && end == onePrices[0]) {
            return 0;
        } else if (start == onePrices[0] && end == onePrices[1]) {
            return 1;
        } else if (start == onePrices[1] && end == onePrices[2]) {
            return 2;
        } else if (start == onePrices[2] && end == onePrices[3]) {
            return 3;
        } else if (start == onePrices[3] && end == onePrices[4]) {
            return 4;
        } else if (start == onePrices[4] && end == onePrices[5]) {
            return 5;
        } else if (start == onePrices[5] && end == onePrices[6]) {
            return 6;
        } else if (start == onePrices[6] && end == onePrices[7]) {
            return 7;
        } else if (start == onePrices[7] && (end == -1 || (onePrices.length > 8 && end == onePrices[8]))) {
            return 8;
        } else if (start == onePrices[onePrices.length - 1] && end == -1) {
            return 9;
        }
        return -1;
    }

    private int getRentPosition(int start, int end) {
        // Rent bands are fixed and do not depend on cityType. Start 8000 with end -1 is the open
        // top band, and an unlisted pair gives -1.
        if (start == 0 && end == 0) {
            return 0;
        } else if (start == 0 && end == 1000) {
            return 1;
        } else if (start == 1000 && end == 1500) {
            return 2;
        } else if (start == 1500 && end == 2000) {
            return 3;
        } else if (start == 2000 && end == 3000) {
            return 4;
        } else if (start == 3000 && end == 4000) {
            return 5;
        } else if (start == 4000 && end == 5000) {
            return 6;
        } else if (start == 5000 && end == 8000) {
            return 7;
        } else if (start == 8000 && end == -1) {
            return 8;
        }
        return -1;
    }

    /**
     * Sale band boundaries. The nine-entry table has one more closed band than the eight-entry
     * one, whose top band is open from 500.
     */
    int[] onePrices = {0, 100, 150, 200, 250, 300, 500, 1000, 2000};
    int[] twoPrices = {0, 50, 80, 100, 150, 200, 300, 500};

    private int[] getSalePriceRange(int position) {
        int[] prices;
        if (UserManager.getLoginData().cityType == 1) {
            prices = onePrices;
        } else {
            prices = twoPrices;
        }
        // An unmatched position leaves both values at 0, the same pair as row 0.
        int[] values = new int[2];
        switch (position) {
            case 0:
                values[0] = prices[0];
                values[1] = prices[0];
                break;
            case 1:
                values[0] = prices[0];
                values[1] = prices[1];
                break;
            case 2:
                values[0] = prices[1];
                values[1] = prices[2];
                break;
            case 3:
                values[0] = prices[2];
                values[1] = prices[3];
                break;
            case 4:
                values[0] = prices[3];
                values[1] = prices[4];
                break;
            case 5:
                values[0] = prices[4];
                values[1] = prices[5];
                break;
            case 6:
                values[0] = prices[5];
                values[1] = prices[6];
                break;
            case 7:
                values[0] = prices[6];
                values[1] = prices[7];
                break;
            case 8:
                values[0] = prices[7];
                // the shorter price table has no upper bound for the last range
                if (prices.length == 9) {
                    values[1] = prices[8];
                } else {
                    values[1] = -1;
                }
                break;
            case 9:
                // For twoPrices this gives 500 to -1, the same range as row 8.
                values[0] = prices[prices.length - 1];
                values[1] = -1;
                break;
            default:
                break;
        }
        return values;
    }

    private int[] getRentPriceRange(int position) {
        // As in the sale method, a position outside 0 to 8 returns 0 and 0.
        int[] values = new int[2];
        switch (position) {
            case 0:
                values[0] = 0;
                values[1] = 0;
                break;
            case 1:
                values[0] = 0;
                values[1] = 1000;
                break;
            case 2:
                values[0] = 1000;
                values[1] = 1500;
                break;
            case 3:
                values[0] = 1500;
                values[1] = 2000;
                break;
            case 4:
                values[0] = 2000;
                values[1] = 3000;
                break;
            case 5:
                values[0] = 3000;
                values[1] = 4000;
                break;
            case 6:
                values[0] = 4000;
                values[1] = 5000;
                break;
            case 7:
                values[0] = 5000;
                values[1] = 8000;
                break;
            case 8:
                values[0] = 8000;
                values[1] = -1;
                break;
            default:
                break;
        }
        return values;
    }

    @Override
    protected void onItemClick(int position) {
        // Without a listener, a tap only closes the fragment.
        if (listener != null) {
            if (mHouseType == 1) {
                int[] priceRange = getRentPriceRange(position);
                listener.onPriceSelect(priceRange[0], priceRange[1]);
            } else if (mHouseType == 2
                    || mHouseType == 7
                    || mHouseType == 9) {
                int[] priceRange = getSalePriceRange(position);
                listener.onPriceSelect(priceRange[0], priceRange[1]);
            }
        }
        removeFragment();
    }

    public final boolean checkInput() {
        // Only checks that both custom fields are non-empty, showing a toast for the first empty
        // one. It does not parse or compare the values.
        if (mValueEt1.getText().toString().isEmpty()) {
            showToast("最小值不能为空");
            return false;
        }
        if (mValueEt2.getText().toString().isEmpty()) {
            showToast("最大值不能为空");
            return false;
        }
        return true;
    }

    public void setOnPriceFilterSelect(OnPriceFilterSelect listener) {
        this.listener = listener;
    }

    public interface OnPriceFilterSelect {
        void onPriceSelect(int start, int end);

    }
}
