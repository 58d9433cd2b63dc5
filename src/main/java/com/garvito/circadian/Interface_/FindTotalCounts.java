/*
 * Callback that hands a clicked item's position, as an int, to its listener.
 */
package com.garvito.circadian.Interface_;

public interface FindTotalCounts {
    void myclicks(int position);
}
