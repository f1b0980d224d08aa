package app.care;

import com.elrinex.zainaer.ToDoingApplication;
import com.elrinex.zainaer.bean.CacheBeanDao;
import com.elrinex.zainaer.bean.CareMarkBeanRecordDao;
import com.elrinex.zainaer.bean.DaoSession;
import com.elrinex.zainaer.bean.RecordGroupBeanDao;

import org.greenrobot.greendao.AbstractDao;

/**
 * Gives the DAOs of the session the application opened in initDatabase.
 */
public class DaoManager {

    private static final DaoManager INSTANCE = new DaoManager();

    public static DaoManager getInstance() {
        return INSTANCE;
    }

    private DaoSession session() {
        return ToDoingApplication.getInstance().getDaoSession();
    }

    public CacheBeanDao getCacheBeanDao2() {
        return session().getCacheBeanDao();
    }

    public CareMarkBeanRecordDao getCareMarkBeanRecordDao2() {
        return session().getCareMarkBeanRecordDao();
    }

    public RecordGroupBeanDao getRecordGroupBeanDao2() {
        return session().getRecordGroupBeanDao();
    }

    /**
     * After the account is deleted: removes every stored row (the signed-in user, records, groups)
     * and the entities the session still holds.
     */
    public void detachAllDaos() {
        DaoSession session = session();
        for (AbstractDao<?, ?> dao : session.getAllDaos()) {
            dao.deleteAll();
        }
        session.clear();
    }
}
