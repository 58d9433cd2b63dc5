/*
 * Callback for selection changes, reporting the position of the affected chip.
 */
package com.garvito.circadian.Chips;

public interface ChipListener {

    void chipDeselected(int index);

    void chipSelected(int index);
}
