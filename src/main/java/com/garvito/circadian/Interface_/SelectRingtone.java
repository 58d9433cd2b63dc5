package com.garvito.circadian.Interface_;

/**
 * Passes the details of a selected audio item.
 * */

public interface SelectRingtone {

    /**
     * Called with the selected audio's title, uri and file path.
     */
    public void onClick(String title, String uri ,  String audioPath);
}
