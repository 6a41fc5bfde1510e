/*
 * Sends analytics click and page events for the passenger detail screens through AnalyticsOps.
 * Most public methods pass one passenger id under a single key. One callCustomer overload pairs
 * three keys with three values. A private helper copies those pairs into an AnalyticsParams.
 */
package com.meltelix.agent.business.passenger;

import com.meltelix.agent.R;
import com.meltelix.agent.common.utils.AnalyticsOps;

import java.util.ArrayList;
import java.util.List;

import unnamed.AnalyticsParams;

public class PassengerEventUtils {

    /**
     * Each one-id wrapper uses the key "b_user_id" and differs only in the string resource passed
     * as the event label.
     */
    public static void editCustomerInfo(int passengerId) {
        addClickEvent("b_user_id", passengerId, R.string.客户详情页_编辑客户信息);
    }

    public static void callCustomer(int passengerId) {
        addClickEvent("b_user_id", passengerId, R.string.客户详情页_致电);
    }

    public static void chatCustomer(int passengerId) {
        addClickEvent("b_user_id", passengerId, R.string.客户详情页_微聊);
    }

    public static void customerBrowseRecord( int passengerId) {
        addClickEvent("b_user_id", passengerId, R.string.客户详情页_客户浏览记录);
    }

    public static void leadSeeSecondHouseTab(int passengerId){
        addClickEvent("b_user_id", passengerId, R.string.客户详情页_二手房带看);
    }

    public static void leadSeeSecondRentTab(int passengerId){
        addClickEvent("b_user_id", passengerId, R.string.客户详情页_租赁带看);
    }

    public static void newHouseBackupTab(int passengerId){
        addClickEvent("b_user_id", passengerId, R.string.客户详情页_新房报备tab);
    }

    public static void newHouseBackupDeal(int passengerId){
        addClickEvent("b_user_id", passengerId, R.string.客户详情页_新房报备_成交);
    }

    public static void newHouseBackupLeadSee(int passengerId){
        addClickEvent("b_user_id", passengerId, R.string.客户详情页_新房报备_带看);
    }

    public static void newHouseBackupReport(int passengerId){
        addClickEvent("b_user_id", passengerId, R.string.客户详情页_新房报备_报备);
    }

    public static void newHouseBackupInvalid(int passengerId){
        addClickEvent("b_user_id", passengerId, R.string.客户详情页_新房报备_无效);
    }

    public static void addHouseReport(int passengerId){
        addClickEvent("b_user_id", passengerId, R.string.客户详情页_新房报备);
    }


    public static void addHouseLeadSee(int passengerId){
        addClickEvent("b_user_id", passengerId, R.string.客户详情页_新增带看);
    }

    public static void addSignture(int passengerId){
        addClickEvent("b_user_id", passengerId, R.string.客户详情页_预约法务);
    }

    public static void addFollowUp(int passengerId){
        addClickEvent("b_user_id", passengerId, R.string.客户详情页_客户跟进);
    }

    /**
     * This overload sends a call confirmation with the passenger id, phone number and source. The
     * keys and values are appended in matching order so index i of each list forms one pair.
     */
    public static void callCustomer(int passengerId, String tele, String sourceFrom) {
        List<String> keys = new ArrayList<>();
        keys.add("customer_detail_confirm_call_phone");
        keys.add("customer_detail_confirm_phone_number");
        keys.add("customer_detail_confirm_source_from");

        List<Object> values = new ArrayList<>();
        values.add(passengerId);
        values.add(tele);
        values.add(sourceFrom);
        addClickEvent(keys, values, R.string.客户_抢客户列表页_致电_确认致电);
    }

    public static void pageCustomerDetailFragment() {
        addPageEvent(R.string.客户详情页);
    }


    public static void pageSignatureFragment() {
        addPageEvent(R.string.签约预约);
    }

    private static void addClickEvent(List<String> keys, List<Object> values, int labelId) {
        AnalyticsParams params = new AnalyticsParams();
        // The loop stops at the shorter list, so unmatched keys or values are dropped. With three
        // keys and three values, all three pairs are put.
        for (int i = 0; i < keys.size() && i < values.size(); i++) {
            params.put(keys.get(i), values.get(i));
        }
        AnalyticsOps.addClickEvent(labelId, params);
    }

    private static void addClickEvent(String key, Object value, int labelId) {
        AnalyticsParams params = new AnalyticsParams();
        params.put(key, value);
        AnalyticsOps.addClickEvent(labelId, params);
    }


    /**
     * Page events reuse the label-only click call, so they carry no parameters.
     */
    private static void addPageEvent(int labelId) {
        AnalyticsOps.addClickEvent(labelId);
    }

}
