package app.care;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.elrinex.zainaer.bean.DaoMaster;

import org.greenrobot.greendao.database.Database;

/**
 * Opens the app database (todo.db). A newer schema only adds the tables that are missing, so the
 * rows already stored are kept.
 */
public class DbOpenHelper extends DaoMaster.OpenHelper {

    public DbOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        DaoMaster.createAllTables(db, true);
    }
}
