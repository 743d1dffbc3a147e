/*
 * greenDAO session that gives itself its own copy of the BaiDuMapModel DAO config with its own
 * identity scope, builds the DAO over that copy and registers it for the entity class.
 */
package com.jallanex.MengTai.jallanex.gen;

import com.jallanex.SDK.Model.BaiDuMapModel;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class BaiDuMapDaoSession extends AbstractDaoSession {

    private final DaoConfig baiDuMapModelDaoConfig;

    private final BaiDuMapModelDao baiDuMapModelDao;

    public BaiDuMapDaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloned so the identity scope set next belongs to this session alone rather than being
        // shared through the master's map.
        baiDuMapModelDaoConfig = daoConfigMap.get(BaiDuMapModelDao.class).clone();
        baiDuMapModelDaoConfig.initIdentityScope(type);

        baiDuMapModelDao = new BaiDuMapModelDao(baiDuMapModelDaoConfig, this);

        registerDao(BaiDuMapModel.class, baiDuMapModelDao);
    }
    
    public void clear() {
        // Empties only this session's entity cache; rows in the database are untouched.
        baiDuMapModelDaoConfig.clearIdentityScope();
    }

    public BaiDuMapModelDao getBaiDuMapModelDao() {
        return baiDuMapModelDao;
    }

}
