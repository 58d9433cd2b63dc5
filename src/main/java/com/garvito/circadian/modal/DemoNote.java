/*
 * Plain in-memory holder with the same field names as MyDay, minus selected_ringtone and
 * selected_notification_line_2. It has no table constants and no constructors, so every field is
 * filled through its setter. Unlike MyDay, differ_time has no default here and stays null until it
 * is set.
 */
package com.garvito.circadian.modal;

public class DemoNote {
    /**
     * selectedRhythmName and selectedActualRhythmName are separate strings, and setting one never
     * changes the other.
     */
    private String selectedRhythmName, selectedActualRhythmName;
    private String selectedTime;
    private String selectedType;
    private String myRhythmType;
    /**
     * id and req_code start at 0 in a new instance, and a caller cannot tell that apart from an
     * explicit 0.
     */
    private int id,req_code;
    private String selectedAlert;
    private String actualTime;
    /**
     * differ_time is kept as text, so callers must parse it themselves before doing any arithmetic
     * with it.
     */
    private String differ_time;
    /**
     * A long holds values up to about 9.2e18, where an int would overflow past 2,147,483,647,
     * which is roughly 24.8 days counted in milliseconds.
     */
    private long millisecondtime;
    private String time;
    private String selectedText;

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

    public String getSelectedAlert() {
        return selectedAlert;
    }

    public void setSelectedAlert(String selectedAlert) {
        this.selectedAlert = selectedAlert;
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

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getReq_code() {
        return req_code;
    }

    public void setReq_code(int req_code) {
        this.req_code = req_code;
    }

    public long getMillisecondtime() {
        return millisecondtime;
    }

    public void setMillisecondtime(long millisecondtime) {
        this.millisecondtime = millisecondtime;
    }
}
