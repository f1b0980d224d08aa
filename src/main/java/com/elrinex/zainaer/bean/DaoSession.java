package com.elrinex.zainaer.bean;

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

    private final DaoConfig cacheBeanDaoConfig;
    private final DaoConfig careMarkBeanRecordDaoConfig;
    private final DaoConfig recordGroupBeanDaoConfig;

    private final CacheBeanDao cacheBeanDao;
    private final CareMarkBeanRecordDao careMarkBeanRecordDao;
    private final RecordGroupBeanDao recordGroupBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        cacheBeanDaoConfig = daoConfigMap.get(CacheBeanDao.class).clone();
        cacheBeanDaoConfig.initIdentityScope(type);

        careMarkBeanRecordDaoConfig = daoConfigMap.get(CareMarkBeanRecordDao.class).clone();
        careMarkBeanRecordDaoConfig.initIdentityScope(type);

        recordGroupBeanDaoConfig = daoConfigMap.get(RecordGroupBeanDao.class).clone();
        recordGroupBeanDaoConfig.initIdentityScope(type);

        cacheBeanDao = new CacheBeanDao(cacheBeanDaoConfig, this);
        careMarkBeanRecordDao = new CareMarkBeanRecordDao(careMarkBeanRecordDaoConfig, this);
        recordGroupBeanDao = new RecordGroupBeanDao(recordGroupBeanDaoConfig, this);

        registerDao(CacheBean.class, cacheBeanDao);
        registerDao(CareMarkBeanRecord.class, careMarkBeanRecordDao);
        registerDao(RecordGroupBean.class, recordGroupBeanDao);
    }
    
    public void clear() {
        cacheBeanDaoConfig.clearIdentityScope();
        careMarkBeanRecordDaoConfig.clearIdentityScope();
        recordGroupBeanDaoConfig.clearIdentityScope();
    }

    public CacheBeanDao getCacheBeanDao() {
        return cacheBeanDao;
    }

    public CareMarkBeanRecordDao getCareMarkBeanRecordDao() {
        return careMarkBeanRecordDao;
    }

    public RecordGroupBeanDao getRecordGroupBeanDao() {
        return recordGroupBeanDao;
    }

}
