// Stand-in for the app's backend servers: the paths of the mine tab (profile, ranking, wallet, coins, evaluations, stores).
package localserver;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.imageio.ImageIO;

/**
 * Mine tab paths on the in-memory store. Tables: "mineProfile" (one row per agentId: birthday,
 * myEstates, aboutMe, wechat, wechatQrKey, story, storyImages, page views shop_pv/house_pv/article_pv),
 * "wallet" (agentId, walletBalance), "walletTrans" (agentId, itemStr, type 1 out / 2 in, cashNum,
 * transDate), "coinDetail" (agentId, transactionType 1 spent / 2 earned, wkBitCash in cents of a
 * coin, explain, createTime), "coinOption" (rechargeOption, rmb, wkBit), "coinOrder" (unpaid until
 * paid), "customerComment" / "agentComment" (agentId, score, content, createTime, ...),
 * "goodAgentApply" (agentId), "storeApply" (storeId, storeOwnerId, agentId, state 0 waiting,
 * 1 passed, 2 refused), "companyChange" (a store change waiting for review). Stores are the login part's "store" rows, their owner in "ownerId".
 */
public final class MinePaths implements LocalServer.Part {

    /** Withdrawals a day and the most one withdrawal may take, in yuan. */
    public static final int WITHDRAW_NUM_CAP = 1;
    public static final BigDecimal WITHDRAW_CASH_CAP = new BigDecimal(2000);
    /** The coin packs on sale when the store holds none: option, rmb and wkBit, both in hundredths (the app divides by 100). */
    static final int[][] COIN_PACKS = {{1, 600, 6000}, {2, 3000, 30000}, {3, 9800, 100000}};
    /** A good agent has at least this many customer comments, averaging at least this score. */
    static final int GOOD_AGENT_COMMENTS = 5;
    static final int GOOD_AGENT_SCORE = 4;

    @Override
    public void register(LocalServer.Routes agent, LocalServer.Routes house) {
        agent.add("/agent/agentInfo/agentInfo", MinePaths::agentInfo);
        agent.add("/agent/agentInfo/agentranking", MinePaths::myRanking);
        agent.add("/agent/agentInfo/arearanking", MinePaths::rankingList);
        agent.add("/agent/agentInfo/districtinfo", MinePaths::familiarDistricts);
        agent.add("/agent/agentInfo/saveBirthday", call -> {
            profile(call.agent()).put("birthday", call.num("birthday", 0));
            return null;
        });
        agent.add("/agent/agentInfo/modifyMobile", MinePaths::modifyMobile);
        agent.add("/agent/aboutMe/aboutMe", call -> text(call.agent(), "aboutMe"));
        agent.add("/agent/aboutMe/editAboutMe", call -> {
            profile(call.agent()).put("aboutMe", call.required("aboutMe", "请填写自我介绍"));
            return null;
        });
        agent.add("/agent/myWeChat/myWechatInfo", MinePaths::myWechat);
        agent.add("/agent/businessStory/myBusinessStory", MinePaths::story);
        agent.add("/agent/businessStory/editMyBusinessStory", MinePaths::editStory);
        agent.add("/agent/agentInfo/uploadAgentHeadPhoto", MinePaths::headPhoto);
        agent.add("/agent/agentInfo/modifyCompanyInfo", MinePaths::modifyCompany);
        agent.add("/agent/weChatApplet/qrCode", MinePaths::appletCode);
        agent.add("/agent/myWeChat/editWeChatInfo", MinePaths::editWechat);

        agent.add("/agent/myWallet/walletBalance", MinePaths::walletBalance);
        agent.add("/agent/myWallet/getCashTransRecord", call -> call.page(ofAgent("walletTrans", call.agent())));
        agent.add("/agent/vip/drawMoney", MinePaths::withdraw);

        // The app reads the count itself as data (GetWuKongCoinCountResponse.data is an int).
        agent.add("/wukongCoin/getWukongCoinCount", call -> call.agent().coins);
        agent.add("/wukongCoin/accountDetail", MinePaths::coinDetails);
        agent.add("/wukongCoin/wukongCoinChargeAmountList", call -> {
            call.agent();
            return coinPacks();
        });
        agent.add("/wukongCoin/recharge", MinePaths::recharge);

        house.add("/comment/customerComment", call -> commentSummary(call, "customerComment"));
        house.add("/comment/customerCommentList", call -> call.page(comments(call, "customerComment")));
        house.add("/comment/agentComment", call -> commentSummary(call, "agentComment"));
        house.add("/comment/agentCommentList", call -> call.page(comments(call, "agentComment")));
        house.add("/agent/getGoodAgentInfo", MinePaths::goodAgentInfo);
        house.add("/agent/applyGoodAgent", MinePaths::applyGoodAgent);

        house.add("/mine/shopSaleHouseList", call -> shopHouses(call, HousePaths.SALE));
        house.add("/mine/shopRentHouseList", call -> shopHouses(call, HousePaths.RENT));
        agent.add("/myShop/delRecommendSecHandHouse", call -> removeFromShop(call, HousePaths.SALE));
        agent.add("/myShop/delRecommendRentHouse", call -> removeFromShop(call, HousePaths.RENT));
        agent.add("/myShop/delRecommendNewHouse", MinePaths::removeProjectFromShop);
        agent.add("/myShop/selectArticleList", MinePaths::shopArticles);
        agent.add("/myShop/updateTopStatus", MinePaths::pinArticle);
        agent.add("/myShop/updateHouseRecommendTopStatus", MinePaths::pinInShop);
        agent.add("/myShop/shareMyShop", MinePaths::shareShop);

        agent.add("/store/queryStoreInfo", MinePaths::storeInfo);
        agent.add("/store/applyStore", MinePaths::applyStore);
        agent.add("/store/queryStoreApplyRecord", MinePaths::storeApplications);
        agent.add("/store/checkStoreApplyRecord", MinePaths::checkApplications);
    }

    /** The agent's own row of the mine tab's data, made on first use. */
    static Map<String, Object> profile(Agent agent) {
        synchronized (Store.get()) {
            Store.Table table = Store.get().table("mineProfile");
            List<Map<String, Object>> rows = table.where(row -> StartPaths.intOf(row.get("agentId")) == agent.agentId);
            if (!rows.isEmpty()) {
                return rows.get(0);
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("agentId", agent.agentId);
            return table.add(row);
        }
    }

    static List<Map<String, Object>> ofAgent(String table, Agent agent) {
        return Store.get().table(table).where(row -> StartPaths.intOf(row.get("agentId")) == agent.agentId);
    }

    static Object text(Agent agent, String key) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put(key, profile(agent).get(key));
        return data;
    }

    /** The agent, with the store it works in and what its profile holds. */
    static Object agentInfo(Call call) {
        Agent agent = call.agent();
        Map<String, Object> profile = profile(agent);
        Map<String, Object> data = agent.info();
        data.put("myWKCoinNum", agent.coins);
        data.put("birthday", profile.get("birthday") == null ? 0 : profile.get("birthday"));
        data.put("myEstates", profile.get("myEstates"));
        List<Map<String, Object>> cert = ofAgent("certification", agent);
        if (!cert.isEmpty()) {
            int storeId = StartPaths.intOf(cert.get(cert.size() - 1).get("storeId"));
            Map<String, Object> store = Store.get().table("store").find(storeId);
            data.put("storeId", storeId);
            data.put("companyId", cert.get(cert.size() - 1).get("companyId"));
            Map<String, Object> company = Store.get().table("company").find(StartPaths.intOf(cert.get(cert.size() - 1).get("companyId")));
            data.put("abbreviation", company == null ? null : company.get("abbreviation"));
            data.put("storeName", store == null ? null : store.get("name"));
        }
        data.put("haveAboutMeContentFlag", profile.get("aboutMe") == null ? 0 : 1);
        data.put("haveWechatContentFlag", profile.get("wechat") == null ? 0 : 1);
        data.put("haveBizTownContentFlag", ofAgent("familiarTown", agent).isEmpty() ? 0 : 1);
        data.put("haveBusiStoryContentFlag", profile.get("story") == null ? 0 : 1);
        data.put("isShowGoodAgentApplication", 1);
        data.put("goodAgentStatus", goodAgentState(agent));
        data.put("wkCoinVisible", 1);
        data.put("myWallet", 1);
        return data;
    }

    /** One agent's figures: page views of the shop, houses and articles. */
    static Map<String, Object> figures(Agent agent) {
        Map<String, Object> profile = profile(agent);
        Map<String, Object> row = new LinkedHashMap<>();
        int shop = StartPaths.intOf(profile.get("shop_pv"));
        int house = StartPaths.intOf(profile.get("house_pv"));
        int article = StartPaths.intOf(profile.get("article_pv"));
        row.put("id", agent.agentId);
        row.put("name", agent.name);
        row.put("mobile", agent.mobile);
        row.put("headRoundImgURL", agent.headRoundImgUrl);
        row.put("shop_pv", shop);
        row.put("house_pv", house);
        row.put("article_pv", article);
        row.put("total_pv", shop + house + article);
        row.put("userNum", StartPaths.intOf(profile.get("userNum")));
        return row;
    }

    /** Agents of the ranking (all, or those of one familiar district), most page views first, ranked. */
    static List<Map<String, Object>> ranking(Integer districtId) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Agent agent : new ArrayList<>(Store.get().agents.values())) {
            if (districtId != null && Store.get().table("familiarTown").where(row ->
                    StartPaths.intOf(row.get("agentId")) == agent.agentId
                            && (StartPaths.intOf(row.get("districtId")) == districtId
                            || StartPaths.intOf(row.get("townId")) == districtId)).isEmpty()) {
                continue;
            }
            rows.add(figures(agent));
        }
        rows.sort((a, b) -> StartPaths.intOf(b.get("total_pv")) - StartPaths.intOf(a.get("total_pv")));
        for (int i = 0; i < rows.size(); i++) {
            rows.get(i).put("ranking", i + 1);
        }
        return rows;
    }

    static Object myRanking(Call call) {
        Agent agent = call.agent();
        for (Map<String, Object> row : ranking(null)) {
            if (StartPaths.intOf(row.get("id")) == agent.agentId) {
                return row;
            }
        }
        return figures(agent);
    }

    /** type 0 country, 1 one district (areaId), 2 the agent's city. */
    static Object rankingList(Call call) {
        Agent agent = call.agent();
        int type = call.integer("type");
        List<Map<String, Object>> rows = ranking(type == 1 ? call.integer("areaId") : null);
        if (type == 2) {
            rows.removeIf(row -> {
                Agent other = Store.get().agents.get(StartPaths.intOf(row.get("id")));
                return other == null || other.cityId != agent.cityId;
            });
            for (int i = 0; i < rows.size(); i++) {
                rows.get(i).put("ranking", i + 1);
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        int ranking = 0;
        for (Map<String, Object> row : rows) {
            if (StartPaths.intOf(row.get("id")) == agent.agentId) {
                ranking = StartPaths.intOf(row.get("ranking"));
            }
        }
        data.put("total_pv", figures(agent).get("total_pv"));
        data.put("ranking", ranking);
        data.put("agentAreaList", call.page(rows));
        return data;
    }

    /** The districts of the agent's familiar towns, each once. */
    static Object familiarDistricts(Call call) {
        Agent agent = call.agent();
        List<Map<String, Object>> list = new ArrayList<>();
        List<Integer> seen = new ArrayList<>();
        for (Map<String, Object> town : ofAgent("familiarTown", agent)) {
            int districtId = StartPaths.intOf(town.get("districtId"));
            Map<String, Object> district = Store.get().table("area").find(districtId);
            if (district == null || seen.contains(districtId)) {
                continue;
            }
            seen.add(districtId);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("districtId", districtId);
            row.put("districtName", district.get("name"));
            list.add(row);
        }
        return list;
    }

    /** Moves the agent to a new mobile number with the code that was sent to it. */
    static Object modifyMobile(Call call) {
        Agent agent = call.agent();
        String mobile = call.required("firstMobile", "请输入新手机号");
        if (!mobile.equals(call.str("secondMobile"))) {
            throw new LocalServer.Fail("两次输入的手机号不一致");
        }
        if (!mobile.matches("1\\d{10}")) {
            throw new LocalServer.Fail("请输入正确的手机号");
        }
        synchronized (Store.get()) {
            Agent holder = Store.get().agentByMobile(mobile);
            if (holder != null) {
                throw new LocalServer.Fail(holder == agent ? "新手机号不能与原手机号相同" : "该手机号已被注册");
            }
            // The app asks for the code on the number in use (the owner proves it), not the new one.
            if (!Store.get().useCode(agent.mobile, call.str("verificationCode"))) {
                throw new LocalServer.Fail("验证码错误");
            }
            Agent moved = new Agent(agent.agentId, mobile);
            copy(agent, moved);
            Store.get().agents.put(agent.agentId, moved);
        }
        return null;
    }

    private static void copy(Agent from, Agent to) {
        to.name = from.name;
        to.headRoundImgUrl = from.headRoundImgUrl;
        to.agentType = from.agentType;
        to.verifiedStatus = from.verifiedStatus;
        to.cityId = from.cityId;
        to.cityName = from.cityName;
        to.cityType = from.cityType;
        to.imId = from.imId;
        to.imPassword = from.imPassword;
        to.coins = from.coins;
        to.loginCoinDay = from.loginCoinDay;
        to.articleReadAt = from.articleReadAt;
        to.missions.putAll(from.missions);
        to.missionDay = from.missionDay;
    }

    static Object myWechat(Call call) {
        Map<String, Object> profile = profile(call.agent());
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("weChatId", profile.get("wechat"));
        data.put("weChatQRImgKey", profile.get("wechatQrKey"));
        data.put("weChatQRImgUrl", profile.get("wechatQrKey"));
        data.put("weChatContentUrl", profile.get("wechatContentUrl"));
        return data;
    }

    static Object editWechat(Call call) {
        Map<String, Object> profile = profile(call.agent());
        profile.put("wechat", call.required("weChatId", "请填写微信号"));
        profile.put("wechatQrKey", call.str("weChatQRImgKey"));
        profile.put("wechatContentUrl", call.str("weChatContentUrl"));
        call.message = "保存成功";
        return null;
    }

    /**
     * Where the app fetches the QR code of the agent's shop in the mini program: the picture path
     * ({@link #appletCodePicture}) and the body it posts there (the shop's page and the width).
     */
    static Object appletCode(Call call) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("path", "pages/shop/index?agentId=" + call.agent().agentId);
        body.put("width", "430");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("url", "http://127.0.0.1:" + LocalServer.agentPort() + APPLET_CODE + "?agentId=" + call.agent().agentId);
        data.put("requestBody", body);
        return data;
    }

    /** The path of the mini program's code pictures (WeChat's own service), fetched unsigned. */
    static final String APPLET_CODE = "/wxa/getwxacode";

    /** POST {path, width}: a PNG of the QR code that opens that page; 400 without a page. */
    static void appletCodePicture(HttpExchange exchange) throws IOException {
        byte[] out = new byte[0];
        int status = 400;
        try (InputStream in = exchange.getRequestBody()) {
            Map<?, ?> body = LocalServer.MAPPER.readValue(in, Map.class);
            Object page = body.get("path");
            if (page != null && !page.toString().isEmpty()) {
                int width = body.get("width") == null ? 430 : Integer.parseInt(body.get("width").toString());
                BitMatrix matrix = new QRCodeWriter().encode(page.toString(), BarcodeFormat.QR_CODE, width, width);
                BufferedImage image = new BufferedImage(width, width, BufferedImage.TYPE_INT_RGB);
                for (int x = 0; x < width; x++) {
                    for (int y = 0; y < width; y++) {
                        image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xffffff);
                    }
                }
                ByteArrayOutputStream png = new ByteArrayOutputStream();
                ImageIO.write(image, "png", png);
                out = png.toByteArray();
                status = 200;
            }
        } catch (Exception e) {
            // A failure answers with HTTP 400 and an empty body, unlike WeChat's getwxacode, which
            // reports errors as a JSON body carrying an errcode.
            status = 400;
        }
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    /** An uploaded image's key, refused when the upload path never stored it. */
    static String imageKey(Call call, String key, String message) {
        String value = call.required(key, message);
        if (MultiplexPaths.image(value) == null) {
            throw new LocalServer.Fail("图片已失效，请重新上传");
        }
        return value;
    }

    static Object story(Call call) {
        Map<String, Object> profile = profile(call.agent());
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("myBusinessStory", profile.get("story"));
        List<Map<String, Object>> images = new ArrayList<>();
        Object keys = profile.get("storyImages");
        if (keys instanceof List) {
            for (Object key : (List<?>) keys) {
                Map<String, Object> image = new LinkedHashMap<>();
                image.put("myBizStoryImgKey", key);
                image.put("myBizStoryImgUrl", key);
                images.add(image);
            }
        }
        data.put("myBizStoryImg", images);
        return data;
    }

    /** The story text and at most three photos, each an uploaded image. */
    static Object editStory(Call call) {
        Map<String, Object> profile = profile(call.agent());
        String story = call.required("myBusinessStory", "请填写成交故事");
        List<Object> keys = new ArrayList<>();
        Object images = call.body.get("myBizStoryImg");
        if (images instanceof List) {
            for (Object image : (List<?>) images) {
                Object key = image instanceof Map ? ((Map<?, ?>) image).get("myBizStoryImgKey") : null;
                if (key == null || MultiplexPaths.image(key.toString()) == null) {
                    throw new LocalServer.Fail("图片已失效，请重新上传");
                }
                keys.add(key.toString());
            }
        }
        if (keys.size() > 3) {
            throw new LocalServer.Fail("最多上传3张照片");
        }
        profile.put("story", story);
        profile.put("storyImages", keys);
        call.message = "保存成功";
        return null;
    }

    static Object headPhoto(Call call) {
        Agent agent = call.agent();
        String round = imageKey(call, "headRoundImgKey", "请上传头像");
        // The agent's info hands out the picture's address (the house server's /image/), not its key.
        agent.headRoundImgUrl = "http://127.0.0.1:" + LocalServer.housePort() + "/image/" + round;
        profile(agent).put("headRectImgUrl", call.str("headRectImgKey"));
        return null;
    }

    /** Asks to move to another store of a company; the change waits for review like a certification. */
    static Object modifyCompany(Call call) {
        Agent agent = call.agent();
        int companyId = call.integer("companyId");
        Map<String, Object> store = Store.get().table("store").find(call.integer("storeId"));
        if (Store.get().table("company").find(companyId) == null || store == null
                || StartPaths.intOf(store.get("companyId")) != companyId) {
            throw new LocalServer.Fail("请选择公司门店");
        }
        String card = imageKey(call, "businessCardImgKey", "请上传名片照");
        synchronized (Store.get()) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("agentId", agent.agentId);
            row.put("companyId", companyId);
            row.put("storeId", StartPaths.intOf(store.get("id")));
            row.put("bizCardImgKey", card);
            row.put("state", 0);
            Store.get().table("companyChange").add(row);
        }
        return null;
    }

    static BigDecimal balance(Agent agent) {
        List<Map<String, Object>> rows = ofAgent("wallet", agent);
        return rows.isEmpty() ? BigDecimal.ZERO : new BigDecimal(String.valueOf(rows.get(0).get("walletBalance")));
    }

    static Object walletBalance(Call call) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("walletBalance", balance(call.agent()));
        data.put("withdrawCashCap", WITHDRAW_CASH_CAP);
        data.put("withdrawNumCap", WITHDRAW_NUM_CAP);
        return data;
    }

    /**
     * Pays out to the agent's WeChat: needs WeChat's auth code, a certified agent, an amount above
     * zero, within the balance and the cap, and no more than the day's number of withdrawals.
     */
    static Object withdraw(Call call) {
        Agent agent = call.agent();
        String code = call.str("code");
        if (code == null || code.trim().isEmpty()) {
            throw new LocalServer.Fail("微信授权失败，请重试");
        }
        if (agent.verifiedStatus != 4) {
            throw new LocalServer.Fail("请先完成实名认证，才可以提现喔");
        }
        Object raw = call.body.get("cashNum");
        BigDecimal cash = raw == null ? BigDecimal.ZERO : new BigDecimal(raw.toString());
        synchronized (Store.get()) {
            if (cash.signum() <= 0) {
                throw new LocalServer.Fail("请输入提现金额");
            }
            if (cash.compareTo(WITHDRAW_CASH_CAP) > 0) {
                throw new LocalServer.Fail("单笔提现金额上限为" + WITHDRAW_CASH_CAP + "元");
            }
            BigDecimal balance = balance(agent);
            if (cash.compareTo(balance) > 0) {
                throw new LocalServer.Fail("余额不足");
            }
            String today = Store.get().today();
            long done = ofAgent("walletTrans", agent).stream().filter(row ->
                    StartPaths.intOf(row.get("type")) == 1 && today.equals(row.get("day"))).count();
            if (done >= WITHDRAW_NUM_CAP) {
                throw new LocalServer.Fail("每天可提现" + WITHDRAW_NUM_CAP + "次，今日次数已用完");
            }
            setBalance(agent, balance.subtract(cash));
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("agentId", agent.agentId);
            row.put("itemStr", "提现到微信");
            row.put("type", 1);
            row.put("cashNum", cash);
            row.put("transDate", Store.get().now());
            row.put("day", today);
            Store.get().table("walletTrans").add(row);
        }
        return null;
    }

    /** Sets the agent's balance (tests fill the wallet through it too). */
    public static void setBalance(Agent agent, BigDecimal balance) {
        synchronized (Store.get()) {
            List<Map<String, Object>> rows = ofAgent("wallet", agent);
            if (rows.isEmpty()) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("agentId", agent.agentId);
                row.put("walletBalance", balance);
                Store.get().table("wallet").add(row);
            } else {
                rows.get(0).put("walletBalance", balance);
            }
        }
    }

    /** transactionType 0 lists everything, 1 what was spent, 2 what was earned. */
    static Object coinDetails(Call call) {
        Agent agent = call.agent();
        int type = call.integer("transactionType");
        List<Map<String, Object>> rows = new ArrayList<>(ofAgent("coinDetail", agent));
        rows.removeIf(row -> type != 0 && StartPaths.intOf(row.get("transactionType")) != type);
        rows.sort((a, b) -> Long.compare(StartPaths.longOf(b.get("createTime")), StartPaths.longOf(a.get("createTime"))));
        return call.page(rows);
    }

    static List<Map<String, Object>> coinPacks() {
        Store.Table table = Store.get().table("coinOption");
        synchronized (Store.get()) {
            if (table.size() == 0) {
                for (int[] pack : COIN_PACKS) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("rechargeOption", pack[0]);
                    row.put("rmb", pack[1]);
                    row.put("wkBit", pack[2]);
                    table.add(row);
                }
            }
        }
        return table.where(row -> true);
    }

    /** Opens an unpaid order for a coin pack; the coins come only when the payment is confirmed. */
    static Object recharge(Call call) {
        Agent agent = call.agent();
        int platform = call.integer("payPlatform");
        if (platform != LoginPaths.PLATFORM_WECHAT && platform != LoginPaths.PLATFORM_ALIPAY) {
            throw new LocalServer.Fail("请选择支付方式");
        }
        int option = call.integer("rechargeOption");
        Map<String, Object> pack = null;
        for (Map<String, Object> row : coinPacks()) {
            if (StartPaths.intOf(row.get("rechargeOption")) == option) {
                pack = row;
            }
        }
        if (pack == null) {
            throw new LocalServer.Fail("请选择充值金额");
        }
        String orderNo = UUID.randomUUID().toString().replace("-", "");
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("orderNo", orderNo);
        order.put("agentId", agent.agentId);
        order.put("platform", platform);
        order.put("rmb", pack.get("rmb"));
        order.put("wkBit", pack.get("wkBit"));
        order.put("paid", false);
        Store.get().table("coinOrder").add(order);
        String request;
        if (platform == LoginPaths.PLATFORM_WECHAT) {
            Map<String, Object> req = new LinkedHashMap<>();
            req.put("appid", "wx-local");
            req.put("partnerid", "local-partner");
            req.put("prepayid", orderNo);
            req.put("package", "Sign=WXPay");
            req.put("noncestr", orderNo.substring(0, 16));
            req.put("timestamp", String.valueOf(Store.get().now() / 1000));
            // A fixed sign that nothing computes, unlike WeChat Pay, whose app payment request
            // needs a signature made with the merchant key.
            req.put("sign", "unsigned");
            try {
                request = LocalServer.MAPPER.writeValueAsString(req);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        } else {
            request = "out_trade_no=\"" + orderNo + "\"&subject=\"coins\"&total_fee=\"" + pack.get("rmb") + "\"";
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("requestString", request);
        return data;
    }

    /** Average score and number of the agent's comments (the agentId of the body, else the caller). */
    /** The comments on the agent the request names (agentId), else on the caller. */
    static List<Map<String, Object>> comments(Call call, String table) {
        Agent caller = call.agent();
        int agentId = call.integer("agentId") > 0 ? call.integer("agentId") : caller.agentId;
        return Store.get().table(table).where(row -> StartPaths.intOf(row.get("agentId")) == agentId);
    }

    static Object commentSummary(Call call, String table) {
        List<Map<String, Object>> rows = comments(call, table);
        double sum = 0;
        for (Map<String, Object> row : rows) {
            sum += "agentComment".equals(table)
                    ? (StartPaths.intOf(row.get("intermediaryScore")) + StartPaths.intOf(row.get("professionScore"))
                    + StartPaths.intOf(row.get("creditScore"))) / 3.0
                    : StartPaths.intOf(row.get("score"));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("score", rows.isEmpty() ? 0 : Math.round(sum / rows.size() * 10) / 10.0);
        data.put("totalCount", rows.size());
        if ("customerComment".equals(table)) {
            data.put("agentTagList", new ArrayList<>());
        }
        return data;
    }

    /** 1 good agent (five or more customer comments averaging 4 or more), 3 applying, 2 neither. */
    static int goodAgentState(Agent agent) {
        List<Map<String, Object>> comments = ofAgent("customerComment", agent);
        if (!ofAgent("goodAgentApply", agent).isEmpty()) {
            double sum = 0;
            for (Map<String, Object> row : comments) {
                sum += StartPaths.intOf(row.get("score"));
            }
            return comments.size() >= GOOD_AGENT_COMMENTS && sum / comments.size() >= GOOD_AGENT_SCORE ? 1 : 3;
        }
        return 2;
    }

    static Object goodAgentInfo(Call call) {
        Agent agent = call.agent();
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("state", goodAgentState(agent));
        data.put("customerEvaluateNum", ofAgent("customerComment", agent).size());
        data.put("prompt", "客户评价满5条且平均4分以上即可成为好经纪人");
        // The targets of that rule: the agent's number of customer comments and their average score.
        List<Map<String, Object>> comments = ofAgent("customerComment", agent);
        double sum = 0;
        for (Map<String, Object> row : comments) {
            sum += StartPaths.intOf(row.get("score"));
        }
        List<Map<String, Object>> targets = new ArrayList<>();
        targets.add(target("客户评价", 1, comments.size(), GOOD_AGENT_COMMENTS));
        targets.add(target("客户评分", 2, comments.isEmpty() ? 0 : Math.round(sum / comments.size() * 10) / 10.0, GOOD_AGENT_SCORE));
        data.put("targetResponseList", targets);
        return data;
    }

    /** One target of the good-agent page: tagType 1 whole numbers, 2 decimals; the agent's value and the benchmark. */
    static Map<String, Object> target(String name, int type, double agentVal, double tagVal) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("tagName", name);
        row.put("tagType", type);
        row.put("agentVal", agentVal);
        row.put("tagVal", tagVal);
        return row;
    }

    static Object applyGoodAgent(Call call) {
        Agent agent = call.agent();
        synchronized (Store.get()) {
            if (agent.verifiedStatus != 4) {
                throw new LocalServer.Fail("请先完成实名认证");
            }
            if (!ofAgent("goodAgentApply", agent).isEmpty()) {
                throw new LocalServer.Fail("您已提交过申请");
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("agentId", agent.agentId);
            row.put("applyTime", Store.get().now());
            Store.get().table("goodAgentApply").add(row);
        }
        return null;
    }

    /** The agent's sale or rent houses in the shop (isInShop 1), pinned ones (topStatus 1) first. */
    static Object shopHouses(Call call, String table) {
        Agent agent = call.agent();
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> house : Store.get().table(table).where(row ->
                StartPaths.intOf(row.get("agentId")) == agent.agentId && StartPaths.intOf(row.get("isInShop")) == 1
                        && HousePaths.onShelf(row))) {
            Map<String, Object> item = new LinkedHashMap<>(house);
            item.put("houseId", house.get("id"));
            item.put("topStatus", StartPaths.intOf(house.get("topStatus")));
            rows.add(item);
        }
        rows.sort((a, b) -> StartPaths.intOf(b.get("topStatus")) - StartPaths.intOf(a.get("topStatus")));
        return call.page(rows);
    }

    /** The card of the agent's shop: its page, the page's preview, the agent's name, picture and introduction. */
    static Object shareShop(Call call) {
        Agent agent = call.agent();
        String page = "http://127.0.0.1:" + LocalServer.housePort() + "/shop/" + agent.agentId;
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("name", agent.name);
        data.put("title", agent.name + "的店铺");
        data.put("describe", agent.name + "的二手房、新房和租房");
        data.put("aboutMe", profile(agent).get("aboutMe"));
        data.put("urlLink", page);
        data.put("previewLink", page + "?preview=1");
        data.put("imgUrl", agent.headRoundImgUrl);
        return data;
    }

    static Object removeFromShop(Call call, String table) {
        Agent agent = call.agent();
        Map<String, Object> house = HousePaths.ownHouse(table, call.num("houseId", 0), agent);
        synchronized (Store.get()) {
            house.put("isInShop", 0);
            house.put("topStatus", 0);
        }
        return null;
    }

    /** type 1 a sale house, 2 a new-house project, 3 a rent house; topStatus 1 pins it in the shop, 0 unpins it. */
    static Object pinInShop(Call call) {
        Agent agent = call.agent();
        String table = call.integer("type") == 3 ? HousePaths.RENT : HousePaths.SALE;
        Map<String, Object> house = call.integer("type") == 2 ? shopProject(agent, call.integer("bizId"))
                : HousePaths.ownHouse(table, call.num("bizId", 0), agent);
        if (call.integer("type") != 2 && StartPaths.intOf(house.get("isInShop")) != 1) {
            throw new LocalServer.Fail("房源不在店铺中");
        }
        synchronized (Store.get()) {
            house.put("topStatus", call.integer("topStatus") == 1 ? 1 : 0);
        }
        return null;
    }

    /** The agent's shop row (NewHousePaths.SHOP) of a new-house project. */
    static Map<String, Object> shopProject(Agent agent, int subEstateId) {
        List<Map<String, Object>> rows = Store.get().table(NewHousePaths.SHOP).where(row ->
                StartPaths.intOf(row.get("agentId")) == agent.agentId && StartPaths.intOf(row.get("subEstateId")) == subEstateId);
        if (rows.isEmpty()) {
            throw new LocalServer.Fail("楼盘不在店铺中");
        }
        return rows.get(0);
    }

    static Object removeProjectFromShop(Call call) {
        Map<String, Object> row = shopProject(call.agent(), call.integer("subEstateId"));
        Store.get().table(NewHousePaths.SHOP).remove(StartPaths.longOf(row.get("id")));
        return null;
    }

    /** The articles in the agent's shop (InfoPaths' "shopArticle") of the city asked for, pinned ones first, then the last added. */
    static Object shopArticles(Call call) {
        Agent agent = call.agent();
        long cityId = call.num("cityId", 0);
        List<Map<String, Object>> entries = ofAgent("shopArticle", agent);
        entries.sort(Comparator.comparingInt((Map<String, Object> row) -> -StartPaths.intOf(row.get("topStatus")))
                .thenComparingLong(row -> -StartPaths.longOf(row.get("addTime"))));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> entry : entries) {
            Map<String, Object> article = Store.get().table("article").find(StartPaths.longOf(entry.get("articleId")));
            if (article == null || !InfoPaths.ofCity(article, cityId)) {
                continue;
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("articleId", article.get("id"));
            row.put("articleTitle", article.get("title"));
            row.put("articleIntro", article.get("subTitle"));
            row.put("articleRealCoverUrl", article.get("realCoverUrl"));
            row.put("articleCoverShowType", article.get("articleCoverType"));
            row.put("viewNumStr", String.valueOf(StartPaths.intOf(article.get("viewNum"))));
            row.put("publishTime", InfoPaths.format("yyyy-MM-dd", StartPaths.longOf(article.get("publishTime"))));
            row.put("topStatus", StartPaths.intOf(entry.get("topStatus")));
            for (String key : new String[]{"articleCoverType", "articleCoverShowOrder", "articleCoverUrlList", "articleSource",
                    "shareTitle", "shareContent", "shareImageUrl", "shareLinkUrl", "shareNum", "shareInnerUrl", "readTitle"}) {
                row.put(key, article.get(key));
            }
            rows.add(row);
        }
        return call.page(rows);
    }

    /** topStatus 1 pins an article of the agent's shop, 0 unpins it. */
    static Object pinArticle(Call call) {
        Agent agent = call.agent();
        synchronized (Store.get()) {
            Map<String, Object> row = InfoPaths.inShop(agent, call.num("articleId", 0));
            if (row == null) {
                throw new LocalServer.Fail("文章不在店铺中");
            }
            row.put("topStatus", call.integer("topStatus") == 1 ? 1 : 0);
        }
        return null;
    }

    static Object storeInfo(Call call) {
        call.agent();
        Map<String, Object> store = Store.get().table("store").find(call.integer("storeId"));
        if (store == null) {
            throw new LocalServer.Fail("门店不存在");
        }
        Agent owner = Store.get().agents.get(StartPaths.intOf(store.get("ownerId")));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("storeOwnId", owner == null ? 0 : owner.agentId);
        data.put("storeOwnerName", owner == null ? null : owner.name);
        data.put("storeName", store.get("name"));
        return data;
    }

    static Object applyStore(Call call) {
        Agent agent = call.agent();
        int storeId = call.integer("storeId");
        Map<String, Object> store = Store.get().table("store").find(storeId);
        if (store == null || StartPaths.intOf(store.get("ownerId")) == 0) {
            throw new LocalServer.Fail("门店不存在");
        }
        if (StartPaths.intOf(store.get("ownerId")) == agent.agentId) {
            throw new LocalServer.Fail("您是该门店的店长");
        }
        synchronized (Store.get()) {
            Store.Table table = Store.get().table("storeApply");
            if (!table.where(row -> StartPaths.intOf(row.get("agentId")) == agent.agentId
                    && StartPaths.intOf(row.get("storeId")) == storeId && StartPaths.intOf(row.get("state")) == 0).isEmpty()) {
                throw new LocalServer.Fail("您已申请过该门店，请等待审核");
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("storeId", storeId);
            row.put("storeOwnerId", store.get("ownerId"));
            row.put("agentId", agent.agentId);
            row.put("state", 0);
            return table.add(row);
        }
    }

    /** The waiting applications to the stores the caller owns. */
    static Object storeApplications(Call call) {
        Agent owner = call.agent();
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> row : Store.get().table("storeApply").where(r ->
                StartPaths.intOf(r.get("storeOwnerId")) == owner.agentId && StartPaths.intOf(r.get("state")) == 0)) {
            Agent applicant = Store.get().agents.get(StartPaths.intOf(row.get("agentId")));
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", row.get("id"));
            item.put("store_apply_agentId", row.get("agentId"));
            item.put("store_apply_agentName", applicant == null ? null : applicant.name);
            item.put("store_apply_agentMobile", applicant == null ? null : applicant.mobile);
            item.put("store_apply_imageKey", applicant == null ? null : applicant.headRoundImgUrl);
            list.add(item);
        }
        return call.page(list);
    }

    /**
     * checkType 1 lets the applicants in, any other refuses them; only the owner may decide. The app
     * sends the applications' record ids as recordIds; answers how many applications were decided.
     */
    @SuppressWarnings("unchecked")
    static Object checkApplications(Call call) {
        Agent owner = call.agent();
        Object ids = call.body.get("recordIds");
        if (!(ids instanceof List) || ((List<Object>) ids).isEmpty()) {
            throw new LocalServer.Fail("请选择经纪人");
        }
        int state = call.integer("checkType") == 1 ? 1 : 2;
        synchronized (Store.get()) {
            for (Object id : (List<Object>) ids) {
                List<Map<String, Object>> rows = Store.get().table("storeApply").where(r ->
                        StartPaths.intOf(r.get("id")) == StartPaths.intOf(id)
                                && StartPaths.intOf(r.get("storeOwnerId")) == owner.agentId && StartPaths.intOf(r.get("state")) == 0);
                if (rows.isEmpty()) {
                    throw new LocalServer.Fail("申请记录不存在");
                }
                rows.get(0).put("state", state);
            }
        }
        return ((List<Object>) ids).size();
    }
}
