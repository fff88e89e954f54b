package cn.beldelin.calculator.SQLite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the named database for SQLiteManager, creating its tables when the file is new.
 */
public class SQLiteHelper extends SQLiteOpenHelper {
    /**
     * SQLiteOpenHelper compares this with the version stored in the file. A higher value makes it
     * call onUpgrade on existing files.
     */
    private static final int DATABASE_VERSION = 1;

    public SQLiteHelper(Context context, String strDatabaseName) {
        super(context, strDatabaseName, null, DATABASE_VERSION);
    }

    /**
     * This runs only when the database file does not exist yet, so edits here reach new files
     * only. Because scyid is the primary key, a second row with the same id is rejected.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // 币种
        db.execSQL("create table acy (scyid text primary key, scyname text)");
        // 系统选项：本位币
        db.execSQL("create table sysoption (sbasecy text)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
