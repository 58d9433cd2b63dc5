/*
 * Persists reminder rows in one SQLite table, MyDayData, and offers insert, lookup, count, update
 * and delete helpers over it. Most operations address a row by the pair of request code and
 * notification type rather than by the autoincrement id; only updateNote and deleteNote use the
 * id. Schema creation and upgrade go through the SQLiteOpenHelper callbacks, which the framework
 * runs on the first getWritableDatabase or getReadableDatabase call. The list queries share
 * buildAlarmList, which turns every row of a select-star cursor into a MyDay. Several methods
 * single out rows whose actual rhythm name is 'Light Break', and the limited list queries select
 * only rows of type 'notification'.
 */
package com.garvito.circadian.DATABASE_;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.garvito.circadian.modal.MyDay;

import java.util.ArrayList;
import java.util.List;

public class DatabaseHelper extends SQLiteOpenHelper {

    // Database Version
    private static final int DATABASE_VERSION = 1;

    // Database Name
    private static final String DATABASE_NAME = "Myday_database1_";

    // Table Names
    private static final String TABLE_MYDAYDATA = "MyDayData";

    // MyDayData Table - column names
    private static final String KEY_ID = "id";
    /**
     * Display name, the only field updateSelectedNoteName rewrites; it is distinct from the actual
     * rhythm name in the next column, which is what the Light Break queries match on.
     */
    private static final String KEY_SELECTED_RHYTHM_NAME = "selectedRhythmName";
    /**
     * Matched against the literal 'Light Break' in getAllNotification and
     * getAllNotesByLimitforLight; among the update methods only updateNote writes it.
     */
    private static final String KEY_SELECTED_ACTUAL_RHYTHM_NAME = "selectedActualRhythmName";
    private static final String KEY_SELECTED_TIME = "selectedTime";
    /**
     * The constant name differs from its column name, "selectedType"; this column is the second
     * half of the request code and type pair that lookups, updates and deletes filter on.
     */
    private static final String KEY_SELECTED_NOTIFICATION_TYPE = "selectedType";
    private static final String KEY_MY_RHYTHM_TYPE = "myRhythmType";
    /**
     * Stored as INTEGER with no unique constraint, so insertNote can create several rows with the
     * same request code and type; CheckIsDataAlreadyInDBorNot reports whether such a row already
     * exists.
     */
    private static final String KEY_REQ_CODE = "req_code";
    private static final String KEY_SELECTED_ALERT = "selectedAlert";
    /**
     * INTEGER, so the ascending sorts in the list queries order numerically; getAllNotesByLimit
     * relies on this to pick the smallest value.
     */
    private static final String KEY_MILLISECONDTIME = "millisecondtime";
    private static final String KEY_ACTUAL_TIME = "actualTime";
    private static final String KEY_DIFFER_TIME = "differ_time";
    private static final String KEY_SELECTED_RINGTONE = "selected_ringtone";
    private static final String KEY_SELECTED_NOTIFICATION_LINE_2 = "selected_notification_line_2";

    // Table create statement
    private static final String CREATE_TABLE_MYDAYDATA = "CREATE TABLE "
            + TABLE_MYDAYDATA + "(" + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
            + KEY_SELECTED_RHYTHM_NAME + " TEXT,"
            + KEY_SELECTED_ACTUAL_RHYTHM_NAME + " TEXT,"
            + KEY_SELECTED_TIME + " TEXT,"
            + KEY_SELECTED_NOTIFICATION_TYPE + " TEXT,"
            + KEY_MY_RHYTHM_TYPE + " TEXT,"
            + KEY_SELECTED_ALERT + " TEXT,"
            + KEY_REQ_CODE + " INTEGER ,"
            + KEY_MILLISECONDTIME + " INTEGER ,"
            + KEY_ACTUAL_TIME + " TEXT,"
            + KEY_DIFFER_TIME + " TEXT,"
            + KEY_SELECTED_RINGTONE + " TEXT,"
            + KEY_SELECTED_NOTIFICATION_LINE_2 + " TEXT"
            + ")";


    /**
     * The null factory selects the default cursor; the database file is opened lazily by the first
     * getWritableDatabase or getReadableDatabase call, not here.
     */
    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Runs only when the database file does not exist yet, so changes to the create statement
     * reach existing installs only through onUpgrade.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {

        // creating required tables
        db.execSQL(CREATE_TABLE_MYDAYDATA);
    }

    /**
     * Runs when DATABASE_VERSION is raised above the stored version; it drops the table instead of
     * migrating, so raising the version discards every stored row.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // on upgrade drop older tables
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_MYDAYDATA);

        // create new tables
        onCreate(db);
    }

    /*
     * Inserting a note
     */
    public long insertNote(int req_code, String selectedRhythmName, String selectedActualRhythmName, String selectedTime, String selectedType, String myRhythmType, String selectedAlert, long millisecondTime, String actualTime, String differ_time, String selectedRingtone, String selectedNotificationLine2) {
        // Closed again at the end of this method; the helper opens a new connection on the next
        // getWritableDatabase or getReadableDatabase call.
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_REQ_CODE, req_code);
        values.put(KEY_SELECTED_RHYTHM_NAME, selectedRhythmName);
        values.put(KEY_SELECTED_ACTUAL_RHYTHM_NAME, selectedActualRhythmName);
        values.put(KEY_SELECTED_TIME, selectedTime);
        values.put(KEY_SELECTED_NOTIFICATION_TYPE, selectedType);
        values.put(KEY_MY_RHYTHM_TYPE, myRhythmType);
        values.put(KEY_SELECTED_ALERT, selectedAlert);
        values.put(KEY_MILLISECONDTIME, millisecondTime);
        values.put(KEY_ACTUAL_TIME, actualTime);
        values.put(KEY_DIFFER_TIME, differ_time);
        values.put(KEY_SELECTED_RINGTONE, selectedRingtone);
        values.put(KEY_SELECTED_NOTIFICATION_LINE_2, selectedNotificationLine2);

        // insert returns the new row id, or -1 if the insert failed, and that value is passed back
        // unchanged.
        long id = db.insert(TABLE_MYDAYDATA, null, values);
        db.close(); // Closing database connection
        return id;
    }

    /*
     * Getting a single note by request code and type
     */
    public MyDay getNote(long nId, String type) {
        // Matches on request code and type together; if several rows share that pair only the
        // first row of the cursor is used, and no match yields null.
        SQLiteDatabase db = this.getReadableDatabase();

        // The projection names every column, so each getColumnIndex lookup below finds its column.
        Cursor cursor = db.query(TABLE_MYDAYDATA, new String[]{
                        KEY_ID,
                        KEY_REQ_CODE,
                        KEY_SELECTED_RHYTHM_NAME,
                        KEY_SELECTED_ACTUAL_RHYTHM_NAME,
                        KEY_SELECTED_TIME,
                        KEY_SELECTED_NOTIFICATION_TYPE,
                        KEY_MY_RHYTHM_TYPE,
                        KEY_SELECTED_ALERT,
                        KEY_MILLISECONDTIME,
                        KEY_ACTUAL_TIME,
                        KEY_DIFFER_TIME,
                        KEY_SELECTED_RINGTONE,
                        KEY_SELECTED_NOTIFICATION_LINE_2,}, KEY_REQ_CODE + "=? AND " +
                        KEY_SELECTED_NOTIFICATION_TYPE + "=?",
                new String[]{String.valueOf(nId),
                        type}, null, null, null, null);
        if (cursor != null) {
            cursor.moveToFirst();
            Log.e("sddsf1", cursor.getColumnCount() + "");
            Log.e("sddsf1", cursor.getCount() + "");
            // An empty result leaves the cursor with no current row, so this count check must come
            // before any column is read.
            if (cursor.getCount() > 0) {
                // Values are passed positionally, so this order has to stay in step with the MyDay
                // constructor's parameter list; millisecondtime is read as a long to match its
                // INTEGER column.
                MyDay td = new MyDay(cursor.getInt(cursor.getColumnIndex(KEY_ID)),
                        cursor.getInt(cursor.getColumnIndex(KEY_REQ_CODE)),
                        cursor.getString(cursor.getColumnIndex(KEY_SELECTED_RHYTHM_NAME)),
                        cursor.getString(cursor.getColumnIndex(KEY_SELECTED_ACTUAL_RHYTHM_NAME)),
                        cursor.getString(cursor.getColumnIndex(KEY_SELECTED_TIME)),
                        cursor.getString(cursor.getColumnIndex(KEY_SELECTED_NOTIFICATION_TYPE)),
                        cursor.getString(cursor.getColumnIndex(KEY_MY_RHYTHM_TYPE)),
                        cursor.getString(cursor.getColumnIndex(KEY_SELECTED_ALERT)),
                        cursor.getLong(cursor.getColumnIndex(KEY_MILLISECONDTIME)),
                        cursor.getString(cursor.getColumnIndex(KEY_ACTUAL_TIME)),
                        cursor.getString(cursor.getColumnIndex(KEY_DIFFER_TIME)),
                        cursor.getString(cursor.getColumnIndex(KEY_SELECTED_RINGTONE)),
                        cursor.getString(cursor.getColumnIndex(KEY_SELECTED_NOTIFICATION_LINE_2)));

                cursor.close();
                Log.e("dsfdf", td.getSelectedActualRhythmName());
                return td;
            } else {
                return null;
            }
        }
        return null;
    }

    /*
     * Getting a single note by request code
     */
    public MyDay getNote(long nId) {
        // Unlike the two-argument overload this matches request code alone, so when the same code
        // is stored under several types the row returned is whichever the query yields first.
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.query(TABLE_MYDAYDATA, new String[]{
                        KEY_ID,
                        KEY_REQ_CODE,
                        KEY_SELECTED_RHYTHM_NAME,
                        KEY_SELECTED_ACTUAL_RHYTHM_NAME,
                        KEY_SELECTED_TIME,
                        KEY_SELECTED_NOTIFICATION_TYPE,
                        KEY_MY_RHYTHM_TYPE,
                        KEY_SELECTED_ALERT,
                        KEY_MILLISECONDTIME,
                        KEY_ACTUAL_TIME,
                        KEY_DIFFER_TIME,
                        KEY_SELECTED_RINGTONE,
                        KEY_SELECTED_NOTIFICATION_LINE_2,}, KEY_REQ_CODE + "=?",
                new String[]{String.valueOf(nId)}, null, null, null, null);
        if (cursor != null) {
            cursor.moveToFirst();
            Log.e("sddsf1", cursor.getColumnCount() + "");
            Log.e("sddsf1", cursor.getCount() + "");
            if (cursor.getCount() > 0) {
                MyDay td = new MyDay(cursor.getInt(cursor.getColumnIndex(KEY_ID)),
                        cursor.getInt(cursor.getColumnIndex(KEY_REQ_CODE)),
                        cursor.getString(cursor.getColumnIndex(KEY_SELECTED_RHYTHM_NAME)),
                        cursor.getString(cursor.getColumnIndex(KEY_SELECTED_ACTUAL_RHYTHM_NAME)),
                        cursor.getString(cursor.getColumnIndex(KEY_SELECTED_TIME)),
                        cursor.getString(cursor.getColumnIndex(KEY_SELECTED_NOTIFICATION_TYPE)),
                        cursor.getString(cursor.getColumnIndex(KEY_MY_RHYTHM_TYPE)),
                        cursor.getString(cursor.getColumnIndex(KEY_SELECTED_ALERT)),
                        cursor.getLong(cursor.getColumnIndex(KEY_MILLISECONDTIME)),
                        cursor.getString(cursor.getColumnIndex(KEY_ACTUAL_TIME)),
                        cursor.getString(cursor.getColumnIndex(KEY_DIFFER_TIME)),
                        cursor.getString(cursor.getColumnIndex(KEY_SELECTED_RINGTONE)),
                        cursor.getString(cursor.getColumnIndex(KEY_SELECTED_NOTIFICATION_LINE_2)));

                cursor.close();
                Log.e("dsfdf", td.getSelectedActualRhythmName());
                return td;
            } else {
                return null;
            }
        }
        return null;
    }


    /*
     * Counts notes of the given type; all 'Light Break' notes together count as one
     */
    public int getAllNotification(String type) {

        // Two queries feed the result: the first counts every row of the given type, the second
        // counts how many of those have the actual rhythm name 'Light Break'.
        SQLiteDatabase db = this.getReadableDatabase();
        String quary = "Select * from "
                + TABLE_MYDAYDATA + " where " +

                KEY_SELECTED_NOTIFICATION_TYPE + " = ?"
                ;
        Log.e("dfdf", quary);
        // The type is bound as a selection argument rather than concatenated into the SQL text.
        Cursor cursor = db.rawQuery(quary, new String[]{String.valueOf(type)});
        if (cursor != null) {
            if (cursor.getCount() <= 0) {

                cursor.close();
            }
        }
        cursor.close();
        Log.e("count564", ".. " + cursor.getCount());

        String quary1 = "Select * from "
                + TABLE_MYDAYDATA + " where " +
                KEY_SELECTED_ACTUAL_RHYTHM_NAME + " = 'Light Break'" + " AND " +
                KEY_SELECTED_NOTIFICATION_TYPE + " = ?"
                ;
        Log.e("quary520", quary1);
        Cursor cursor1 = db.rawQuery(quary1, new String[]{String.valueOf(type)});
        if (cursor1 != null) {
            if (cursor1.getCount() <= 0) {

                cursor1.close();
            }
        }
        Log.e("count565", ".. " + cursor1.getCount());
        Log.e("count565", ".. " + (cursor1.getCount() > 0));
        cursor1.close();

        // Collapses all Light Break rows into one: with 5 rows of the type, 3 of them Light Break,
        // the result is 5 - 3 + 1 = 3; with no Light Break rows it is the plain count, 5.
        if (cursor1.getCount() > 0) {
            return cursor.getCount() - cursor1.getCount() + 1;
        } else {
            return cursor.getCount();
        }
    }


    /**
     * Returns true when at least one row has this request code and type, false when none does.
     */
    public boolean CheckIsDataAlreadyInDBorNot(int req_code, String type) {

        SQLiteDatabase db = this.getReadableDatabase();
        // The request code is concatenated as a quoted literal; because the column has INTEGER
        // affinity, SQLite converts that text to a number before comparing, so '7' still matches a
        // stored 7.
        String quary = "Select * from "
                + TABLE_MYDAYDATA + " where " +
                KEY_REQ_CODE + " = '" + req_code + "'" + " AND " +
                KEY_SELECTED_NOTIFICATION_TYPE + " = ?";
        Log.e("dfdf", quary);
        Cursor cursor = db.rawQuery(quary, new String[]{String.valueOf(type)});
        if (cursor != null) {
            if (cursor.getCount() <= 0) {
                cursor.close();
                return false;
            }
        }
        Log.e("zdfsdfsdfsdf", "dfsdf" + cursor.getCount());
        cursor.close();
        return true;
    }


    /*
     * Getting all notes ordered by time
     * */
    public List<MyDay> getAllNotes() {
        // Returns every row, earliest millisecondtime first; the finally block closes the cursor
        // after buildAlarmList has copied the rows, even if building throws.
        Cursor cursor = null;
        SQLiteDatabase db = this.getReadableDatabase();
        try {
            cursor = db.rawQuery("select * from " + TABLE_MYDAYDATA
                    + " order by " + KEY_MILLISECONDTIME + " asc", null);
            return buildAlarmList(cursor);

        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
    }


    /**
     * Returns a list with at most one element, the 'notification' row with the smallest
     * millisecondtime, or an empty list when there is none.
     */
    public List<MyDay> getAllNotesByLimit() {
        Cursor cursor = null;
        Log.e("dfdf", "dfsdfs");
        String quary = "select * from " + TABLE_MYDAYDATA
                + " WHERE " + KEY_SELECTED_NOTIFICATION_TYPE + " = 'notification' "
                + "order by " + KEY_MILLISECONDTIME + " asc LIMIT 1";
        Log.e("queeee", quary);
        SQLiteDatabase db = this.getReadableDatabase();
        try {
            cursor = db.rawQuery(quary, null);
            return buildAlarmList(cursor);

        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
    }

    /**
     * Returns all 'notification' rows whose actual rhythm name is 'Light Break', in ascending
     * millisecondtime; unlike getAllNotesByLimit there is no LIMIT.
     */
    public List<MyDay> getAllNotesByLimitforLight() {
        Cursor cursor = null;
        String quary = "Select * from "
                + TABLE_MYDAYDATA + " where " +
                KEY_SELECTED_ACTUAL_RHYTHM_NAME + " = 'Light Break'" + " AND "
                + KEY_SELECTED_NOTIFICATION_TYPE + " = 'notification' " +
                "order by " + KEY_MILLISECONDTIME + " asc";
        Log.e("sjhs", quary);
        SQLiteDatabase db = this.getReadableDatabase();
        try {
            cursor = db.rawQuery(quary, null);
            return buildAlarmList(cursor);

        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
    }

    /*
     * Building the list of notes from the cursor rows
     * */
    private ArrayList<MyDay> buildAlarmList(Cursor cursor) {
        // A null cursor yields an empty list rather than null, so callers can iterate the result
        // directly.
        if (cursor == null) return new ArrayList<MyDay>();

        int count = cursor.getCount();
        ArrayList<MyDay> notes = new ArrayList<MyDay>(count);
        // moveToFirst is false for an empty result, leaving the list empty; otherwise each row
        // gets its own fresh MyDay.
        if (cursor.moveToFirst()) {
            MyDay td = null;

            do {
                td = new MyDay();
                // Columns are read by name, so every query passed in must return all of these
                // columns, as the select-star queries here do.
                td.setId(cursor.getInt(cursor.getColumnIndex(KEY_ID)));
                td.setReq_code(cursor.getInt(cursor.getColumnIndex(KEY_REQ_CODE)));
                td.setSelectedRhythmName(cursor.getString(cursor.getColumnIndex(KEY_SELECTED_RHYTHM_NAME)));
                td.setSelectedActualRhythmName(cursor.getString(cursor.getColumnIndex(KEY_SELECTED_ACTUAL_RHYTHM_NAME)));
                td.setSelectedTime(cursor.getString(cursor.getColumnIndex(KEY_SELECTED_TIME)));
                td.setSelectedType(cursor.getString(cursor.getColumnIndex(KEY_SELECTED_NOTIFICATION_TYPE)));
                td.setMyRhythmType(cursor.getString(cursor.getColumnIndex(KEY_MY_RHYTHM_TYPE)));
                td.setSelectedAlert(cursor.getString(cursor.getColumnIndex(KEY_SELECTED_ALERT)));
                td.setMillisecondtime(cursor.getLong(cursor.getColumnIndex(KEY_MILLISECONDTIME)));
                td.setActualTime(cursor.getString(cursor.getColumnIndex(KEY_ACTUAL_TIME)));
                td.setDiffer_time(cursor.getString(cursor.getColumnIndex(KEY_DIFFER_TIME)));
                td.setSelected_ringtone(cursor.getString(cursor.getColumnIndex(KEY_SELECTED_RINGTONE)));
                td.setSelected_notification_line_2(cursor.getString(cursor.getColumnIndex(KEY_SELECTED_NOTIFICATION_LINE_2)));
                notes.add(td);
            } while (cursor.moveToNext());
        }

        // returning notes
        return notes;
    }

    /*
     * Getting notes count
     */
    public int getNotesCount() {
        // Counts by fetching every row and reading the cursor's row count rather than using
        // COUNT(*).
        String countQuery = "SELECT  * FROM " + TABLE_MYDAYDATA;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);

        int count = cursor.getCount();
        cursor.close();


        // return count
        return count;
    }

    /*
     * Updating a note
     */
    public int updateNote(MyDay todo) {
        // Matched by id, not by request code; only the two names, time, type, rhythm type and
        // alert change, while request code, millisecond time, actual time, differ time, ringtone
        // and second notification line keep their stored values. The result is the number of rows
        // changed, 0 when the id is absent.
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_SELECTED_RHYTHM_NAME, todo.getSelectedRhythmName());
        values.put(KEY_SELECTED_ACTUAL_RHYTHM_NAME, todo.getSelectedActualRhythmName());
        values.put(KEY_SELECTED_TIME, todo.getSelectedTime());
        values.put(KEY_SELECTED_NOTIFICATION_TYPE, todo.getSelectedType());
        values.put(KEY_MY_RHYTHM_TYPE, todo.getMyRhythmType());
        values.put(KEY_SELECTED_ALERT, todo.getSelectedAlert());

        // updating row
        return db.update(TABLE_MYDAYDATA, values, KEY_ID + " = ?",
                new String[]{String.valueOf(todo.getId())});
    }

    /**
     * Rewrites the timing, alert and ringtone fields of every row with this request code and type
     * and returns how many rows changed; since the pair is not unique, that count can exceed one.
     */
    public int updateSelectedNote(String selectedTime, String selectedAlert, int req_code, String selectedType, long millisecondTime, String actualTime, String differ_time, String selectedRingtone) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_SELECTED_TIME, selectedTime);
        values.put(KEY_ACTUAL_TIME, actualTime);
        values.put(KEY_DIFFER_TIME, differ_time);
        values.put(KEY_MILLISECONDTIME, millisecondTime);
        values.put(KEY_SELECTED_RINGTONE, selectedRingtone);
        values.put(KEY_SELECTED_ALERT, selectedAlert);

        // updating row
        return db.update(TABLE_MYDAYDATA, values, KEY_REQ_CODE + "= " + req_code + " AND " + KEY_SELECTED_NOTIFICATION_TYPE + "= ?", new String[]{String.valueOf(selectedType)});
    }

    /**
     * Same filter as the eight-argument overload, but differ time and ringtone keep their stored
     * values.
     */
    public int updateSelectedNote(String selectedTime, String selectedAlert, int req_code, String selectedType, long millisecondTime, String actualTime) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_SELECTED_TIME, selectedTime);
        values.put(KEY_ACTUAL_TIME, actualTime);
        values.put(KEY_MILLISECONDTIME, millisecondTime);
        values.put(KEY_SELECTED_ALERT, selectedAlert);

        // updating row
        return db.update(TABLE_MYDAYDATA, values, KEY_REQ_CODE + "= " + req_code + " AND " + KEY_SELECTED_NOTIFICATION_TYPE + "= ?", new String[]{String.valueOf(selectedType)});
    }

    /**
     * Changes only the ringtone of the rows matching request code and type.
     */
    public int updateSelectedNote(int req_code, String selectedType, String selectedRingtone) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_SELECTED_RINGTONE, selectedRingtone);

        // updating row
        return db.update(TABLE_MYDAYDATA, values, KEY_REQ_CODE + "= " + req_code + " AND " + KEY_SELECTED_NOTIFICATION_TYPE + "= ?", new String[]{String.valueOf(selectedType)});
    }

    /**
     * Changes only the display rhythm name; the actual rhythm name stays, so a renamed Light Break
     * row still counts as Light Break in getAllNotification.
     */
    public int updateSelectedNoteName(int req_code, String selectedType, String selectedName) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_SELECTED_RHYTHM_NAME, selectedName);

        // updating row
        return db.update(TABLE_MYDAYDATA, values, KEY_REQ_CODE + "= " + req_code + " AND " + KEY_SELECTED_NOTIFICATION_TYPE + "= ?", new String[]{String.valueOf(selectedType)});
    }

    /*
     * Deleting a note
     */
    public void deleteNote(MyDay tb) {
        // Removes the single row with this id; request code and type play no part.
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TABLE_MYDAYDATA, KEY_ID + " = ?",
                new String[]{String.valueOf(tb.getId())});
        db.close();
    }


    /**
     * Deletes every row with this type and request code, duplicates included; as in
     * CheckIsDataAlreadyInDBorNot, the quoted code is compared numerically because of the column's
     * INTEGER affinity.
     */
    public void deleteSelectedNote(String selectedType, int req_code) {
        SQLiteDatabase db = this.getWritableDatabase();
        String deleteQuary = "DELETE FROM " + TABLE_MYDAYDATA + " WHERE " +
                KEY_SELECTED_NOTIFICATION_TYPE + "=?" + " AND " +
                KEY_REQ_CODE + "='" + req_code + "'";
        db.execSQL(deleteQuary, new Object[]{String.valueOf(selectedType)});
        db.close();
    }
}
