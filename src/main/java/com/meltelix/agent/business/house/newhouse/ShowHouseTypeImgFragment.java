/*
 * Shows a swipeable, full-screen pager of house-type images with a "current/total" counter above
 * it. initArgs reads the image list and the starting index from the bundle, and onActivityCreated
 * then calls init. init sets the counter, attaches an adapter that builds one HouseTypeImgFragment
 * per list entry, jumps to the starting page, and installs a page listener and a zoom-out
 * transformer. The listener keeps the counter in step with the selected page. The adapter and the
 * counter both read the shared mPaths list, so it must be filled before init runs.
 */
package com.meltelix.agent.business.house.newhouse;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.meltelix.agent.R;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.model.housedetail.HouseTypeImagesData;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class ShowHouseTypeImgFragment extends LFFragment {
    /**
     * Filled only from the "mPaths" bundle key. init, the adapter and the page listener all call
     * size() or get() on it without a null check.
     */
    public ArrayList<HouseTypeImagesData> mPaths;
    /**
     * Copy of currentPosition that init uses for both the counter and the pager's starting page.
     */
    int currentItem;

    @BindView(R.id.viewimage_counter)
    public TextView imageCounter;
    @BindView(R.id.viewimage_vp)
     ViewPager imageViewPager;
    /**
     * Starting index read from the "currentPosition" bundle key. It stays 0 when the key is
     * absent.
     */
    int currentPosition;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // init is called here because it needs the bound counter and pager views, and it needs the
        // arguments that initArgs has already read.
        init();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_viewimage_layout;
    }

    @Override
    protected void initArgs(Bundle savedInstanceState) {
        super.initArgs(savedInstanceState);
        // The bundle is dereferenced without a check, so this path requires a non-null bundle. A
        // missing key leaves the field at its default value.
        if (savedInstanceState.containsKey("mPaths")) {
            mPaths = savedInstanceState.getParcelableArrayList("mPaths");
        }
        if (savedInstanceState.containsKey("currentPosition")) {
            currentPosition = savedInstanceState.getInt("currentPosition");
        }
    }

    void init() {
        this.currentItem = currentPosition;
        // The counter is 1-based, so index 0 in a list of 5 shows "1/5".
        imageCounter.setText((currentItem + 1) + "/" + mPaths.size());
        HouseTypePagerAdapter houseTypePagerAdapter = new HouseTypePagerAdapter(getChildFragmentManager());
        imageViewPager.setAdapter(houseTypePagerAdapter);
        imageViewPager.setCurrentItem(this.currentItem);
        imageViewPager.addOnPageChangeListener(pageChangeListener);
        // The true argument reverses the drawing order of pages, and this transformer is applied
        // on every scroll frame.
        imageViewPager.setPageTransformer(true, new ZoomOutPageTransformer());
    }

    private class HouseTypePagerAdapter extends FragmentStatePagerAdapter {

        public HouseTypePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentStatePagerAdapter calls this whenever a page needs a fragment, so each call
            // builds a new fragment from the entry at that position.
            HouseTypeImagesData imageData = mPaths.get(position);
            HouseTypeImgFragment fragment = new HouseTypeImgFragment();
            fragment.setUrl(imageData.img_574_1025);
            fragment.setmTxt0(imageData.name);
            // The area is shown with "m²" and a spacer, or only the spacer when the area is null
            // or zero. The price follows in 万, or as "价格待定" when it is null or zero. For area 89
            // and price 150 the text is "89m²      150万".
            fragment.setmTxt1(((imageData.spaceArea != null && imageData.spaceArea.signum() != 0) ? imageData.spaceArea.toString() + "m²      "
                    : "      ") + ((imageData.price != null && imageData.price.signum() != 0) ? imageData.price.toString() + "万" : "价格待定"));
            String info = "";
            // Codes 1 to 5 choose a renovation label. Any other code adds nothing, because this
            // switch has no default.
            switch (imageData.renovation){
                case 1:
                    info += "毛坯  ";
                    break;
                case 2:
                    info += "简装  ";
                    break;
                case 3:
                    info += "中装  ";
                    break;
                case 4:
                    info += "精装  ";
                    break;
                case 5:
                    info += "豪装  ";
                    break;
            }
            // The room counts are joined as bedrooms, living rooms and bathrooms, so 3, 2 and 1
            // give "3室2厅1卫  ".
            info += imageData.bedRoomSum + "室" + imageData.livingRoomSum + "厅" + imageData.wcSum + "卫  ";
            // Codes 1 to 9 choose an orientation label. Any other code adds a single space.
            switch (imageData.orientation) {
                case 1:
                    info += "东 ";
                    break;
                case 2:
                    info += "南 ";
                    break;
                case 3:
                    info += "西 ";
                    break;
                case 4:
                    info += "北 ";
                    break;
                case 5:
                    info += "西南 ";
                    break;
                case 6:
                    info += "东南 ";
                    break;
                case 7:
                    info += "东北 ";
                    break;
                case 8:
                    info += "西北 ";
                    break;
                case 9:
                    info += "南北 ";
                    break;
                default:
                    info += " ";
                    break;
            }
                    // The unit price is price / area × 10000 with two decimals. It is skipped when
                    // either value is null or zero, which also avoids dividing by zero. Price 150
                    // and area 100 give 1.5 × 10000, so the text is "15000.00元/m²".
                    info += ((imageData.price == null || imageData.price.signum() == 0 || imageData.spaceArea==null ||imageData.spaceArea.signum() == 0)
                            ? "" : new DecimalFormat("0.00").format(imageData.price.floatValue() / imageData.spaceArea.floatValue() * 10000) + "元/m²" );
            fragment.setmTxt2(info);
            return fragment;
        }

        @Override
        public int getCount() {
            return mPaths.size();
        }
    }

    /**
     * Of the three callbacks, only page selection does anything: it rewrites the 1-based counter.
     */
    private final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            imageCounter.setText(position + 1 + "/" + mPaths.size());
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }

    };

    /**
     * Pages more than one page-width from centre are made invisible. Pages within one width shrink
     * toward MIN_SCALE and fade toward MIN_ALPHA as they move away from centre.
     */
    private class ZoomOutPageTransformer implements ViewPager.PageTransformer {
        private static final float MIN_SCALE = 0.85f;
        private static final float MIN_ALPHA = 0.5f;

        @Override
        public void transformPage(@NonNull View view, float position) {
            int pageWidth = view.getWidth();
            int pageHeight = view.getHeight();

            if (position < -1) { // [-Infinity,-1)
                // This page is way off-screen to the left.
                view.setAlpha(0);

            } else if (position <= 1) { // [-1,1]
                // Modify the default slide transition to shrink the page as well
                float scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position));
                // The margins are half of the space freed by scaling. For example, with a
                // 1000×1600 view at position 0.1, the scale is 0.9, horzMargin is 50 and
                // vertMargin is 80.
                float vertMargin = pageHeight * (1 - scaleFactor) / 2;
                float horzMargin = pageWidth * (1 - scaleFactor) / 2;
                // Pages on the left shift right and pages on the right shift left. Continuing the
                // example, position 0.1 gives a translation of -50 + 40 = -10.
                if (position < 0) {
                    view.setTranslationX(horzMargin - vertMargin / 2);
                } else {
                    view.setTranslationX(-horzMargin + vertMargin / 2);
                }

                // Scale the page down (between MIN_SCALE and 1)
                view.setScaleX(scaleFactor);
                view.setScaleY(scaleFactor);
                // The alpha maps the scale range from 0.85 to 1 linearly onto the alpha range from
                // 0.5 to 1. A scale of 0.9 gives 0.5 + (0.05 / 0.15) × 0.5 ≈ 0.67.
                view.setAlpha(MIN_ALPHA +
                        (scaleFactor - MIN_SCALE) /
                                (1 - MIN_SCALE) * (1 - MIN_ALPHA));
            } else { // (1,+Infinity]
                // This page is way off-screen to the right.
                view.setAlpha(0);
            }
        }
    }
}
