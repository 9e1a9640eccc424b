package com.calrevel.memorialschedule.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * Every call works on the single MemorialCalendarTable through the shared helper's database.
 */
public class MemorialDao {
    private SQLiteDatabase database;
    private MemorialDatabaseHelper databaseHelper;

    public MemorialDao( Context context ) {
        this.databaseHelper = MemorialDatabaseHelper.getInstance(context);
        // database is null only when the helper is null. Insert, delete and update do not check
        // it, while the query methods return null instead.
        if( this.databaseHelper != null  ) {
            this.database       = this.databaseHelper.getWritableDatabase();
        }
        else {
            this.database       = null;
        }
    }

    /**
     * 기념일을 등록한다.
     * @param type 등록 유형 (생일, 기념일, 일정)
     * @param title 기념일 타이틀
     * @param desc 기념일 내용
     * @param regist_at 등록 일자
     */
    public void insertEntry( String type, String title, String desc, String regist_at) {
        ContentValues values = new ContentValues();

        values.put( "type",        type );
        values.put( "title",        title );
        values.put( "summary",      desc );
        values.put( "regist_at",	regist_at );
        // New rows always start with calendar_sync set to the text "false". updateEntry never
        // touches this column, so the stored value is kept.
        values.put( "calendar_sync", "false" );

        database.insert( "MemorialCalendarTable", null, values );
    }

    /**
     * 기념일을 삭제한다.
     * @param id 삭제할 항목의 _id
     */
    public void deleteEntry( int id ) {
        database.delete( "MemorialCalendarTable", "_id=?", new String[]{Integer.toString(id)} );
    }

    /**
     * 기념일을 업데이트 한다.
     * @param id 업데이트할 항목의 _id
     * @param type 등록 유형
     * @param title 기념일 타이틀
     * @param desc 기념일 내용
     * @param regist_at 등록 일자
     */
    public void updateEntry( int id, String type, String title, String desc, String regist_at ) {
        ContentValues values = new ContentValues();

        values.put( "type",        type );
        values.put( "title",        title );
        values.put( "summary",      desc );
        values.put( "regist_at",    regist_at );
        database.update( "MemorialCalendarTable", values, "_id=?", new String[]{Integer.toString(id)} );
    }

    /**
     * 저장된 기념일 목록의 ID값을 반환한다. (regist_at 오름차순)
     */
    public String[] getAllIds() {
        // Returns null when there is no database and an empty array when there are no rows.
        // regist_at is TEXT, so the sort is by string: "2024/3/9" sorts after "2024/10/1".
        String[] rows = null;

        if( this.database != null ) {
            Cursor cursor = database.query(
                    "MemorialCalendarTable",
                    new String[]{"_id"},
                    null,
                    null,
                    null,
                    null,
                    "regist_at ASC"
            );
            int cursorSize = cursor.getCount();


            // On an empty cursor this returns false, and the loop then runs zero times.
            cursor.moveToFirst();

            rows = new String[cursorSize];

            for( int index = 0; index < cursorSize; index++ ) {
                rows[index] = cursor.getString(0);
                cursor.moveToNext();
            }
            cursor.close();
        }
        return rows;
    }


    /**
     * Uses the same regist_at ascending order as the other queries. Callers line up results from
     * separate queries by index.
     */
    public String[] getIdsByType( String type ) {
        String[] rows = null;
        if( this.database != null ) {
            Cursor cursor = database.query(
                    "MemorialCalendarTable",
                    new String[]{"_id"},
                    "type = ?",
                    new String[]{ type },
                    null,
                    null,
                    "regist_at ASC"
            );
            int cursorSize = cursor.getCount();


            cursor.moveToFirst();

            rows = new String[cursorSize];

            for( int index = 0; index < cursorSize; index++ ) {
                rows[index] = cursor.getString(0);
                cursor.moveToNext();
            }
            cursor.close();
        }
        return rows;
    }

    /**
     * 칼럼에 저장된 내용을 반환
     * @param column 조회할 칼럼명
     */
    public String[] getColumnValues( String column ) {
        String[] rows = null;
        if( this.database != null ) {
            // column goes into the select list as a name, not a bound argument, so it must be a
            // real column of the table. Only index 1 is read; _id is fetched alongside.
            Cursor cursor = database.query(
                    "MemorialCalendarTable",
                    new String[]{"_id",column},
                    null,
                    null,
                    null,
                    null,
                    "regist_at ASC"
            );
            int cursorSize = cursor.getCount();
            cursor.moveToFirst();

            rows = new String[cursorSize];

            for( int index = 0; index < cursorSize; index++ ) {
                rows[index] = cursor.getString(1);
                cursor.moveToNext();
            }
            cursor.close();
        }
        return rows;
    }

    /**
     * 지정한 유형의 항목에 대해 칼럼에 저장된 내용을 반환
     * @param column 조회할 칼럼명
     * @param type 등록 유형
     * @return 칼럼 값 목록, DB가 없으면 null
     */
    public String[]	getColumnValuesByType( String column, String type  ){
    	String[]	rows	= null;
    	if( this.database != null ) {
    		// The type is bound as an argument, but column, as in getColumnValues, is taken as a
    		// column name.
    		Cursor cursor = database.query(
    				"MemorialCalendarTable",
    				new String[]{ "_id", column },
    				"type = ?",
    				new String[]{ type },
    				null,
    				null,
    				"regist_at ASC"
    		);

    		int cursorSize = cursor.getCount();
    		cursor.moveToFirst();

    		rows = new String[cursorSize];
    		for( int index = 0; index < cursorSize; index++ ){
    			rows[index] = cursor.getString(1);
    			cursor.moveToNext();
    		}
    		cursor.close();
    	}
    	return rows;
    }
}
