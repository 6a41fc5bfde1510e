/*
 * Builds one greenDAO session that ties a single Database to a DAO for each of thirteen entity
 * classes. The constructor copies the matching config for each DAO from the supplied map and
 * scopes the copy with the requested identity scope type. It then builds the DAO on that copy and
 * this session, and registers the DAO with the base session under its entity class. clear() later
 * empties the identity scopes held in those same copies, and the getters return the DAOs built
 * once in the constructor. All fields are final and set only by the constructor, so the set of
 * tables is fixed for the session's life.
 */
package com.meltelix.agent.business.db;

import com.meltelix.agent.business.db.dbmodel.AgentInfo;
import com.meltelix.agent.business.db.dbmodel.Appoint;
import com.meltelix.agent.business.db.dbmodel.DingInfo;
import com.meltelix.agent.business.db.dbmodel.DispatchGuest;
import com.meltelix.agent.business.db.dbmodel.EstateSearchData;
import com.meltelix.agent.business.db.dbmodel.GroupInfo;
import com.meltelix.agent.business.db.dbmodel.GroupMsgBlockModel;
import com.meltelix.agent.business.db.dbmodel.HouseDataModel;
import com.meltelix.agent.business.db.dbmodel.Micro;
import com.meltelix.agent.business.db.dbmodel.MutiThreadInfo;
import com.meltelix.agent.business.db.dbmodel.PassengerSearchData;
import com.meltelix.agent.business.db.dbmodel.SearchMineRentHouseData;
import com.meltelix.agent.business.db.dbmodel.UnreadSystemMsg;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;
import java.util.Map;

import org.greenrobot.greendao.identityscope.IdentityScopeType;


public class DaoSession extends AbstractDaoSession {

    /**
     * Each config field is the session's own scoped copy, and the DAO for the same table is built
     * on it. clear() reaches that DAO's identity scope through this field, not through the DAO.
     */
    private final DaoConfig searchMineRentHouseDataDaoConfig;
    private final DaoConfig dingInfoDaoConfig;
    private final DaoConfig passengerSearchDataDaoConfig;
    private final DaoConfig appointDaoConfig;
    private final DaoConfig unreadSystemMsgDaoConfig;
    private final DaoConfig microDaoConfig;
    private final DaoConfig groupInfoDaoConfig;
    private final DaoConfig mutiThreadInfoDaoConfig;
    private final DaoConfig groupMsgBlockModelDaoConfig;
    private final DaoConfig houseDataModelDaoConfig;
    private final DaoConfig estateSearchDataDaoConfig;
    private final DaoConfig agentInfoDaoConfig;
    private final DaoConfig dispatchGuestDaoConfig;

    /**
     * One DAO per table, created once in the constructor; every getter call on this session
     * returns the same instance.
     */
    private final SearchMineRentHouseDataDao searchMineRentHouseDataDao;
    private final DingInfoDao dingInfoDao;
    private final PassengerSearchDataDao passengerSearchDataDao;
    private final AppointDao appointDao;
    private final UnreadSystemMsgDao unreadSystemMsgDao;
    private final MicroDao microDao;
    private final GroupInfoDao groupInfoDao;
    private final MutiThreadInfoDao mutiThreadInfoDao;
    private final GroupMsgBlockModelDao groupMsgBlockModelDao;
    private final HouseDataModelDao houseDataModelDao;
    private final EstateSearchDataDao estateSearchDataDao;
    private final AgentInfoDao agentInfoDao;
    private final DispatchGuestDao dispatchGuestDao;

    /**
     * Every DAO class listed below needs an entry in daoConfigMap. A missing entry makes get()
     * return null, and the chained clone() call then throws NullPointerException.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // The base session is set up with the database before any DAO is created or registered
        // below.
        super( db );

        // The map entry is cloned before the scope type is applied. The result is stored
        // here, and the same object is used again when the DAO is built and in clear().
        searchMineRentHouseDataDaoConfig = daoConfigMap.get( SearchMineRentHouseDataDao.class )
                .clone();
        // The scope type is applied to the copy, so the config object left in daoConfigMap is not
        // changed by building this session.
        searchMineRentHouseDataDaoConfig.initIdentityScope( type );

        // Every table repeats the same clone-then-scope pair, and the config fields and DAO fields
        // in this class must stay one to one.
        dingInfoDaoConfig = daoConfigMap.get( DingInfoDao.class ).clone();
        dingInfoDaoConfig.initIdentityScope( type );

        passengerSearchDataDaoConfig = daoConfigMap.get( PassengerSearchDataDao.class ).clone();
        passengerSearchDataDaoConfig.initIdentityScope( type );

        appointDaoConfig = daoConfigMap.get( AppointDao.class ).clone();
        appointDaoConfig.initIdentityScope( type );

        unreadSystemMsgDaoConfig = daoConfigMap.get( UnreadSystemMsgDao.class ).clone();
        unreadSystemMsgDaoConfig.initIdentityScope( type );

        microDaoConfig = daoConfigMap.get( MicroDao.class ).clone();
        microDaoConfig.initIdentityScope( type );

        groupInfoDaoConfig = daoConfigMap.get( GroupInfoDao.class ).clone();
        groupInfoDaoConfig.initIdentityScope( type );

        mutiThreadInfoDaoConfig = daoConfigMap.get( MutiThreadInfoDao.class ).clone();
        mutiThreadInfoDaoConfig.initIdentityScope( type );

        groupMsgBlockModelDaoConfig = daoConfigMap.get( GroupMsgBlockModelDao.class ).clone();
        groupMsgBlockModelDaoConfig.initIdentityScope( type );

        houseDataModelDaoConfig = daoConfigMap.get( HouseDataModelDao.class ).clone();
        houseDataModelDaoConfig.initIdentityScope( type );

        estateSearchDataDaoConfig = daoConfigMap.get( EstateSearchDataDao.class ).clone();
        estateSearchDataDaoConfig.initIdentityScope( type );

        agentInfoDaoConfig = daoConfigMap.get( AgentInfoDao.class ).clone();
        agentInfoDaoConfig.initIdentityScope( type );

        dispatchGuestDaoConfig = daoConfigMap.get( DispatchGuestDao.class ).clone();
        dispatchGuestDaoConfig.initIdentityScope( type );

        // DAOs are built only after all thirteen configs are cloned and scoped, so each DAO starts
        // with its identity scope in place; passing this links each DAO back to its session.
        searchMineRentHouseDataDao = new SearchMineRentHouseDataDao( searchMineRentHouseDataDaoConfig, this );
        dingInfoDao = new DingInfoDao( dingInfoDaoConfig, this );
        passengerSearchDataDao = new PassengerSearchDataDao( passengerSearchDataDaoConfig, this );
        appointDao = new AppointDao( appointDaoConfig, this );
        unreadSystemMsgDao = new UnreadSystemMsgDao( unreadSystemMsgDaoConfig, this );
        microDao = new MicroDao( microDaoConfig, this );
        groupInfoDao = new GroupInfoDao( groupInfoDaoConfig, this );
        mutiThreadInfoDao = new MutiThreadInfoDao( mutiThreadInfoDaoConfig, this );
        groupMsgBlockModelDao = new GroupMsgBlockModelDao( groupMsgBlockModelDaoConfig, this );
        houseDataModelDao = new HouseDataModelDao( houseDataModelDaoConfig, this );
        estateSearchDataDao = new EstateSearchDataDao( estateSearchDataDaoConfig, this );
        agentInfoDao = new AgentInfoDao(agentInfoDaoConfig,this);
        dispatchGuestDao = new DispatchGuestDao(dispatchGuestDaoConfig, this);

        // registerDao keys each DAO by its entity class. The base session's generic methods that
        // take an entity object, such as insert or delete, use that key to find the DAO from the
        // object's class. An entity class not registered here can only be used through its getter.
        registerDao( SearchMineRentHouseData.class, searchMineRentHouseDataDao );
        registerDao( DingInfo.class, dingInfoDao );
        registerDao( PassengerSearchData.class, passengerSearchDataDao );
        registerDao( Appoint.class, appointDao );
        registerDao( UnreadSystemMsg.class, unreadSystemMsgDao );
        registerDao( Micro.class, microDao );
        registerDao( GroupInfo.class, groupInfoDao );
        registerDao( MutiThreadInfo.class, mutiThreadInfoDao );
        registerDao( GroupMsgBlockModel.class, groupMsgBlockModelDao );
        registerDao( HouseDataModel.class, houseDataModelDao );
        registerDao( EstateSearchData.class, estateSearchDataDao );
        // The order of the registerDao calls does not matter, as each call adds an independent
        // class-to-DAO entry.
        registerDao( AgentInfo.class, agentInfoDao );
        registerDao( DispatchGuest.class, dispatchGuestDao );
    }

    /**
     * Clears the identity scope of every config. Any table added to the session must also be
     * added here, or its config is skipped when the session is cleared.
     */
    public void clear() {
        // After clearing, objects loaded earlier are no longer handed back from the cache; the
        // next load of the same key reads the row again and builds a new object.
        searchMineRentHouseDataDaoConfig.clearIdentityScope();
        dingInfoDaoConfig.clearIdentityScope();
        passengerSearchDataDaoConfig.clearIdentityScope();
        appointDaoConfig.clearIdentityScope();
        unreadSystemMsgDaoConfig.clearIdentityScope();
        microDaoConfig.clearIdentityScope();
        groupInfoDaoConfig.clearIdentityScope();
        mutiThreadInfoDaoConfig.clearIdentityScope();
        groupMsgBlockModelDaoConfig.clearIdentityScope();
        houseDataModelDaoConfig.clearIdentityScope();
        estateSearchDataDaoConfig.clearIdentityScope();
        agentInfoDaoConfig.clearIdentityScope();
        dispatchGuestDaoConfig.clearIdentityScope();
    }

    /**
     * Each getter returns the field set in the constructor without creating or looking anything
     * up, so repeated calls are cheap and give the same object.
     */
    public SearchMineRentHouseDataDao getSearchMineRentHouseDataDao() {
        return searchMineRentHouseDataDao;
    }

    public DingInfoDao getDingInfoDao() {
        return dingInfoDao;
    }

    public PassengerSearchDataDao getPassengerSearchDataDao() {
        return passengerSearchDataDao;
    }

    public AppointDao getAppointDao() {
        return appointDao;
    }

    public UnreadSystemMsgDao getUnreadSystemMsgDao() {
        return unreadSystemMsgDao;
    }

    public MicroDao getMicroDao() {
        return microDao;
    }

    public GroupInfoDao getGroupInfoDao() {
        return groupInfoDao;
    }

    public MutiThreadInfoDao getMutiThreadInfoDao() {
        return mutiThreadInfoDao;
    }

    public GroupMsgBlockModelDao getGroupMsgBlockModelDao() {
        return groupMsgBlockModelDao;
    }

    public HouseDataModelDao getHouseDataModelDao() {
        return houseDataModelDao;
    }

    public EstateSearchDataDao getEstateSearchDataDao() {
        return estateSearchDataDao;
    }

    public AgentInfoDao getAgentInfoDao() {
        return agentInfoDao;
    }

    /**
     * A new table needs one of each step seen here: a config field, a DAO field, a clone and scope
     * in the constructor, a construction, a registration, a clearIdentityScope call in clear() and
     * a getter.
     */
    public DispatchGuestDao getDispatchGuestDao() {
        return dispatchGuestDao;
    }
}
