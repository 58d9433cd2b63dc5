/*
 * Listener that receives a changed time as a java.util.Date.
 */
package com.garvito.circadian.PickerView;

import java.util.Date;

public interface TimeChangedListener {
    void timeChanged(Date time);
}
