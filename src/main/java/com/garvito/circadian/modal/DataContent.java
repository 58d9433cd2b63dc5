package com.garvito.circadian.modal;

/**
 * One hour label of the wake-time row.
 */
public class DataContent {
    /**
     * Set once in the constructor. There is no setter.
     */
    private final String hour;

    public DataContent(String hour) {
        this.hour = hour;
    }

    public String getHour() {
        return hour;
    }
}
