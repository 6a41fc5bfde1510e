// Stand-in for the app's backend servers: the paths of the mine tab's invitation codes (share, cancel cooperation, refund, transfer).
package localserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Invitation codes on the in-memory store. Table "invitation": agentId (the inviter),
 * invitationCode, invitedAgentId (0 while unused), housingResourcesStatus (0 no house published
 * yet, 1 published), state (0 cooperating, 1 cancelling: the invited agent's houses and customers
 * wait for a transfer or its refusal, 2 ended). The refund the inviter may withdraw is the
 * mineProfile row's "vipRefundAmount"; withdrawals go to table "vipRefund".
 */
public final class InvitationPaths implements LocalServer.Part {

    @Override
    public void register(LocalServer.Routes agent, LocalServer.Routes house) {
        agent.add("/agent/vip/myInvitationCodeInfo", InvitationPaths::info);
        agent.add("/agent/vip/cancelAgentCooperation", InvitationPaths::cancel);
        agent.add("/agent/vip/agentListForResTransfer", call -> call.page(takers(call.agent(), call.integer("invitedAgentId"))));
        agent.add("/agent/vip/resTransfer", InvitationPaths::transfer);
        agent.add("/agent/vip/cancelCooperationWithoutTransfer", InvitationPaths::endWithoutTransfer);
        agent.add("/agent/vip/refund", InvitationPaths::refund);
    }

    static List<Map<String, Object>> codes(Agent agent) {
        return MinePaths.ofAgent("invitation", agent);
    }

    static Object info(Call call) {
        Agent agent = call.agent();
        List<Map<String, Object>> unused = new ArrayList<>();
        List<Map<String, Object>> used = new ArrayList<>();
        List<Map<String, Object>> rows = codes(agent);
        for (Map<String, Object> row : rows) {
            int invited = StartPaths.intOf(row.get("invitedAgentId"));
            if (invited == 0) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("invitationCode", row.get("invitationCode"));
                unused.add(item);
            } else if (StartPaths.intOf(row.get("state")) == 0) {
                Agent other = Store.get().agents.get(invited);
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("invitedAgentId", invited);
                item.put("invitedAgentName", other == null ? null : other.name);
                item.put("mobile", other == null ? null : other.mobile);
                item.put("housingResourcesStatus", StartPaths.intOf(row.get("housingResourcesStatus")));
                item.put("agentId", agent.agentId);
                used.add(item);
            }
        }
        Object refund = MinePaths.profile(agent).get("vipRefundAmount");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("agentType", agent.agentType);
        data.put("totalInvitationCodeNum", rows.size());
        data.put("unUsedInvitationCodeList", unused);
        data.put("usedInvitationCodeList", used);
        data.put("unUsedInvitationCodeNum", unused.size());
        data.put("usedInvitationCodeNum", rows.size() - unused.size());
        data.put("vipRefundAmount", refund == null ? 0 : refund);
        data.put("shareLink", "http://127.0.0.1:" + LocalServer.agentPort() + "/invite?agentId=" + agent.agentId);
        return data;
    }

    /** The caller's code row of the invited agent in the given state, else refused. */
    static Map<String, Object> invitation(Agent agent, int invitedAgentId, int state) {
        for (Map<String, Object> row : codes(agent)) {
            if (invitedAgentId != 0 && StartPaths.intOf(row.get("invitedAgentId")) == invitedAgentId
                    && StartPaths.intOf(row.get("state")) == state) {
                return row;
            }
        }
        throw new LocalServer.Fail("该经纪人不是您邀请的合作经纪人");
    }

    static Object cancel(Call call) {
        Agent agent = call.agent();
        synchronized (Store.get()) {
            invitation(agent, call.integer("invitedAgentId"), 0).put("state", 1);
        }
        return null;
    }

    /** Who may take the leaving agent's houses and customers: the inviter and the agents still cooperating. */
    static List<Map<String, Object>> takers(Agent agent, int invitedAgentId) {
        invitation(agent, invitedAgentId, 1);
        List<Agent> candidates = new ArrayList<>();
        candidates.add(agent);
        for (Map<String, Object> row : codes(agent)) {
            Agent other = Store.get().agents.get(StartPaths.intOf(row.get("invitedAgentId")));
            if (other != null && StartPaths.intOf(row.get("state")) == 0) {
                candidates.add(other);
            }
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Agent one : candidates) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("agentId", one.agentId);
            item.put("agentName", one.name);
            item.put("mobile", one.mobile);
            list.add(item);
        }
        return list;
    }

    /** Moves the leaving agent's sale and rent houses and private customers to the chosen taker and ends the cooperation. */
    static Object transfer(Call call) {
        Agent agent = call.agent();
        int from = call.integer("oldAgentId");
        int to = call.integer("newAgentId");
        synchronized (Store.get()) {
            boolean allowed = false;
            for (Map<String, Object> taker : takers(agent, from)) {
                allowed |= StartPaths.intOf(taker.get("agentId")) == to;
            }
            if (!allowed) {
                throw new LocalServer.Fail("请选择接收房客源的经纪人");
            }
            for (String table : new String[]{HousePaths.SALE, HousePaths.RENT, "privateCustomer"}) {
                for (Map<String, Object> row : Store.get().table(table).where(r -> StartPaths.intOf(r.get("agentId")) == from)) {
                    row.put("agentId", to);
                }
            }
            invitation(agent, from, 1).put("state", 2);
        }
        return null;
    }

    static Object endWithoutTransfer(Call call) {
        Agent agent = call.agent();
        synchronized (Store.get()) {
            invitation(agent, call.integer("invitedAgentId"), 1).put("state", 2);
        }
        return null;
    }

    /** Withdraws the whole refund to the agent's WeChat with WeChat's auth code. */
    static Object refund(Call call) {
        Agent agent = call.agent();
        String code = call.str("code");
        if (code == null || code.trim().isEmpty()) {
            throw new LocalServer.Fail("微信授权失败，请重试");
        }
        synchronized (Store.get()) {
            Map<String, Object> profile = MinePaths.profile(agent);
            Object amount = profile.get("vipRefundAmount");
            if (amount == null || Double.parseDouble(amount.toString()) <= 0) {
                throw new LocalServer.Fail("暂无可提现的返点");
            }
            // No call reaches WeChat here and no money moves: the whole refund is written to
            // "vipRefund" and zeroed. The open id is only made up from the auth code, whereas
            // WeChat gives an open id only when the code is exchanged at its OAuth service.
            String cashId = UUID.randomUUID().toString().replace("-", "");
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("agentId", agent.agentId);
            row.put("cashId", cashId);
            row.put("amount", amount);
            row.put("code", code);
            row.put("createTime", Store.get().now());
            Store.get().table("vipRefund").add(row);
            profile.put("vipRefundAmount", 0);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("cashId", cashId);
            data.put("wechatOpenId", "openid-" + code);
            return data;
        }
    }
}
