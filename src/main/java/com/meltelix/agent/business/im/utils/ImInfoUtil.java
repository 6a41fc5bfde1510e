/*
 * Caches agent and group profiles in the local greenDAO database and fetches missing ones from the
 * server. Lookups by IM id, mobile or group id return the first matching row or null. The update
 * methods upsert by copying the existing row's key onto the new object. getUser and getGroup
 * answer from the cache when they can; otherwise they send a one-id request whose load callback
 * receives this instance, the id and the caller's callback.
 */
package com.meltelix.agent.business.im.utils;

import org.greenrobot.greendao.query.QueryBuilder;
import android.content.Context;
import android.text.TextUtils;

import com.meltelix.agent.business.db.AgentInfoDao;
import com.meltelix.agent.business.db.GreenDaoManager;
import com.meltelix.agent.business.db.GroupInfoDao;
import com.meltelix.agent.business.db.dbmodel.AgentInfo;
import com.meltelix.agent.business.db.dbmodel.GroupInfo;
import com.meltelix.agent.common.network.LFNetworkFactoryContextImpl;
import com.meltelix.agent.model.im.AgentInfoRequest;
import com.meltelix.agent.model.im.AgentInfoResponse;
import com.meltelix.agent.model.im.GroupInfoRequest;
import com.meltelix.agent.model.im.GroupInfoResponse;

import java.util.ArrayList;
import java.util.List;

import unnamed.AgentInfoLoadCallback;
import unnamed.GroupInfoLoadCallback;

public class ImInfoUtil {

    private ImInfoUtil() {
    }

    /**
     * The holder class is loaded on the first call, so the single instance is created lazily, and
     * JVM class initialization makes that thread-safe.
     */
    public static ImInfoUtil getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * 从本地获取经纪人信息
     */
    public AgentInfo getAgentInfoFromLocal(String imId){
        // A null or empty id returns null before the database is touched.
        if(TextUtils.isEmpty(imId)){
            return null;
        }
        QueryBuilder<AgentInfo> queryBuilder = GreenDaoManager.getInstance().getSession().getAgentInfoDao().queryBuilder();
        queryBuilder.where(AgentInfoDao.Properties.ImId.eq(imId));
        List<AgentInfo> agentInfoList = queryBuilder.list();
        // Several rows may share an id; only the first in query order is returned.
        if(agentInfoList.size() > 0){
            return agentInfoList.get(0);
        }
        return null;
    }

    /**
     * 根据手机号在本地查询用户信息
     */
    public AgentInfo getAgentInfoByMobile(String mobile){
        if(TextUtils.isEmpty(mobile)){
            return null;
        }
        QueryBuilder<AgentInfo> queryBuilder = GreenDaoManager.getInstance().getSession().getAgentInfoDao().queryBuilder();
        queryBuilder.where(AgentInfoDao.Properties.Mobile.eq(mobile));
        List<AgentInfo> agentInfoList = queryBuilder.list();
        if(agentInfoList.size() > 0){
            return agentInfoList.get(0);
        }
        return null;
    }

    /**
     * 本地获取群组信息
     */
    public GroupInfo getGroupFromLocal(String imGroupId){
        if(TextUtils.isEmpty(imGroupId)){
            return null;
        }
        QueryBuilder<GroupInfo> queryBuilder = GreenDaoManager.getInstance().getSession().getGroupInfoDao().queryBuilder();
        queryBuilder.where(GroupInfoDao.Properties.ImGroupId.eq(imGroupId));
        List<GroupInfo> groupInfoList = queryBuilder.list();
        if(groupInfoList.size() > 0){
            return groupInfoList.get(0);
        }
        return null;
    }

    /**
     * 更新群信息
     */
    public void updateLocalGroupInfo(GroupInfo groupInfo, String imGroupId){
        // Unlike the lookups, imGroupId is not checked for emptiness here. Any exception, such as
        // a database error, is printed and swallowed, so callers get no signal that the write
        // failed.
        try{
            GroupInfoDao groupInfoDao = GreenDaoManager.getInstance().getSession().getGroupInfoDao();
            QueryBuilder<GroupInfo> queryBuilder = groupInfoDao.queryBuilder();
            queryBuilder.where(GroupInfoDao.Properties.ImGroupId.eq(imGroupId));
            List<GroupInfo> groupInfoList = queryBuilder.list();
            if(groupInfoList.size() > 0){
                // Copying the stored primary key makes update() overwrite that row instead of
                // inserting a second row for the same group id; the caller's object is modified.
                groupInfo._id = groupInfoList.get(0)._id;
                groupInfoDao.update(groupInfo);
            }else{
                groupInfoDao.insert(groupInfo);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 更新经纪人信息
     */
    public void updateLocalAgentInfo(AgentInfo agentInfo, String imId){
        try{
            AgentInfoDao agentInfoDao = GreenDaoManager.getInstance().getSession().getAgentInfoDao();
            QueryBuilder<AgentInfo> queryBuilder = agentInfoDao.queryBuilder();
            queryBuilder.where(AgentInfoDao.Properties.ImId.eq(imId));
            List<AgentInfo> agentInfoList = queryBuilder.list();
            if(agentInfoList.size() > 0){
                // This is the same upsert as for groups, keyed on imId and using the id field as
                // the key.
                agentInfo.id = agentInfoList.get(0).id;
                agentInfoDao.update(agentInfo);
            }else{
                agentInfoDao.insert(agentInfo);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Passed into getUser and called directly on a cache hit.
     */
    public interface AgentInfoCallBack{
         void updateAgentInfo(AgentInfo agentInfo);
    }

    public interface GroupInfoCallBack{
        void updateGroupInfo(GroupInfo groupInfo);
    }

    public void getUser(Context context, final String imId, final AgentInfoCallBack callBack){
        AgentInfo agentInfo = getAgentInfoFromLocal(imId);
        // On a cache hit the callback runs synchronously on the caller's thread; callBack must not
        // be null.
        if(agentInfo != null){
            callBack.updateAgentInfo(agentInfo);
        }else{
            // On a miss, a new loader is built for each call and the request carries a one-element
            // list. An empty imId also lands here, because the local lookup returns null for it.
            LFNetworkFactoryContextImpl mLoader = new LFNetworkFactoryContextImpl(context);
            AgentInfoRequest mAgentInfoRequest = new AgentInfoRequest();
            ArrayList<String> imIdList = new ArrayList<>();
            imIdList.add(imId);
            mAgentInfoRequest.imIdList = imIdList;
            mLoader.loadData(mAgentInfoRequest, AgentInfoResponse.class, new AgentInfoLoadCallback(ImInfoUtil.this, imId, callBack));
        }
    }

    public void getGroup(Context context, final String imGroupId, final GroupInfoCallBack callBack){
        GroupInfo groupInfo = getGroupFromLocal(imGroupId);
        if(groupInfo != null){
            callBack.updateGroupInfo(groupInfo);
        }else{
            // This mirrors getUser: a null or empty imGroupId skips the cache and goes straight to
            // the network request.
            LFNetworkFactoryContextImpl mLoader = new LFNetworkFactoryContextImpl(context);
            GroupInfoRequest mGroupInfoRequest = new GroupInfoRequest();
            ArrayList<String> imGroupIdList = new ArrayList<>();
            imGroupIdList.add(imGroupId);
            mGroupInfoRequest.imGroupIdList = imGroupIdList;
            mLoader.loadData(mGroupInfoRequest, GroupInfoResponse.class, new GroupInfoLoadCallback(ImInfoUtil.this, imGroupId, callBack));
        }
    }

    static class InstanceHolder {
        private final static ImInfoUtil instance = new ImInfoUtil();
    }
}
