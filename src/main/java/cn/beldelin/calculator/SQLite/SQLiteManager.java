/*
 * Wraps one writable SQLite database opened through SQLiteHelper and offers read helpers that
 * build a query string from table, column, where and order fragments, run it with rawQuery, read
 * only column 0 and close the cursor. The constructor opens the database before any query runs,
 * and destroy closes it, after which no helper may be called. Single-value getters fall back to an
 * empty string, 0 or 0.0 when no row matches. getCyList reads the acy and sysoption tables to put
 * the base currency first and the '*' entry last.
 */
package cn.beldelin.calculator.SQLite;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class SQLiteManager {
    /**
     * Opened in the constructor and shared with callers, who may run their own statements on it.
     */
    public SQLiteDatabase mDatabase;
    private SQLiteHelper mHelper;
    private Context mContext;

    // 构造
    public SQLiteManager(Context context, String strDatabaseName) {
        mHelper = new SQLiteHelper(context, strDatabaseName);
        mDatabase = mHelper.getWritableDatabase();
        // Switches this connection off write-ahead logging, so the database uses a rollback
        // journal.
        mDatabase.disableWriteAheadLogging();
        mContext = context;
    }

    // 撤销
    public void destroy() {
        // The database is closed before the helper that opened it.
        mDatabase.close();
        mHelper.close();
    }

    // 获取指定表中的第一个字段的所有记录
    public List<String> getStringListFromTable(String strTableName, String strColumnName,
                                               String strWhere, String strOrder) {
        List<String> list = new ArrayList<>();
        // Fragments are joined with single spaces, so strWhere and strOrder must be whole clauses
        // or empty strings; e.g. "acy", "scyname", "where scyid <> '*'", "order by scyname" gives
        // "select scyname from acy where scyid <> '*' order by scyname".
        Cursor cursor = mDatabase.rawQuery("select " + strColumnName + " from " + strTableName + " " + strWhere + " " + strOrder, null);
        while (cursor.moveToNext()) {
            list.add(cursor.getString(0));
        }
        cursor.close();
        return list;
    }

    // 获取指定表中的第一个字段的所有记录
    public List<Integer> getIntegerListFromTable(String strTableName, String strColumnName,
                                                 String strWhere, String strOrder) {
        List<Integer> list = new ArrayList<>();
        Cursor cursor = mDatabase.rawQuery("select " + strColumnName + " from " + strTableName + " " + strWhere + " " + strOrder, null);
        while (cursor.moveToNext()) {
            list.add(cursor.getInt(0));
        }
        cursor.close();
        return list;
    }

    // 获取指定表中符合条件的记录数
    public int getCountFromTable(String strTableName, String strWhere) {
        int iResult = 0;
        Cursor cursor = mDatabase.rawQuery("select count(*) from " + strTableName + " " + strWhere, null);
        // count(*) returns one row even when nothing matches; the guard only keeps 0 if the query
        // yields none.
        if (cursor.moveToFirst())
            iResult = cursor.getInt(0);
        cursor.close();
        return iResult;
    }

    // 获取指定表中的第一个字段的第一条记录值
    public String getStringFromTable(String strTableName, String strColumnName, String strWhere) {
        // Stays empty when no row matches; a NULL value in the first row is returned as null.
        String strResult = "";
        Cursor cursor = mDatabase.rawQuery("select " + strColumnName + " from " + strTableName + " " + strWhere, null);
        if (cursor.moveToFirst())
            strResult = cursor.getString(0);
        cursor.close();
        return strResult;
    }

    // 获取指定表中的第一个字段的第一条记录值
    public int getIntFromTable(String strTableName, String strColumnName, String strWhere) {
        int iResult = 0;
        Cursor cursor = mDatabase.rawQuery("select " + strColumnName + " from " + strTableName + " " + strWhere, null);
        if (cursor.moveToFirst())
            iResult = cursor.getInt(0);
        cursor.close();
        return iResult;
    }

    // 获取指定表中的第一个字段的第一条记录值
    public Double getDoubleFromTable(String strTableName, String strColumnName, String strWhere) {
        // The cursor's primitive double is boxed on assignment.
        Double dResult = Double.valueOf(0);
        Cursor cursor = mDatabase.rawQuery("select " + strColumnName + " from " + strTableName + " " + strWhere, null);
        if (cursor.moveToFirst())
            dResult = cursor.getDouble(0);
        cursor.close();
        return dResult;
    }

    // 获取所有币种的名称列表
    public List<String> getCyList() {
        List<String> lCyList = new ArrayList<>();
        // First the base currency, whose id comes from sysoption.sbasecy; if it is not found,
        // nothing is added here.
        Cursor cyCursor = mDatabase.rawQuery("select scyname from acy where scyid = (select sbasecy from sysoption)", null);
        if (cyCursor.moveToFirst()) {
            lCyList.add(cyCursor.getString(0));
        }
        cyCursor.close();
        // Every currency except the base and '*', so neither is listed twice; if sysoption has no
        // row the subquery yields NULL and this query returns no rows.
        cyCursor = mDatabase.rawQuery("select scyname from acy where scyid <> '*' and scyid <> (select sbasecy from sysoption)", null);
        while (cyCursor.moveToNext()) {
            lCyList.add(cyCursor.getString(0));
        }
        cyCursor.close();
        // The '*' entry, if present, always goes last.
        cyCursor = mDatabase.rawQuery("select scyname from acy where scyid = '*'", null);
        if (cyCursor.moveToFirst()) {
            lCyList.add(cyCursor.getString(0));
        }
        cyCursor.close();
        return lCyList;
    }
}
