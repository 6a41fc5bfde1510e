/*
 * Holds the shared constants, lookup tables and static state for the passenger screens, plus
 * helpers that turn numeric codes into display labels and that open a lead-see confirmation
 * fragment or a QR-code dialog. fillBuildingType must run before getChildBuildingType, because the
 * three building-type maps stay null until it assigns them and a lookup on a null map throws
 * NullPointerException. The mutable static fields are process-wide state seen by every caller, and
 * none of the methods here set them. Each label array is paired by index with a key array, so both
 * arrays in a pair must keep the same length and order.
 */
package com.meltelix.agent.business.passenger;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.meltelix.agent.R;
import com.meltelix.agent.common.manager.LFFragmentManager;
import com.meltelix.agent.common.utils.QRCodeUtil;
import com.meltelix.agent.model.multiplex.GetDistrictAndTownByCityIdResponse;
import com.meltelix.agent.model.passenger.passengerResponse.GetDistrictAndTownByAgentIdResponse;
import com.meltelix.framework.util.DotUtil;
import com.meltelix.framework.util.GeneratedClassUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PassengerUtils {
    /**
     * The three building-type maps are null until fillBuildingType runs, and every call to it
     * replaces them with new map instances.
     */
    public static Map<Integer, String> apartmentBuildingType;
    public static Map<Integer, String> villaBuildingType;
    public static Map<Integer, String> commercialBuildingType;
    public static List<Integer> areaBlockIds;

    public static List<String> areaBlocks;

    public static GetDistrictAndTownByCityIdResponse passengerDistrictTownResponse;
    public static GetDistrictAndTownByAgentIdResponse passengerDistrictTownByAgentResponse;
    /**
     * These maps have no initializer, so they hold null until something assigns them.
     */
    public static HashMap<Integer, List<Integer>> townIdsMap;
    public static HashMap<Integer, String[]> townNamesMap;
    public static final int REQUIRE_BUY = 1;
    public static final int REQUIRE_RENT = 2;
    public static final int REQUIRE_BUY_AND_RENT = 3;

    public static final int LEAD_SEE_SECOND = 1;
    public static final int LEAD_SEE_RENT = 2;

    public static final int LEAD_SEE_HOUSE_SECOND = 1;     //带看中的房源类型     1 2手  2新房  3 租房       带看完成房源类型 2手：1   新房：2   租房：3
    public static final int LEAD_SEE_HOUSE_NEW = 2;
    public static final int LEAD_SEE_HOUSE_RENT = 3;

    public static final int BACK_UP_START_LEAD_SEE = 1;     //邀约带看
    public static final int BACK_UP_LEAD_SEE = 2;

    public static final int BACK_UP_INVALID = -1;     //邀约带看失败,不可邀约
    public static final int BACK_UP_ALL_DONE = 0;
    public static final int BACK_UP_NOTE_HOUSE = 1;
    public static final int BACK_UP_ER_WEI_MA = 2;
    public static final int BACK_UP_DEAL_DONE = 8;

    public static final int HOUSE_TYPE_QIANG_FANG_YUAN = 1;
    public static final int HOUSE_TYPE_SECOND_HAND_HOUSE = 2;
    public static final int HOUSE_TYPE_NEW_HOUSE = 3;
    public static final int HOUSE_TYPE_RENT_HOUSE = 4;
    public static final int HOUSE_TYPE_SELECTED_SECOND_HAND_HOUSE = 5;
    public static final int HOUSE_TYPE_SELECTED_NEW_HOUSE = 6;

    public static final int MAX_HOUSE_AREA = 500;
    public static final int MIN_HOUSE_AREA = 50;
    public static final int HOUSE_AREA_SPAN = 20;
    public static final String HOUSE_AREA_UNIT = "㎡";

    public static final int HOUSE_MIN_PRICE = 100;
    public static final int HOUSE_MAX_PRICE = 2000;
    public static final int PRICE_UNIT_SPAN = 100;
    public static final String PRICE_UNIT = "万";
    public static final int RENT_HOUSE_MIN_PRICE = 1000;
    public static final int RENT_HOUSE_MAX_PRICE = 9000;
    public static final int RENT_PRICE_UNIT_SPAN = 1000;
    public static final String RENT_PRICE_UNIT = "元";

    public static final int SELECT_LISTENER_SUCCESS = 0;
    public static final int ADD_PRIVATE_CUSTOMER_OPERATION = 1;
    public static final int VIEW_PRIVATE_CUSTOMER_OPERATION = 2;
    public static final int EDIT_PRIVATE_CUSTOMER_OPERATION = 3;
    public static final int EDIT_DAMAND_SUCCESSFULL = 1;

    public static final byte CONFIRM_SEE_NOT_STATE = 1;
    public static final byte CONFIRM_SEE_ALREADY_STATE = 2;
    public static final byte CONFIRM_SEE_CANCEL_STATE = 3;

    public static final int MAN = 1;
    public static final int WOMEN = 2;

    public static final int ADD_SEE_COME_FROM_PASSENGER_DETAIL = 1;
    public static final int ADD_SEE_COME_FROM_MINE = 2;
    public static final int ADD_SEE_COME_FROM_HOUSE_DETAIL = 3;

    /**
     * passeSource[i] pairs with passeSourceKey[i]; for example index 1 pairs with key 21, and
     * sourceFrom(21) returns the same label.
     */
    public static final String[] passeSource = {"悟空平台", "其他网络端口", "线下来客"};
    public static final int[] passeSourceKey = {20, 21, 22};
    /**
     * Each of these three arrays holds the eleven counts "0" through "10" as strings.
     */
    public static final String[] passengerHouseType1 = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10"};
    public static final String[] passengerHouseType2 = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10"};
    public static final String[] passengerHouseType3 = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10"};
    public static final String[] mThirdlabel = {"室", "厅", "卫"};
    /**
     * The labels follow passengerhTypeKey, so key 2 at index 1 gives the same label that
     * getWuyeType(2) returns.
     */
    public static final String[] passengerhType = {"住宅", "别墅", "商用"};
    public static final int[] passengerhTypeKey = {1, 2, 3};
    /**
     * Same as the full type list with the third entry, key 3, removed.
     */
    public static final String[] passengerhTypeInShanghai = {"住宅", "别墅"};
    public static final int[] passengerhTypeKeyInShanghai = {1, 2};
    /**
     * These label/key pairs match the entries that fillBuildingType puts in the maps: keys 4 to 9
     * for apartments, 10 to 16 for villas and 17 to 18 for commercial.
     */
    public static final String[] houseChildType1 = {"普通住宅", "新式里弄", "旧式里弄", "公房", "平房", "其他"};
    public static final int[] houseChildType1Key = {4, 5, 6, 7, 8, 9};
    public static final String[] houseChildType2 = {"独栋别墅", "联排别墅", "双拼别墅", "叠加别墅", "四合院", "洋房", "其他"};
    public static final int[] houseChildType2Key = {10, 11, 12, 13, 14, 15, 16};
    public static final String[] houseChildType3 = {"酒店式公寓", "青年公寓"};
    public static final int[] houseChildType3Key = {17, 18};
    /**
     * Keeps only key 17 from the commercial subtypes.
     */
    public static final String[] houseChildTypeInBuy = {"酒店式公寓"};
    public static final int[] houseChildTypeKeyInBuy = {17};

    /**
     * These static ints default to 0 until assigned.
     */
    public static int sunId;
    public static int sunPid;
    public static int sunCustomerType;
    public static int passengerCityId;

    public static void fillBuildingType() {
        // The capacities fit the entry counts under HashMap's default 0.75 load factor: 8 holds 6
        // entries before resizing, 16 holds 12 (7 are used) and 4 holds 3 (2 are used).
        apartmentBuildingType = new HashMap<>(8);
        villaBuildingType = new HashMap<>(16);
        commercialBuildingType = new HashMap<>(4);

        apartmentBuildingType.put(4, "普通住宅");
        apartmentBuildingType.put(5, "新式里弄");
        apartmentBuildingType.put(6, "旧式里弄");
        apartmentBuildingType.put(7, "公房");
        apartmentBuildingType.put(8, "平房");
        apartmentBuildingType.put(9, "其他");

        villaBuildingType.put(10, "独栋别墅");
        villaBuildingType.put(11, "联排别墅");
        villaBuildingType.put(12, "双拼别墅");
        villaBuildingType.put(13, "叠加别墅");
        villaBuildingType.put(14, "四合院");
        villaBuildingType.put(15, "洋房");
        villaBuildingType.put(16, "其他");

        commercialBuildingType.put(17, "酒店式公寓");
        commercialBuildingType.put(18, "青年公寓");


    }

    /**
     * customerType chooses the map (1 apartment, 2 villa, 3 commercial), and any other type
     * returns "". A building type that is missing from the chosen map returns null rather than "".
     * For example, getChildBuildingType(1, 10) returns null because 10 exists only in the villa
     * map.
     */
    public static String getChildBuildingType(int customerType, int buildingType) {
        switch (customerType) {
            case 1:
                return apartmentBuildingType.get(buildingType);
            case 2:
                return villaBuildingType.get(buildingType);
            case 3:
                return commercialBuildingType.get(buildingType);
        }
        return "";

    }

    /**
     * The keys are zero-based positions 0 to 2, not the type keys 1 to 3, so position i lines up
     * with passengerhType[i]. Each call builds a new map, but the arrays inside it are the shared
     * static instances, so changing one of their elements changes it for every caller.
     */
    public static HashMap<Integer, String[]> getPassengerChildhType() {
        HashMap<Integer, String[]> childhType = new HashMap<>(8);
        childhType.put(0, houseChildType1);
        childhType.put(1, houseChildType2);
        childhType.put(2, houseChildType3);
        return childhType;
    }

    /**
     * Has two entries, matching the two-entry passengerhTypeInShanghai list.
     */
    public static HashMap<Integer, String[]> getPassengerChildhTypeInSh() {
        HashMap<Integer, String[]> childhType = new HashMap<>(4);
        childhType.put(0, houseChildType1);
        childhType.put(1, houseChildType2);
        return childhType;
    }

    /**
     * Same as getPassengerChildhType, except that position 2 lists only the single entry in
     * houseChildTypeInBuy.
     */
    public static HashMap<Integer, String[]> getPassengerChildhTypeUnshanghai() {
        HashMap<Integer, String[]> childhType = new HashMap<>(8);
        childhType.put(0, houseChildType1);
        childhType.put(1, houseChildType2);
        childhType.put(2, houseChildTypeInBuy);
        return childhType;

    }


    /**
     * The seeId reaches the fragment through its argument Bundle under the key "seeId". The
     * listener is empty, so a successful add has no effect here. The context must be a
     * FragmentActivity, or the cast throws ClassCastException. The fragment is placed in
     * android.R.id.content, the activity's root content container.
     */
    public static void showConfirmFragment(Context context, int seeId) {
        ConfirmLeadSeeFragment fragment = GeneratedClassUtil.getInstance(ConfirmLeadSeeFragment.class);
        Bundle bundle = new Bundle();
        bundle.putInt("seeId", seeId);
        fragment.setArguments(bundle);
        fragment.setSelectListener(new ConfirmLeadSeeFragment.AddSuccessListener() {
            @Override
            public void addSuccess() {
            }
        });
        LFFragmentManager.addFragment(
                ((FragmentActivity) context).getSupportFragmentManager(), fragment,
                ConfirmLeadSeeFragment.class.getCanonicalName(), android.R.id.content,
                false, false);
    }


    /**
     * Builds a dialog that closes on back or on a touch outside it. It shows a QR bitmap generated
     * from shareContent, the customer line and the estate name, at a fixed size of 270 by 410 dp
     * converted to pixels.
     */
    public static void showQRCodeDialog(final Context context, String shareContent, String customerName, String customerType, String estateName) {
        final Dialog dialog = new Dialog(context, R.style.MyDialog);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        View shareView = View.inflate(context, R.layout.dialog_new_house_erweima_layout, null);
        ImageView img = (ImageView) shareView.findViewById(R.id.erweima_img);
        TextView guestTxt = (TextView) shareView.findViewById(R.id.custmer_txt);
        TextView estate_name = (TextView) shareView.findViewById(R.id.estate_name);

        img.setImageBitmap(QRCodeUtil.getShareBitmap(context, shareContent));
        // For example, customerName "X" and customerType "A类" produce the text "X(A类)".
        guestTxt.setText(customerName + "(" + customerType + ")");
        // The string concatenation shows a null estateName as the text "null".
        estate_name.setText("" + estateName);
        int width;
        int height;
        width = DotUtil.dp2px(context, 270);
        height = DotUtil.dp2px(context, 410);
        dialog.setContentView(shareView, new ViewGroup.LayoutParams(width, height));
        dialog.show();

    }

    /**
     * Levels 1, 2 and 3 map to the A, B and C class labels, and any other level returns "".
     */
    public static String getCustomerLevel(int level) {
        String mlevel = "";
        switch (level) {
            case 1:
                mlevel = "A类";
                break;
            case 2:
                mlevel = "B类";
                break;
            case 3:
                mlevel = "C类";
                break;
        }
        return mlevel;
    }

    //客户分类 1 :住宅 2：别墅 3：商用
    public static String getWuyeType(int houseType) {
        // Codes 1 to 3 match passengerhTypeKey and return the same labels as passengerhType, and
        // any other code returns "".
        String customerType = "";
        switch (houseType) {
            case 1:
                customerType = "住宅";
                break;
            case 2:
                customerType = "别墅";
                break;
            case 3:
                customerType = "商用";
                break;

        }
        return customerType;
    }

    /**
     * Codes 20 to 22 match passeSourceKey and return the same labels as passeSource, and any other
     * code returns "".
     */
    public static String sourceFrom(int source) {
        String sourceString = "";
        switch (source) {
            case 20:
                sourceString = "悟空平台";
                break;
            case 21:
                sourceString = "其他网络端口";
                break;
            case 22:
                sourceString = "线下来客";
                break;
        }
        return sourceString;
    }

}
