/*
 * Describes one row of the MyDayData SQLite table and carries the same values in memory. The
 * constants give the table and column names, CREATE_TABLE builds the schema from them, and the
 * fields and constructors hold one row's values. Column names match the field names they pair
 * with, so renaming a field or a column means keeping the two in step with whatever code reads and
 * writes rows. The time and selectedText fields have no column, so they live only in memory.
 */
package com.garvito.circadian.modal;

public class MyDay {

    public static final String TABLE_NAME = "MyDayData";

    /**
     * id is declared INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite assigns a new, never-reused
     * value when a row is inserted without one.
     */
    public static final String COLUMN_ID = "id";
    public static final String COLUMN_SELECTED_RHYTHM_NAME = "selectedRhythmName";
    public static final String COLUMN_SELECTED_ACTUAL_RHYTHM_NAME = "selectedActualRhythmName";
    public static final String COLUMN_SELECTED_TIME = "selectedTime";
    public static final String COLUMN_SELECTED_TYPE = "selectedType";
    public static final String COLUMN_SELECTED_MY_RHYTHM_TYPE = "myRhythmType";
    public static final String COLUMN_SELECTED_ALERT = "selectedAlert";
    /**
     * req_code and millisecondtime are the only INTEGER columns besides id; SQLite stores up to
     * eight bytes in an INTEGER, so the long millisecondtime fits without loss.
     */
    public static final String COLUMN_REQ_CODE = "req_code";
    public static final String COLUMN_SELECTED_MILLISECOND = "millisecondtime";
    public static final String COLUMN_ACTUAL_TIME = "actualTime";
    public static final String COLUMN_TIME_DIFFER = "differ_time";
    /**
     * These two constants use the COLUM_ prefix rather than COLUMN_, so a search for COLUMN_
     * misses them.
     */
    public static final String COLUM_SELECTED_RINGTONE = "selected_ringtone";
    public static final String COLUM_SELECTED_NOTIFICATION_LINE_2 = "selected_notification_line_2";

    // Create table SQL query
    public static final String CREATE_TABLE =
            "CREATE TABLE " + TABLE_NAME + "("
                    + COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                    + COLUMN_SELECTED_RHYTHM_NAME + " TEXT,"
                    + COLUMN_SELECTED_ACTUAL_RHYTHM_NAME + " TEXT,"
                    + COLUMN_SELECTED_TIME + " TEXT,"
                    + COLUMN_SELECTED_TYPE + " TEXT,"
                    + COLUMN_SELECTED_MY_RHYTHM_TYPE + " TEXT,"
                    + COLUMN_SELECTED_ALERT + " TEXT,"
                    + COLUMN_REQ_CODE + " INTEGER ,"
                    + COLUMN_SELECTED_MILLISECOND + " INTEGER ,"
                    + COLUMN_ACTUAL_TIME + " TEXT,"
                    + COLUMN_TIME_DIFFER + " TEXT,"
                    + COLUM_SELECTED_RINGTONE + " TEXT,"
                    + COLUM_SELECTED_NOTIFICATION_LINE_2 + " TEXT"
                    + ")";
    private int id, req_code;
    /**
     * Defaults to "00:00", so an object built with the no-argument or nine-argument constructor
     * never has a null differ_time; the thirteen-argument constructor overwrites it, even with
     * null.
     */
    private String differ_time = "00:00";
    private String selectedRhythmName;
    private String selectedActualRhythmName;
    private String selectedTime;
    private String selectedType;
    private String myRhythmType;
    private String selectedAlert;
    private long millisecondtime;
    private String actualTime;
    /**
     * time and selectedText have no column in CREATE_TABLE and no constructor parameter, so only
     * their setters give them a value.
     */
    private String time;
    private String selectedText;
    private String selected_ringtone;
    private String selected_notification_line_2;

    /**
     * Leaves every field at its Java default except differ_time, which keeps "00:00"; the caller
     * fills the rest through setters.
     */
    public MyDay() {

    }

    /**
     * Fills the nine core values, while actualTime, selected_ringtone and
     * selected_notification_line_2 stay null and differ_time keeps "00:00". The parameter order
     * starts with id and req_code rather than following the field order, and the six String
     * parameters after them can be swapped without a compile error.
     */
    public MyDay(int id, int req_code, String selectedRhythmName, String selectedActualRhythmName, String selectedTime, String selectedType, String myRhythmType
            , String selectedAlert, long millisecondtime) {
        this.selectedRhythmName = selectedRhythmName;
        this.selectedActualRhythmName = selectedActualRhythmName;
        this.selectedTime = selectedTime;
        this.selectedType = selectedType;
        this.myRhythmType = myRhythmType;
        this.selectedAlert = selectedAlert;
        this.id = id;
        this.req_code = req_code;
        this.millisecondtime = millisecondtime;
    }

    /**
     * Takes every column value, in the same order as the nine-argument form followed by
     * actualTime, differ_time, selected_ringtone and selected_notification_line_2. Because
     * differ_time is assigned directly, passing null here replaces the "00:00" default.
     */
    public MyDay(int id, int req_code, String selectedRhythmName, String selectedActualRhythmName, String selectedTime, String selectedType, String myRhythmType
            , String selectedAlert, long millisecondtime, String actualTime, String differ_time, String selected_ringtone,
                 String selected_notification_line_2) {
        this.selectedRhythmName = selectedRhythmName;
        this.selectedActualRhythmName = selectedActualRhythmName;
        this.selectedTime = selectedTime;
        this.selectedType = selectedType;
        this.myRhythmType = myRhythmType;
        this.selectedAlert = selectedAlert;
        this.id = id;
        this.req_code = req_code;
        this.millisecondtime = millisecondtime;
        this.actualTime = actualTime;
        this.differ_time = differ_time;
        this.selected_ringtone = selected_ringtone;
        this.selected_notification_line_2 = selected_notification_line_2;
    }

    public String getSelected_ringtone() {
        return selected_ringtone;
    }

    public void setSelected_ringtone(String selected_ringtone) {
        this.selected_ringtone = selected_ringtone;
    }

    public String getActualTime() {
        return actualTime;
    }

    public void setActualTime(String actualTime) {
        this.actualTime = actualTime;
    }

    public String getDiffer_time() {
        return differ_time;
    }

    public void setDiffer_time(String differ_time) {
        this.differ_time = differ_time;
    }

    public long getMillisecondtime() {
        return millisecondtime;
    }

    public void setMillisecondtime(long millisecondtime) {
        this.millisecondtime = millisecondtime;
    }

    public int getReq_code() {
        return req_code;
    }

    public void setReq_code(int req_code) {
        this.req_code = req_code;
    }

    public String getSelectedAlert() {
        return selectedAlert;
    }

    public void setSelectedAlert(String selectedAlert) {
        this.selectedAlert = selectedAlert;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getSelectedText() {
        return selectedText;
    }

    public void setSelectedText(String selectedText) {
        this.selectedText = selectedText;
    }

    public String getSelectedRhythmName() {
        return selectedRhythmName;
    }

    public void setSelectedRhythmName(String selectedRhythmName) {
        this.selectedRhythmName = selectedRhythmName;
    }

    public String getSelectedActualRhythmName() {
        return selectedActualRhythmName;
    }

    public void setSelectedActualRhythmName(String selectedActualRhythmName) {
        this.selectedActualRhythmName = selectedActualRhythmName;
    }

    public String getSelectedTime() {
        return selectedTime;
    }

    public void setSelectedTime(String selectedTime) {
        this.selectedTime = selectedTime;
    }

    public String getSelectedType() {
        return selectedType;
    }

    public void setSelectedType(String selectedType) {
        this.selectedType = selectedType;
    }

    public String getMyRhythmType() {
        return myRhythmType;
    }

    public void setMyRhythmType(String myRhythmType) {
        this.myRhythmType = myRhythmType;
    }

    public String getSelected_notification_line_2() {
        return selected_notification_line_2;
    }

    public void setSelected_notification_line_2(String selected_notification_line_2) {
        this.selected_notification_line_2 = selected_notification_line_2;
    }

}
