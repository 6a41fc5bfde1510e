// Stand-in for the app's backend servers: the paths of industry articles and community posts.
package localserver;

import static localserver.StartPaths.intOf;
import static localserver.StartPaths.longOf;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

/**
 * Tables: "articleCategory" (the server's article tabs: title, showOrder, cityId 0 = every city,
 * firstSubTitleList of {id, title, secondSubTitleList of {id, title}}), "article" (the fields of
 * the app's ArticleEntity, with cityId 0 = every city, categoryId, oneTitleId, twoTitleId,
 * recommend 1 for the recommended tab, publishTime ms), "shopArticle" (articles in an agent's shop:
 * agentId, articleId, addTime, topStatus), "communication" (posts: agentId, cityId, type 1 looking
 * for a house, 2 looking for a customer, title, content, townid, bedRoomSum, livingRoomSum, wcSum,
 * startPrice, endPrice, startSpaceArea, endSpaceArea, htype, houseChildType, browseNum,
 * publishTime; the row id is the communicationId) and "communicationComment" (communicationId,
 * agentId, comment, createTime).
 */
public class InfoPaths implements LocalServer.Part {

    /** Longest supplement text of a post, as the publish form counts it. */
    public static final int MAX_CONTENT = 150;

    @Override
    public void register(LocalServer.Routes agent, LocalServer.Routes house) {
        agent.add("/article/newsColumnList", InfoPaths::categories);
        agent.add("/article/recommendList", InfoPaths::recommendList);
        agent.add("/article/categoryArticleList", InfoPaths::categoryList);
        agent.add("/article/detail", call -> {
            call.agent();
            return articleOut(article(call.num("articleId", 0)));
        });
        agent.add("/pilgrimage/isInStore", call -> inShop(call.agent(), call.num("articleId", 0)) == null ? 0 : 1);
        agent.add("/pilgrimage/joinStore", InfoPaths::joinShop);
        agent.add("/myShop/delArticleFromShop", InfoPaths::leaveShop);

        agent.add("/agent/communication/pageList", InfoPaths::postList);
        agent.add("/agent/communication/mainDetail", InfoPaths::postDetail);
        agent.add("/agent/communication/accessoryDetail", InfoPaths::comments);
        agent.add("/agent/communication/comment", InfoPaths::comment);
        agent.add("/agent/communication/del", InfoPaths::deletePost);
        agent.add("/agent/communication/publish", InfoPaths::publish);
        agent.add("/agent/communication/redDot", InfoPaths::redDot);
    }

    // ---- articles

    static boolean ofCity(Map<String, Object> row, long cityId) {
        return cityId == 0 || intOf(row.get("cityId")) == 0 || intOf(row.get("cityId")) == cityId;
    }

    static Object categories(Call call) {
        call.agent();
        long cityId = call.num("cityId", 0);
        List<Map<String, Object>> rows = Store.get().table("articleCategory").where(row -> ofCity(row, cityId));
        rows.sort(Comparator.comparingInt(row -> intOf(row.get("showOrder"))));
        return rows;
    }

    static List<Map<String, Object>> newestArticles(List<Map<String, Object>> rows) {
        rows.sort(Comparator.comparingLong((Map<String, Object> row) -> longOf(row.get("publishTime"))).reversed());
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> row : rows) {
            out.add(articleOut(row));
        }
        return out;
    }

    static Map<String, Object> articleOut(Map<String, Object> row) {
        Map<String, Object> out = new LinkedHashMap<>(row);
        out.put("showTimeStr", format("yyyy-MM-dd", longOf(row.get("publishTime"))));
        return out;
    }

    /** The recommended tab; reading its first page marks the city's articles as read (the red dot goes). */
    static Object recommendList(Call call) {
        Agent agent = call.agent();
        long cityId = call.num("cityId", 0);
        List<Map<String, Object>> rows = Store.get().table("article").where(row ->
                intOf(row.get("recommend")) == 1 && ofCity(row, cityId));
        if (call.num("startIndex", 0) == 0) {
            agent.articleReadAt = Store.get().now();
        }
        return call.page(newestArticles(rows));
    }

    /** A category's articles, narrowed to a first and a second sub-title when the page names them. */
    static Object categoryList(Call call) {
        call.agent();
        long cityId = call.num("cityId", 0);
        long categoryId = call.num("categoryId", 0);
        long one = call.num("oneTitleId", 0);
        long two = call.num("twoTitleId", 0);
        List<Map<String, Object>> rows = Store.get().table("article").where(row ->
                longOf(row.get("categoryId")) == categoryId && ofCity(row, cityId)
                        && (one == 0 || longOf(row.get("oneTitleId")) == one)
                        && (two == 0 || longOf(row.get("twoTitleId")) == two));
        return call.page(newestArticles(rows));
    }

    static Map<String, Object> article(long id) {
        Map<String, Object> row = Store.get().table("article").find(id);
        if (row == null) {
            throw new LocalServer.Fail("文章不存在");
        }
        return row;
    }

    static Map<String, Object> inShop(Agent agent, long articleId) {
        List<Map<String, Object>> rows = Store.get().table("shopArticle").where(row ->
                intOf(row.get("agentId")) == agent.agentId && longOf(row.get("articleId")) == articleId);
        return rows.isEmpty() ? null : rows.get(0);
    }

    static Object joinShop(Call call) {
        Agent agent = call.agent();
        long articleId = call.num("articleId", 0);
        article(articleId);
        synchronized (Store.get()) {
            if (inShop(agent, articleId) != null) {
                throw new LocalServer.Fail("文章已在店铺中");
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("agentId", agent.agentId);
            row.put("articleId", articleId);
            row.put("addTime", Store.get().now());
            row.put("topStatus", 0);
            Store.get().table("shopArticle").add(row);
        }
        return null;
    }

    static Object leaveShop(Call call) {
        Agent agent = call.agent();
        synchronized (Store.get()) {
            Map<String, Object> row = inShop(agent, call.num("articleId", 0));
            if (row == null) {
                throw new LocalServer.Fail("文章不在店铺中");
            }
            Store.get().table("shopArticle").remove(longOf(row.get("id")));
        }
        return null;
    }

    // ---- community posts

    static String typeStr(int type) {
        return type == 1 ? "求房" : type == 2 ? "求客" : "";
    }

    static List<Map<String, Object>> commentsOf(long communicationId) {
        return Store.get().table("communicationComment").where(row ->
                longOf(row.get("communicationId")) == communicationId);
    }

    /** The fields that the list rows and the detail share. */
    static Map<String, Object> postOut(Map<String, Object> row) {
        Map<String, Object> out = new LinkedHashMap<>();
        int type = intOf(row.get("type"));
        Agent owner = Store.get().agents.get(intOf(row.get("agentId")));
        out.put("communicationId", intOf(row.get("id")));
        out.put("agentId", intOf(row.get("agentId")));
        out.put("agentName", owner == null ? "" : owner.name);
        out.put("agentFavicon", owner == null ? "" : owner.headRoundImgUrl);
        out.put("imId", owner == null ? "" : owner.imId);
        out.put("isGoodAgent", owner != null && MinePaths.goodAgentState(owner) == 1 ? 1 : 0);
        out.put("type", type);
        out.put("typeStr", typeStr(type));
        out.put("title", row.get("title"));
        out.put("browseNum", intOf(row.get("browseNum")));
        out.put("publishTimeStr", format("MM-dd HH:mm", longOf(row.get("publishTime"))));
        return out;
    }

    /** Newest first; a page ends before minCommunicationId (the last row the app holds), when it sends one. */
    static Object postList(Call call) {
        call.agent();
        long cityId = call.num("cityId", 0);
        int type = call.integer("type");
        long before = call.num("minCommunicationId", 0);
        List<Map<String, Object>> rows = Store.get().table("communication").where(row ->
                (cityId == 0 || intOf(row.get("cityId")) == cityId)
                        && (type == 0 || intOf(row.get("type")) == type)
                        && (before <= 0 || longOf(row.get("id")) < before));
        rows.sort(Comparator.comparingLong((Map<String, Object> row) -> longOf(row.get("id"))).reversed());
        int size = (int) call.num("pageSize", 0);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> row : rows) {
            if (size > 0 && out.size() == size) {
                break;
            }
            Map<String, Object> item = postOut(row);
            item.put("commentNum", commentsOf(longOf(row.get("id"))).size());
            out.add(item);
        }
        return out;
    }

    static Map<String, Object> post(long id) {
        Map<String, Object> row = Store.get().table("communication").find(id);
        if (row == null) {
            throw new LocalServer.Fail("该信息已被删除");
        }
        return row;
    }

    static String range(Object from, Object to, String unit) {
        double a = from instanceof Number ? ((Number) from).doubleValue() : 0;
        double b = to instanceof Number ? ((Number) to).doubleValue() : 0;
        if (a <= 0 && b <= 0) {
            return null;
        }
        if (b <= 0 || b == a) {
            return number(a) + unit;
        }
        return number(a) + "-" + number(b) + unit;
    }

    static String number(double v) {
        return v == Math.rint(v) ? String.valueOf((long) v) : String.valueOf(v);
    }

    /** One post, counted as one more view; isMyPublish tells its author. */
    static Object postDetail(Call call) {
        Agent agent = call.agent();
        Map<String, Object> row;
        synchronized (Store.get()) {
            row = post(call.num("communicationId", 0));
            row.put("browseNum", intOf(row.get("browseNum")) + 1);
        }
        Map<String, Object> out = postOut(row);
        out.put("isMyPublish", intOf(row.get("agentId")) == agent.agentId ? 1 : 0);
        int bed = intOf(row.get("bedRoomSum"));
        int living = intOf(row.get("livingRoomSum"));
        int wc = intOf(row.get("wcSum"));
        out.put("houseTypeStr", bed + living + wc == 0 ? null : bed + "室" + living + "厅" + wc + "卫");
        out.put("areaStr", range(row.get("startSpaceArea"), row.get("endSpaceArea"), "㎡"));
        out.put("priceStr", range(row.get("startPrice"), row.get("endPrice"), "万"));
        int htype = intOf(row.get("htype"));
        out.put("houseChildTypeStr", htype == 1 ? "新房" : htype == 2 ? "二手房" : htype == 3 ? "租房" : null);
        Map<String, Object> town = Store.get().table("area").find(intOf(row.get("townid")));
        out.put("townStr", town == null ? null : town.get("name"));
        out.put("more", row.get("content"));
        out.put("shareUrl", "http://127.0.0.1:" + LocalServer.agentPort() + "/h5/communication.html?id=" + row.get("id"));
        return out;
    }

    /** A page of a post's comments, newest first, with their count. */
    static Object comments(Call call) {
        call.agent();
        long id = call.num("communicationId", 0);
        post(id);
        List<Map<String, Object>> rows = commentsOf(id);
        rows.sort(Comparator.comparingLong((Map<String, Object> row) -> longOf(row.get("id"))).reversed());
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> row : call.page(rows)) {
            Agent writer = Store.get().agents.get(intOf(row.get("agentId")));
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("pkid", intOf(row.get("id")));
            item.put("agentId", intOf(row.get("agentId")));
            item.put("comment", row.get("comment"));
            item.put("createTimeStr", format("MM-dd HH:mm", longOf(row.get("createTime"))));
            item.put("userName", writer == null ? "" : writer.name);
            item.put("userFavicon", writer == null ? "" : writer.headRoundImgUrl);
            item.put("imId", writer == null ? "" : writer.imId);
            list.add(item);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("commentList", list);
        data.put("commentNum", rows.size());
        return data;
    }

    static void noSensitiveWords(String text) {
        List<String> found = PublishPaths.sensitiveIn(text);
        if (!found.isEmpty()) {
            throw new LocalServer.Fail("含有敏感词：" + String.join("、", found));
        }
    }

    static Object comment(Call call) {
        Agent agent = call.agent();
        long id = call.num("communicationId", 0);
        String content = call.required("content", "内容不能为空");
        noSensitiveWords(content);
        post(id);
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("communicationId", id);
        row.put("agentId", agent.agentId);
        row.put("comment", content);
        row.put("createTime", Store.get().now());
        Store.get().table("communicationComment").add(row);
        return null;
    }

    /** Only the author deletes a post; its comments go with it. */
    static Object deletePost(Call call) {
        Agent agent = call.agent();
        synchronized (Store.get()) {
            long id = call.num("communicationId", 0);
            Map<String, Object> row = post(id);
            if (intOf(row.get("agentId")) != agent.agentId) {
                throw new LocalServer.Fail("只能删除自己发布的信息");
            }
            Store.get().table("communication").remove(id);
            for (Map<String, Object> c : commentsOf(id)) {
                Store.get().table("communicationComment").remove(longOf(c.get("id")));
            }
        }
        return null;
    }

    /** A certified VIP agent's post; answers its communicationId. */
    static Object publish(Call call) {
        Agent agent = call.agent();
        if (agent.verifiedStatus != 4) {
            throw new LocalServer.Fail("请先完成实名认证");
        }
        if (agent.agentType < 2) {
            throw new LocalServer.Fail(PassengerPaths.NEED_VIP, "成为VIP后才能发布悬赏");
        }
        int type = call.integer("type");
        if (type != 1 && type != 2) {
            throw new LocalServer.Fail("请选择求房或求客");
        }
        String title = call.required("title", "请输入标题");
        String content = call.str("content");
        if (content != null && content.length() > MAX_CONTENT) {
            throw new LocalServer.Fail("补充说明不能超过" + MAX_CONTENT + "字");
        }
        noSensitiveWords(title + " " + (content == null ? "" : content));
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("agentId", agent.agentId);
        row.put("cityId", call.body.get("cityId") == null ? agent.cityId : call.integer("cityId"));
        row.put("type", type);
        row.put("title", title);
        row.put("content", content);
        for (String key : new String[]{"townid", "bedRoomSum", "livingRoomSum", "wcSum", "startPrice", "endPrice",
                "startSpaceArea", "endSpaceArea", "htype", "houseChildType"}) {
            row.put(key, call.body.get(key));
        }
        row.put("browseNum", 0);
        row.put("publishTime", Store.get().now());
        return Store.get().table("communication").add(row).get("id");
    }

    /** 1 when a post of the agent's city is newer than the newest one the app has seen. */
    static Object redDot(Call call) {
        Agent agent = call.agent();
        long seen = call.num("communicationId", 0);
        boolean fresh = !Store.get().table("communication").where(row ->
                longOf(row.get("id")) > seen && intOf(row.get("cityId")) == agent.cityId).isEmpty();
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("redHotStatus", fresh ? 1 : 0);
        return data;
    }

    static String format(String pattern, long ms) {
        if (ms <= 0) {
            return "";
        }
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        format.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        return format.format(new Date(ms));
    }
}
