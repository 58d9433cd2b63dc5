/*
 * Holds a pair of strings, a ringtone name and a ringtone value, each set and read through plain
 * accessors; both start null until a setter runs.
 */
package com.garvito.circadian.modal;

public class CircadianRingtoneData {
    String ringtonename;
    String ringtone;

    public String getRingtonename() {
        return ringtonename;
    }

    public void setRingtonename(String ringtonename) {
        this.ringtonename = ringtonename;
    }

    public String getRingtone() {
        return ringtone;
    }

    public void setRingtone(String ringtone) {
        this.ringtone = ringtone;
    }
}
