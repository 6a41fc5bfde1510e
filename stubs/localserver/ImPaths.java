// Stand-in for the app's backend servers: the paths of chat and groups.
package localserver;

import static localserver.StartPaths.intOf;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Tables: "community" (groups: groupName, groupType 1 landlord phones shared, 2 room numbers
 * shared, 3 nothing shared; ownerId, ownerName, imGroupId "group" + id, members (agent ids, the
 * owner first), applicants (agent ids waiting for the owner), createTime), "agentComment" (peers'
 * ratings, as MinePaths reads them: agentId the rated agent, raterId, agentName the rater's name,
 * the three scores, content, createTime) and "dispatchOrder" (customers offered to agents: content,
 * guestMobile, guestHxId, price in coins, grabbedBy), "communityInvite" (invitations sent: imGroupId,
 * agentId the invited agent, fromAgentId, content, createTime), "communityApplication" (decided
 * applications: imGroupId, agentId, checkStatus). An agent's IM id is "agent" + agentId, a
 * customer's "customer" + the customer's id. The IM side of a group (the IM server's member list)
 * is kept by the IM SDK's stand-in.
 */
public class ImPaths implements LocalServer.Part {

    /** An application's checkStatus as the new-member list reads it: waiting, let in, refused. */
    static final int PENDING = 1;
    static final int PASSED = 2;
    static final int REFUSED = 3;

    /** Status that asks the agent to become VIP. */
    public static final int NEED_VIP = 100003;

    @Override
    public void register(LocalServer.Routes agent, LocalServer.Routes house) {
        agent.add("/community/getAgentsByImIds", ImPaths::agentsByImIds);
        agent.add("/community/getCommunitysByImGroupIds", ImPaths::groupsByImIds);
        agent.add("/community/checkAccountStatus", call -> {
            call.agent();
            Map<String, Object> data = new LinkedHashMap<>();
            // 1: the account behind the IM id exists (0 closed).
            data.put("status", agentByImId(call.str("imId")) != null ? 1 : 0);
            return data;
        });
        agent.add("/community/search", ImPaths::search);
        agent.add("/community/searchAgent", call -> call.page(agentsMatching(call.agent(), call.str("keyWords"))));
        agent.add("/community/searchAgentCus", call -> call.page(customersMatching(call.agent(), call.str("keyWords"))));
        agent.add("/community/searchCommunity", ImPaths::searchGroups);
        agent.add("/community/getRecommendAgentList", ImPaths::recommendAgents);
        agent.add("/community/agentDetail", ImPaths::agentDetail);

        agent.add("/community/createCommunity", ImPaths::createGroup);
        agent.add("/community/communityJoined", call -> {
            Agent me = call.agent();
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> g : groupsOf(me)) {
                rows.add(groupRow(g, me));
            }
            return call.page(rows);
        });
        agent.add("/community/detail", ImPaths::groupDetail);
        agent.add("/community/memberList", ImPaths::memberList);
        agent.add("/community/delMember", ImPaths::removeMember);
        agent.add("/community/insertCheck", ImPaths::applyToJoin);
        agent.add("/community/applyJoinCommunity", ImPaths::acceptInvitation);
        agent.add("/community/refuseJoinGroup", call -> {
            call.agent();
            return null;
        });
        agent.add("/community/sendGreet", call -> {
            group(call.str("imGroupId"));
            call.agent();
            return null;
        });
        agent.add("/community/newApplicationList", ImPaths::applications);
        agent.add("/community/applicationVerify", ImPaths::verifyApplication);
        agent.add("/community/agentInviteSearch", ImPaths::inviteSearch);
        agent.add("/community/invitationToGroup", ImPaths::invite);
        agent.add("/community/showMemberWorkNumber", ImPaths::memberWork);

        agent.add("/myShop/recommendNewHouseList", call -> {
            int agentId = call.agent().agentId;
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> shop : Store.get().table(NewHousePaths.SHOP).where(r -> intOf(r.get("agentId")) == agentId)) {
                Map<String, Object> project = Store.get().table(NewHousePaths.PROJECTS).find(intOf(shop.get("subEstateId")));
                if (project != null) {
                    Map<String, Object> row = NewHousePaths.listRow(project);
                    row.put("topStatus", intOf(shop.get("topStatus")));
                    rows.add(row);
                }
            }
            rows.sort((a, b) -> intOf(b.get("topStatus")) - intOf(a.get("topStatus")));
            return call.page(rows);
        });
        agent.add("/customer/grabCustomerWithoutWkcoins", ImPaths::grabDispatched);
        agent.add("/customer/grabCustomer", ImPaths::grabChatCustomer);

        house.add("/mine/myHouseList", ImPaths::agentHouses);
        house.add("/comment/addAgentComment", ImPaths::addAgentComment);
        house.add("/comment/customerCommentIndex", ImPaths::commentIndex);
    }

    // ---- people

    static Agent agentByImId(String imId) {
        if (imId == null) {
            return null;
        }
        synchronized (Store.get()) {
            for (Agent a : Store.get().agents.values()) {
                if (imId.equals(a.imId)) {
                    return a;
                }
            }
        }
        return null;
    }

    static List<Agent> allAgents() {
        synchronized (Store.get()) {
            return new ArrayList<>(Store.get().agents.values());
        }
    }

    /** An agent as the app's AgentInfo (conversation list) names the fields. */
    static Map<String, Object> agentInfo(Agent a) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("bizId", a.agentId);
        m.put("agentId", a.agentId);
        m.put("name", a.name);
        m.put("imId", a.imId);
        m.put("headRoundImgUrl", a.headRoundImgUrl);
        m.put("agentType", a.agentType);
        m.put("verifiedStatus", a.verifiedStatus);
        m.put("mobile", a.mobile);
        m.put("cityName", a.cityName);
        m.put("goodAgentStatus", MinePaths.goodAgentState(a));
        return m;
    }

    static Object agentsByImIds(Call call) {
        call.agent();
        List<Map<String, Object>> found = new ArrayList<>();
        for (Object imId : list(call.body.get("imIdList"))) {
            Agent a = agentByImId(String.valueOf(imId));
            if (a != null) {
                found.add(agentInfo(a));
            }
        }
        return found;
    }

    static List<Map<String, Object>> agentsMatching(Agent me, String keyWords) {
        String key = keyWords == null ? "" : keyWords.trim();
        List<Map<String, Object>> found = new ArrayList<>();
        if (key.isEmpty()) {
            return found;
        }
        for (Agent a : allAgents()) {
            if (a.agentId != me.agentId && (a.name.contains(key) || a.mobile.contains(key))) {
                found.add(agentInfo(a));
            }
        }
        return found;
    }

    static List<Map<String, Object>> customersMatching(Agent me, String keyWords) {
        String key = keyWords == null ? "" : keyWords.trim();
        List<Map<String, Object>> found = new ArrayList<>();
        if (key.isEmpty()) {
            return found;
        }
        for (Map<String, Object> c : PassengerPaths.customersOf(me)) {
            String name = String.valueOf(c.get("name"));
            String mobile = String.valueOf(c.get("mobile"));
            if (name.contains(key) || mobile.contains(key)) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("customerId", String.valueOf(c.get("id")));
                m.put("name", name);
                m.put("mobile", mobile);
                m.put("cusImId", "customer" + c.get("id"));
                found.add(m);
            }
        }
        return found;
    }

    /** Agents of the caller's city, certified ones first, without the caller. */
    static Object recommendAgents(Call call) {
        Agent me = call.agent();
        int cityId = call.integer("cityId") > 0 ? call.integer("cityId") : me.cityId;
        List<Map<String, Object>> certified = new ArrayList<>();
        List<Map<String, Object>> others = new ArrayList<>();
        for (Agent a : allAgents()) {
            if (a.agentId != me.agentId && a.cityId == cityId) {
                (a.verifiedStatus == 4 ? certified : others).add(agentInfo(a));
            }
        }
        certified.addAll(others);
        return call.page(certified);
    }

    static Object agentDetail(Call call) {
        call.agent();
        Agent a = agentByImId(call.str("imId"));
        if (a == null) {
            throw new LocalServer.Fail("经纪人不存在");
        }
        Map<String, Object> m = agentInfo(a);
        m.put("company", "");
        m.put("aboutMe", "");
        m.put("townNames", new ArrayList<>());
        m.put("sellNumber", Store.get().table(HousePaths.SALE).where(row -> intOf(row.get("agentId")) == a.agentId).size());
        return m;
    }

    static Object search(Call call) {
        Agent me = call.agent();
        String key = call.str("keyWords") == null ? "" : call.str("keyWords").trim();
        List<Map<String, Object>> groups = new ArrayList<>();
        for (Map<String, Object> g : groupsOf(me)) {
            if (!key.isEmpty() && String.valueOf(g.get("groupName")).contains(key)) {
                groups.add(groupRow(g, me));
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("groupList", groups);
        data.put("agentList", agentsMatching(me, key));
        data.put("customerList", customersMatching(me, key));
        return data;
    }

    // ---- groups

    static Map<String, Object> group(String imGroupId) {
        List<Map<String, Object>> found = Store.get().table("community").where(row -> row.get("imGroupId").equals(imGroupId));
        if (found.isEmpty()) {
            throw new LocalServer.Fail("圈子不存在");
        }
        return found.get(0);
    }

    static Map<String, Object> groupById(int id) {
        Map<String, Object> g = Store.get().table("community").find(id);
        if (g == null) {
            throw new LocalServer.Fail("圈子不存在");
        }
        return g;
    }

    @SuppressWarnings("unchecked")
    static List<Integer> ids(Map<String, Object> group, String key) {
        return (List<Integer>) group.get(key);
    }

    static List<Map<String, Object>> groupsOf(Agent me) {
        return Store.get().table("community").where(row -> ids(row, "members").contains(me.agentId));
    }

    static boolean isVip(Agent a) {
        return a.agentType >= 2;
    }

    /** A group as the app's search, find and joined lists name the fields. */
    static Map<String, Object> groupRow(Map<String, Object> g, Agent me) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("groupId", g.get("id"));
        m.put("id", g.get("id"));
        m.put("imGroupId", g.get("imGroupId"));
        m.put("groupName", g.get("groupName"));
        m.put("groupType", g.get("groupType"));
        m.put("ownerId", g.get("ownerId"));
        m.put("ownerName", g.get("ownerName"));
        m.put("currentMemberNum", ids(g, "members").size());
        m.put("isJoined", ids(g, "members").contains(me.agentId) ? 1 : 0);
        return m;
    }

    /** Groups whose name holds keyWords, or whose number it is. */
    static Object searchGroups(Call call) {
        Agent me = call.agent();
        String key = call.str("keyWords") == null ? "" : call.str("keyWords").trim();
        List<Map<String, Object>> rows = new ArrayList<>();
        if (!key.isEmpty()) {
            for (Map<String, Object> g : Store.get().table("community").where(row ->
                    String.valueOf(row.get("groupName")).contains(key) || String.valueOf(row.get("id")).equals(key))) {
                rows.add(groupRow(g, me));
            }
        }
        return call.page(rows);
    }

    /** Types 1 and 2 share the members' houses: only a VIP may create them. */
    static Object createGroup(Call call) {
        Agent me = call.agent();
        String name = call.required("groupName", "请输入圈名称").trim();
        int type = call.integer("groupType");
        if (type < 1 || type > 3) {
            throw new LocalServer.Fail("请选择圈子类型");
        }
        if (name.length() > 16) {
            throw new LocalServer.Fail("请输入1-16个字符，支持数字、字母、汉字");
        }
        if (type != 3 && !isVip(me)) {
            throw new LocalServer.Fail(NEED_VIP, "成为VIP用户才能创建此类圈子");
        }
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("groupName", name);
        row.put("groupType", type);
        row.put("ownerId", me.agentId);
        row.put("ownerName", me.name);
        List<Integer> members = new ArrayList<>();
        members.add(me.agentId);
        row.put("members", members);
        row.put("applicants", new ArrayList<Integer>());
        row.put("createTime", Store.get().now());
        Map<String, Object> g = Store.get().table("community").add(row);
        g.put("imGroupId", "group" + g.get("id"));
        ImGroupSync.join((String) g.get("imGroupId"), name, me.imId);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("id", g.get("id"));
        data.put("ownerId", me.agentId);
        data.put("groupName", name);
        data.put("imGroupId", g.get("imGroupId"));
        data.put("groupType", type);
        return data;
    }

    static Object groupsByImIds(Call call) {
        call.agent();
        List<Map<String, Object>> found = new ArrayList<>();
        for (Object imGroupId : list(call.body.get("imGroupIdList"))) {
            for (Map<String, Object> g : Store.get().table("community").where(row -> row.get("imGroupId").equals(String.valueOf(imGroupId)))) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", g.get("id"));
                m.put("imGroupId", g.get("imGroupId"));
                m.put("groupName", g.get("groupName"));
                m.put("groupType", String.valueOf(g.get("groupType")));
                m.put("ownerId", g.get("ownerId"));
                found.add(m);
            }
        }
        return found;
    }

    static Object groupDetail(Call call) {
        Agent me = call.agent();
        Map<String, Object> g = group(call.str("imGroupId"));
        Map<String, Object> m = groupRow(g, me);
        m.put("groupHouseNum", Store.get().table(HousePaths.SALE).where(r -> HousePaths.onShelf(r)
                && ids(g, "members").contains((int) HousePaths.num(r, "agentId"))).size());
        m.put("newMemberCheckNum", intOf(g.get("ownerId")) == me.agentId ? ids(g, "applicants").size() : 0);
        return m;
    }

    static Map<String, Object> memberRow(Agent a, Map<String, Object> g) {
        Map<String, Object> m = agentInfo(a);
        m.put("isJoined", ids(g, "members").contains(a.agentId) ? 1 : 0);
        return m;
    }

    /** The members (owner first), those whose name or mobile holds keyWords when given. */
    static Object memberList(Call call) {
        call.agent();
        Map<String, Object> g = groupById(call.integer("groupId"));
        String key = call.str("keyWords") == null ? "" : call.str("keyWords").trim();
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Integer id : new ArrayList<>(ids(g, "members"))) {
            Agent a = Store.get().agents.get(id);
            if (a != null && (key.isEmpty() || a.name.contains(key) || a.mobile.contains(key))) {
                rows.add(memberRow(a, g));
            }
        }
        return call.page(rows);
    }

    static void requireOwner(Agent me, Map<String, Object> g) {
        if (intOf(g.get("ownerId")) != me.agentId) {
            throw new LocalServer.Fail("只有圈主可以操作");
        }
    }

    static Object removeMember(Call call) {
        Agent me = call.agent();
        Map<String, Object> g = group(call.str("imGroupId"));
        Agent member = agentByImId(call.str("imId"));
        if (member == null) {
            throw new LocalServer.Fail("成员不存在");
        }
        if (member.agentId != me.agentId) {
            requireOwner(me, g);
        } else if (intOf(g.get("ownerId")) == me.agentId) {
            throw new LocalServer.Fail("圈主不能退出圈子");
        }
        synchronized (g) {
            ids(g, "members").remove(Integer.valueOf(member.agentId));
        }
        ImGroupSync.leave((String) g.get("imGroupId"), member.imId);
        return null;
    }

    /** Asks the owner to let the caller in; sharing groups (types 1 and 2) take VIPs only. */
    static Object applyToJoin(Call call) {
        Agent me = call.agent();
        Map<String, Object> g = group(call.str("imGroupId"));
        requireVipForSharing(me, g);
        synchronized (g) {
            if (ids(g, "members").contains(me.agentId)) {
                throw new LocalServer.Fail("您已在圈子中");
            }
            if (!ids(g, "applicants").contains(me.agentId)) {
                ids(g, "applicants").add(me.agentId);
            }
        }
        return null;
    }

    /** Sharing groups (types 1 and 2) take VIPs only. */
    static void requireVipForSharing(Agent me, Map<String, Object> g) {
        int type = intOf(g.get("groupType"));
        if ((type == 1 || type == 2) && !isVip(me)) {
            throw new LocalServer.Fail(NEED_VIP, "非VIP用户不可加入哦！");
        }
    }

    /** An invited agent accepts: the agent becomes a member. */
    static Object acceptInvitation(Call call) {
        Agent me = call.agent();
        Map<String, Object> g = group(call.str("imGroupId"));
        requireVipForSharing(me, g);
        synchronized (g) {
            ids(g, "applicants").remove(Integer.valueOf(me.agentId));
            if (!ids(g, "members").contains(me.agentId)) {
                ids(g, "members").add(me.agentId);
            }
        }
        ImGroupSync.join((String) g.get("imGroupId"), (String) g.get("groupName"), me.imId);
        return null;
    }

    static Object applications(Call call) {
        Agent me = call.agent();
        Map<String, Object> g = group(call.str("imGroupId"));
        requireOwner(me, g);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Integer id : new ArrayList<>(ids(g, "applicants"))) {
            Agent a = Store.get().agents.get(id);
            if (a != null) {
                Map<String, Object> m = memberRow(a, g);
                m.put("checkStatus", PENDING);
                rows.add(m);
            }
        }
        for (Map<String, Object> d : Store.get().table("communityApplication").where(row -> g.get("imGroupId").equals(row.get("imGroupId")))) {
            Agent a = Store.get().agents.get(intOf(d.get("agentId")));
            if (a != null) {
                Map<String, Object> m = memberRow(a, g);
                m.put("checkStatus", d.get("checkStatus"));
                rows.add(m);
            }
        }
        return call.page(rows);
    }

    /** The owner decides an application: type 1 lets the agent in, any other type refuses. */
    static Object verifyApplication(Call call) {
        Agent me = call.agent();
        Map<String, Object> g = group(call.str("imGroupId"));
        requireOwner(me, g);
        Agent applicant = agentByImId(call.str("imId"));
        synchronized (g) {
            if (applicant == null || !ids(g, "applicants").remove(Integer.valueOf(applicant.agentId))) {
                throw new LocalServer.Fail("申请不存在");
            }
            if (call.integer("type") == 1 && !ids(g, "members").contains(applicant.agentId)) {
                ids(g, "members").add(applicant.agentId);
            }
        }
        Map<String, Object> decided = new LinkedHashMap<>();
        decided.put("imGroupId", g.get("imGroupId"));
        decided.put("agentId", applicant.agentId);
        decided.put("checkStatus", call.integer("type") == 1 ? PASSED : REFUSED);
        Store.get().table("communityApplication").add(decided);
        if (call.integer("type") == 1) {
            ImGroupSync.join((String) g.get("imGroupId"), (String) g.get("groupName"), applicant.imId);
        }
        return null;
    }

    /** Agents to invite: matching name or mobile, each marked when already a member. */
    static Object inviteSearch(Call call) {
        Agent me = call.agent();
        Map<String, Object> g = groupById(call.integer("groupId"));
        List<Map<String, Object>> rows = new ArrayList<>();
        String key = call.str("keyWords") == null ? "" : call.str("keyWords").trim();
        for (Agent a : allAgents()) {
            if (a.agentId != me.agentId && !key.isEmpty() && (a.name.contains(key) || a.mobile.contains(key))) {
                rows.add(memberRow(a, g));
            }
        }
        return call.page(rows);
    }

    static Object invite(Call call) {
        Agent me = call.agent();
        Map<String, Object> g = group(call.str("imGroupId"));
        if (!ids(g, "members").contains(me.agentId)) {
            throw new LocalServer.Fail("您不在该圈子中");
        }
        Agent invitee = agentByImId(call.str("toHxId"));
        if (invitee == null) {
            throw new LocalServer.Fail("经纪人不存在");
        }
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("imGroupId", g.get("imGroupId"));
        row.put("agentId", invitee.agentId);
        row.put("fromAgentId", me.agentId);
        row.put("content", call.str("content"));
        row.put("createTime", Store.get().now());
        Store.get().table("communityInvite").add(row);
        return null;
    }

    /** The members' houses and customers added (type 1) or followed (type 2); the owner only. */
    static Object memberWork(Call call) {
        Agent me = call.agent();
        Map<String, Object> g = groupById(call.integer("groupId"));
        requireOwner(me, g);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Integer id : new ArrayList<>(ids(g, "members"))) {
            Agent a = Store.get().agents.get(id);
            if (a == null) {
                continue;
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("name", a.name);
            m.put("headRoundImgUrl", a.headRoundImgUrl);
            m.put("houseNumber", Store.get().table(HousePaths.SALE).where(row -> intOf(row.get("agentId")) == a.agentId).size()
                    + Store.get().table(HousePaths.RENT).where(row -> intOf(row.get("agentId")) == a.agentId).size());
            m.put("customerNumber", PassengerPaths.customersOf(a).size());
            m.put("followHouseNumber", Store.get().table("houseSee").where(row -> intOf(row.get("agentId")) == a.agentId).size());
            m.put("followCustomerNumber", Store.get().table("followUp").where(row -> intOf(row.get("agentId")) == a.agentId).size());
            rows.add(m);
        }
        return call.page(rows);
    }

    // ---- an agent's home page

    /** The agent's listings on the shelf: serviceType 1 rent, 2 second-hand. */
    static Object agentHouses(Call call) {
        call.agent();
        int agentId = call.integer("agentId");
        String table = call.integer("serviceType") == 1 ? HousePaths.RENT : HousePaths.SALE;
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> h : Store.get().table(table).where(row -> intOf(row.get("agentId")) == agentId
                && !Boolean.TRUE.equals(row.get("invalid")))) {
            Map<String, Object> m = new LinkedHashMap<>(h);
            m.put("houseId", h.get("id"));
            rows.add(m);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("bonusSum", 0);
        data.put("houseList", call.page(rows));
        return data;
    }

    /** A peer's rating: one a rater may give each agent, never to oneself. */
    static Object addAgentComment(Call call) {
        Agent me = call.agent();
        int beAgentId = call.integer("beAgentId");
        if (beAgentId == me.agentId) {
            throw new LocalServer.Fail("不能评价自己");
        }
        if (Store.get().agents.get(beAgentId) == null) {
            throw new LocalServer.Fail("经纪人不存在");
        }
        if (!Store.get().table("agentComment").where(row -> intOf(row.get("agentId")) == beAgentId
                && intOf(row.get("raterId")) == me.agentId).isEmpty()) {
            throw new LocalServer.Fail("您已评价过TA");
        }
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("agentId", beAgentId);
        row.put("raterId", me.agentId);
        row.put("agentName", me.name);
        row.put("professionScore", call.integer("professionScore"));
        row.put("intermediaryScore", call.integer("intermediaryScore"));
        row.put("creditScore", call.integer("creditScore"));
        row.put("content", call.str("content") == null ? "" : call.str("content"));
        row.put("createTime", Store.get().now());
        Store.get().table("agentComment").add(row);
        return null;
    }

    /** An agent's home-page summary: customers' and peers' ratings, each with the newest one. */
    static Object commentIndex(Call call) {
        Map<String, Object> guests = asMap(MinePaths.commentSummary(call, "customerComment"));
        Map<String, Object> peers = asMap(MinePaths.commentSummary(call, "agentComment"));
        List<Map<String, Object>> guestRows = MinePaths.comments(call, "customerComment");
        List<Map<String, Object>> peerRows = MinePaths.comments(call, "agentComment");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("guestCommonTotal", guests.get("totalCount"));
        data.put("guestCommonScore", guests.get("score"));
        data.put("agentTagList", guests.get("agentTagList"));
        data.put("guestCommentResponse", guestRows.isEmpty() ? null : guestRows.get(guestRows.size() - 1));
        data.put("agentCommonTotal", peers.get("totalCount"));
        data.put("agentCommonScore", peers.get("score"));
        data.put("peerCommentResponse", peerRows.isEmpty() ? null : peerRows.get(peerRows.size() - 1));
        return data;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> asMap(Object v) {
        return (Map<String, Object>) v;
    }

    // ---- customers offered to agents

    static Map<String, Object> order(long id) {
        Map<String, Object> o = Store.get().table("dispatchOrder").find(id);
        if (o == null) {
            throw new LocalServer.Fail("订单不存在");
        }
        return o;
    }

    /** The first agent to answer takes a free dispatched customer. */
    static Object grabDispatched(Call call) {
        Agent me = call.agent();
        Map<String, Object> o = order(call.num("orderId", 0));
        synchronized (o) {
            Object by = o.get("grabbedBy");
            if (by != null && intOf(by) != me.agentId) {
                throw new LocalServer.Fail("手慢了，客户已被其他经纪人抢走");
            }
            o.put("grabbedBy", me.agentId);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("content", o.get("content"));
        data.put("guestMobile", o.get("guestMobile"));
        data.put("guestHxId", o.get("guestHxId"));
        return data;
    }

    /** A customer from a chat, for coins: isPay 1 when paid, 0 when the coins do not reach. */
    static Object grabChatCustomer(Call call) {
        Agent me = call.agent();
        Map<String, Object> o = order(call.num("chatId", 0));
        int price = intOf(o.get("price"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("guestHxId", o.get("guestHxId"));
        data.put("price", price);
        synchronized (o) {
            Object by = o.get("grabbedBy");
            if (by != null && intOf(by) != me.agentId) {
                throw new LocalServer.Fail("手慢了，客户已被其他经纪人抢走");
            }
            synchronized (Store.get()) {
                if (by == null && me.coins < price) {
                    data.put("isPay", 0);
                } else {
                    if (by == null) {
                        me.coins -= price;
                        o.put("grabbedBy", me.agentId);
                    }
                    data.put("isPay", 1);
                }
                data.put("balance", me.coins);
            }
        }
        return data;
    }

    static Collection<?> list(Object v) {
        return v instanceof Collection ? (Collection<?>) v : new ArrayList<>();
    }
}
