// Stand-in for the app's backend servers: the paths of registration, certification and VIP.
package localserver;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Registration step 1 (cities, their districts and towns, the agent's familiar towns), step 2
 * (certification with a company and a store) and the VIP / team-leader orders.
 *
 * Tables: "city" (id, name, newHouse true for the new-house city list), "area" (id, name, pid: a
 * district's pid is its city id, a town's pid is its district id), "company" (id, name, markName,
 * abbreviation, cityId), "store" (id, name, companyId), "serviceNumber" (type, callNo, callName),
 * "familiarTown" (agentId, districtId, townId), "certification" (agentId, name, image keys,
 * companyId, storeId), "invitationCode" (code, agentId of its owner, usedBy 0 while free),
 * "vipOrder" (orderNo, agentId, kind vip/superVip, platform, invitationCode, paySum, paid). An
 * order is only paid when the payment platform says so; nothing here does.
 */
public class LoginPaths implements LocalServer.Part {

    /** VIP price, discount of an invitation code and what a VIP gets (yuan). */
    public static final BigDecimal VIP_AMOUNT = new BigDecimal("298.00");
    public static final BigDecimal INVITATION_DISCOUNT = new BigDecimal("50.00");
    public static final int VIP_CODE_NUM = 5;
    public static final BigDecimal VIP_REFUND = new BigDecimal("30.00");
    public static final BigDecimal SUPER_VIP_AMOUNT = new BigDecimal("998.00");
    public static final int SUPER_VIP_CODE_NUM = 20;
    /** The most familiar towns an agent may choose. */
    public static final int MAX_TOWNS = 10;
    public static final int PLATFORM_WECHAT = 1;
    public static final int PLATFORM_ALIPAY = 2;

    @Override
    public void register(LocalServer.Routes agent, LocalServer.Routes house) {
        agent.add("/baseInfo/getCityList", LoginPaths::cityList);
        agent.add("/baseInfo/getDistrictAndTownByCityId", call -> areas(call.integer("cityId")));
        agent.add("/agent/registration/addFamiliarTown", LoginPaths::addFamiliarTown);
        agent.add("/agent/registration/queryFamiliarTown", LoginPaths::queryFamiliarTown);

        agent.add("/baseInfo/getCompanyList", LoginPaths::companyList);
        agent.add("/baseInfo/getStoreList", call -> call.page(Store.get().table("store").where(row ->
                StartPaths.intOf(row.get("companyId")) == call.integer("companyId"))));
        agent.add("/baseInfo/getCusSvrNoList", call -> Store.get().table("serviceNumber").where(row -> true));
        agent.add("/agent/agentInfo/addAgentInfo", LoginPaths::certify);

        agent.add("/agent/vip/getVipPayAmount", LoginPaths::vipAmount);
        agent.add("/agent/vip/checkInvitationCode", LoginPaths::checkInvitationCode);
        agent.add("/agent/vip/payComfirmForVip", call -> order(call, "vip"));
        agent.add("/agent/vip/getSuperVipPayAmount", LoginPaths::superVipAmount);
        agent.add("/agent/vip/payComfirmForSuperVip", call -> order(call, "superVip"));
    }

    /** The cities open to agents; businessType 1 asks for the cities with new houses. */
    static Object cityList(Call call) {
        boolean newHouse = call.integer("businessType") == 1;
        return Store.get().table("city").where(row -> !newHouse || Boolean.TRUE.equals(row.get("newHouse")));
    }

    /** The districts of a city followed by their towns, as one flat list of (id, name, pid). */
    static List<Map<String, Object>> areas(int cityId) {
        Store.Table area = Store.get().table("area");
        List<Map<String, Object>> districts = area.where(row -> StartPaths.intOf(row.get("pid")) == cityId);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> d : districts) {
            list.add(item(d));
        }
        for (Map<String, Object> d : districts) {
            for (Map<String, Object> town : area.where(row -> StartPaths.intOf(row.get("pid")) == StartPaths.intOf(d.get("id")))) {
                list.add(item(town));
            }
        }
        return list;
    }

    private static Map<String, Object> item(Map<String, Object> row) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", row.get("id"));
        m.put("name", row.get("name"));
        m.put("pid", row.get("pid"));
        return m;
    }

    static Map<String, Object> city(int cityId) {
        Map<String, Object> city = Store.get().table("city").find(cityId);
        if (city == null) {
            throw new LocalServer.Fail("请选择城市");
        }
        return city;
    }

    /**
     * Replaces the agent's familiar towns with 1 to 10 towns of the city, each given as a
     * one-entry map {districtId: townId}, and makes the city the agent's city.
     */
    @SuppressWarnings("unchecked")
    static Object addFamiliarTown(Call call) {
        Agent agent = call.agent();
        Map<String, Object> city = city(call.integer("cityId"));
        Object given = call.body.get("districtTownList");
        if (!(given instanceof List) || ((List<Object>) given).isEmpty()) {
            throw new LocalServer.Fail("您还未选择主营板块，请选择1-" + MAX_TOWNS + "个");
        }
        List<int[]> pairs = new ArrayList<>();
        for (Object o : (List<Object>) given) {
            if (!(o instanceof Map)) {
                throw new LocalServer.Fail("板块数据不对");
            }
            for (Map.Entry<String, Object> e : ((Map<String, Object>) o).entrySet()) {
                int districtId = Integer.parseInt(e.getKey().trim());
                int townId = e.getValue() instanceof Number ? ((Number) e.getValue()).intValue() : Integer.parseInt(String.valueOf(e.getValue()));
                Map<String, Object> district = Store.get().table("area").find(districtId);
                Map<String, Object> town = Store.get().table("area").find(townId);
                if (district == null || town == null
                        || StartPaths.intOf(district.get("pid")) != StartPaths.intOf(city.get("id"))
                        || StartPaths.intOf(town.get("pid")) != districtId) {
                    throw new LocalServer.Fail("板块不属于所选城市");
                }
                boolean repeated = false;
                for (int[] p : pairs) {
                    repeated |= p[1] == townId;
                }
                if (!repeated) {
                    pairs.add(new int[]{districtId, townId});
                }
            }
        }
        if (pairs.size() > MAX_TOWNS) {
            throw new LocalServer.Fail("最多可选" + MAX_TOWNS + "个板块");
        }
        synchronized (Store.get()) {
            Store.Table table = Store.get().table("familiarTown");
            for (Map<String, Object> row : table.where(row -> StartPaths.intOf(row.get("agentId")) == agent.agentId)) {
                table.remove(StartPaths.longOf(row.get("id")));
            }
            for (int[] p : pairs) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("agentId", agent.agentId);
                row.put("districtId", p[0]);
                row.put("townId", p[1]);
                table.add(row);
            }
            agent.cityId = StartPaths.intOf(city.get("id"));
            agent.cityName = String.valueOf(city.get("name"));
        }
        return null;
    }

    static Object queryFamiliarTown(Call call) {
        Agent agent = call.agent();
        List<Map<String, Object>> pairs = new ArrayList<>();
        for (Map<String, Object> row : Store.get().table("familiarTown").where(row -> StartPaths.intOf(row.get("agentId")) == agent.agentId)) {
            Map<String, Object> pair = new LinkedHashMap<>();
            pair.put(String.valueOf(row.get("districtId")), row.get("townId"));
            pairs.add(pair);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("cityId", agent.cityId);
        data.put("cityName", agent.cityName);
        data.put("districtTownList", pairs);
        return data;
    }

    /** The companies of the city whose name, mark name or abbreviation holds the search text. */
    static Object companyList(Call call) {
        int cityId = call.integer("cityId");
        String search = call.str("searchStr") == null ? "" : call.str("searchStr").trim();
        return call.page(Store.get().table("company").where(row ->
                (cityId == 0 || StartPaths.intOf(row.get("cityId")) == cityId)
                        && (search.isEmpty() || contains(row, "name", search) || contains(row, "markName", search)
                        || contains(row, "abbreviation", search))));
    }

    private static boolean contains(Map<String, Object> row, String key, String text) {
        return row.get(key) != null && String.valueOf(row.get(key)).contains(text);
    }

    /** Keeps the agent's certification and puts the agent in review (verifiedStatus 2). */
    static Object certify(Call call) {
        Agent agent = call.agent();
        String name = call.required("name", "请填写姓名");
        call.required("headRoundImgKey", "请上传头像照片");
        call.required("bizCardImgKey", "请上传名片照");
        call.required("idCardImgKey", "请上传身份证照片");
        int companyId = call.integer("companyId");
        Map<String, Object> store = Store.get().table("store").find(call.integer("storeId"));
        if (Store.get().table("company").find(companyId) == null || store == null
                || StartPaths.intOf(store.get("companyId")) != companyId) {
            throw new LocalServer.Fail("请选择公司门店");
        }
        synchronized (Store.get()) {
            Store.Table table = Store.get().table("certification");
            for (Map<String, Object> row : table.where(row -> StartPaths.intOf(row.get("agentId")) == agent.agentId)) {
                table.remove(StartPaths.longOf(row.get("id")));
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("agentId", agent.agentId);
            for (String key : new String[]{"name", "idCardImgKey", "bizCardImgKey", "headRectImgKey", "headRoundImgKey"}) {
                row.put(key, call.str(key));
            }
            row.put("companyId", companyId);
            row.put("storeId", StartPaths.intOf(store.get("id")));
            table.add(row);
            agent.name = name;
            agent.verifiedStatus = 2;
        }
        call.message = "提交成功，请等待审核";
        return null;
    }

    static Object vipAmount(Call call) {
        call.agent();
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("amount", VIP_AMOUNT);
        data.put("codeNum", VIP_CODE_NUM);
        data.put("vipExpirationTime", "");
        data.put("refundAmount", VIP_REFUND);
        data.put("totalRefundAmount", VIP_REFUND.multiply(new BigDecimal(VIP_CODE_NUM)));
        return data;
    }

    static Object superVipAmount(Call call) {
        call.agent();
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("amount", SUPER_VIP_AMOUNT);
        data.put("codeNum", SUPER_VIP_CODE_NUM);
        return data;
    }

    /** A code is good when it exists, is not used yet and is not the agent's own. */
    static Map<String, Object> invitationCode(Agent agent, String code) {
        List<Map<String, Object>> found = Store.get().table("invitationCode").where(row -> code.equals(row.get("code")));
        if (found.isEmpty() || StartPaths.intOf(found.get(0).get("usedBy")) != 0
                || StartPaths.intOf(found.get(0).get("agentId")) == agent.agentId) {
            throw new LocalServer.Fail("邀请码无效");
        }
        return found.get(0);
    }

    static Object checkInvitationCode(Call call) {
        invitationCode(call.agent(), call.required("invitationCode", "请输入邀请码"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("vipDiscountAmount", INVITATION_DISCOUNT);
        return data;
    }

    /**
     * Opens an unpaid order and answers what the chosen platform needs to take the money (WeChat:
     * the pay request as JSON; Alipay: the order string). An order with nothing to pay is paid at
     * once and the agent gets the grade.
     */
    static Object order(Call call, String kind) {
        Agent agent = call.agent();
        int platform = call.integer("platform");
        if (platform != PLATFORM_WECHAT && platform != PLATFORM_ALIPAY) {
            throw new LocalServer.Fail("请选择支付方式");
        }
        String code = call.str("invitationCode");
        BigDecimal paySum = "vip".equals(kind) ? VIP_AMOUNT : SUPER_VIP_AMOUNT;
        synchronized (Store.get()) {
            if (code != null && !code.trim().isEmpty()) {
                if (!"vip".equals(kind)) {
                    throw new LocalServer.Fail("邀请码只能用于开通VIP");
                }
                invitationCode(agent, code.trim());
                paySum = paySum.subtract(INVITATION_DISCOUNT).max(BigDecimal.ZERO);
            }
            String orderNo = UUID.randomUUID().toString().replace("-", "");
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("orderNo", orderNo);
            row.put("agentId", agent.agentId);
            row.put("kind", kind);
            row.put("platform", platform);
            row.put("invitationCode", code);
            row.put("paySum", paySum);
            row.put("paid", paySum.signum() == 0);
            Store.get().table("vipOrder").add(row);
            if (paySum.signum() == 0) {
                agent.agentType = "vip".equals(kind) ? 2 : 3;
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("paySum", paySum);
            data.put("invitationCode", code);
            data.put("requestString", platform == PLATFORM_WECHAT ? weChatRequest(orderNo) : alipayOrder(orderNo, paySum, kind));
            return data;
        }
    }

    private static String weChatRequest(String orderNo) {
        Map<String, Object> req = new LinkedHashMap<>();
        req.put("appid", "wx-local");
        req.put("partnerid", "local-partner");
        req.put("prepayid", orderNo);
        req.put("package", "Sign=WXPay");
        req.put("noncestr", UUID.randomUUID().toString().replace("-", "").substring(0, 16));
        req.put("timestamp", String.valueOf(Store.get().now() / 1000));
        // A WeChat Pay app request must carry a signature made with the merchant's key, and WeChat
        // refuses one that does not match. This stub instead answers the fixed text "unsigned",
        // with a fixed appid and partnerid, so WeChat will not accept the request and no payment
        // can be made through it.
        req.put("sign", "unsigned");
        try {
            return LocalServer.MAPPER.writeValueAsString(req);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String alipayOrder(String orderNo, BigDecimal paySum, String kind) {
        // An Alipay app order string also carries sign and sign_type fields, which Alipay checks
        // before it takes the payment. This stub's string has neither, so Alipay will not accept
        // it.
        return "out_trade_no=\"" + orderNo + "\"&subject=\"" + kind + "\"&total_fee=\"" + paySum.toPlainString() + "\"";
    }
}
