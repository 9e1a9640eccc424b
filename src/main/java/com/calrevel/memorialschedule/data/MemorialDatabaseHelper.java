package com.calrevel.memorialschedule.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * SQLiteDatabase 생성 및 업그레이드 제어를 수행
 *
 */
public class MemorialDatabaseHelper extends SQLiteOpenHelper {
    /** 생성자 */
    public MemorialDatabaseHelper( Context context ) {
        // The version is fixed at 1. onUpgrade runs only when this number rises, and it currently
        // leaves the table as it is.
        super( context, "MemorialCalendar.db", null, 1 );
    }

    // Singleton instance var
    private static MemorialDatabaseHelper instance = null;

    // Number of successful getWritableDatabase() calls
    private int openCount = 0;

    /**
     * Getting instance
     *
     * @param ctx Application context
     * @return DatabaseHelper instance
     */
    public static synchronized MemorialDatabaseHelper getInstance( Context ctx ) {
        // Keeps the application context, so the one shared helper never holds on to the caller's
        // activity.
        if ( instance == null ) {
            instance = new MemorialDatabaseHelper( ctx.getApplicationContext() );
        }
        return instance;
    }

    /**
     * Opens the DB and increments the open counter when a database was returned.
     *
     * @return SQLiteDatabase instance
     */
    public synchronized SQLiteDatabase getWritableDatabase() {
        // openCount rises only when a database comes back. Nothing here ever lowers it.
        SQLiteDatabase database = super.getWritableDatabase();
        if ( database != null ) {
            openCount++; // Increment the open counter
        }
        return database;
    }

    /**
     * Runs only when the file has no schema yet. IF NOT EXISTS makes a repeated run harmless.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // 테이블 생성
        db.execSQL( "CREATE TABLE IF NOT EXISTS MemorialCalendarTable ( _id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, type TEXT, title TEXT, summary TEXT, regist_at TEXT, calendar_sync TEXT  )" );
    }

    @Override
    public void onUpgrade( SQLiteDatabase db, int oldVersion, int newVersion ) {
        // DB Schema가 변경시 사용
    }
}
