/*
 * Builds one greenDAO session over a database, giving each of the three entity DAOs its own copy
 * of the shared config with an identity scope of the requested type. The constructor needs a
 * config for every one of the three DAO classes in daoConfigMap. registerDao then ties each entity
 * class to its DAO, and the getters return these single instances.
 */
package com.evvavo.iiyoga.greendao;

import com.telnolio.myapp.bean.CollDataBean;
import com.telnolio.myapp.bean.PicData;
import com.telnolio.myapp.bean.TeachData;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * {@inheritDoc}
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig teachDataDaoConfig;
    private final DaoConfig picDataDaoConfig;
    private final DaoConfig collDataBeanDaoConfig;

    private final TeachDataDao teachDataDao;
    private final PicDataDao picDataDao;
    private final CollDataBeanDao collDataBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps this session's identity scope separate from other sessions built from the
        // same map; a missing map entry throws NullPointerException here.
        teachDataDaoConfig = daoConfigMap.get(TeachDataDao.class).clone();
        teachDataDaoConfig.initIdentityScope(type);

        picDataDaoConfig = daoConfigMap.get(PicDataDao.class).clone();
        picDataDaoConfig.initIdentityScope(type);

        collDataBeanDaoConfig = daoConfigMap.get(CollDataBeanDao.class).clone();
        collDataBeanDaoConfig.initIdentityScope(type);

        teachDataDao = new TeachDataDao(teachDataDaoConfig, this);
        picDataDao = new PicDataDao(picDataDaoConfig, this);
        collDataBeanDao = new CollDataBeanDao(collDataBeanDaoConfig, this);

        registerDao(TeachData.class, teachDataDao);
        registerDao(PicData.class, picDataDao);
        registerDao(CollDataBean.class, collDataBeanDao);
    }
    
    /**
     * Empties the cached entity instances of all three DAOs, so later loads build new objects from
     * the database instead of returning cached ones.
     */
    public void clear() {
        teachDataDaoConfig.clearIdentityScope();
        picDataDaoConfig.clearIdentityScope();
        collDataBeanDaoConfig.clearIdentityScope();
    }

    public TeachDataDao getTeachDataDao() {
        return teachDataDao;
    }

    public PicDataDao getPicDataDao() {
        return picDataDao;
    }

    public CollDataBeanDao getCollDataBeanDao() {
        return collDataBeanDao;
    }

}
