/*
 * Callback for learn-section clicks that passes a position, a title, a
 * RhythmSelectionContentDetail, a boolean status and an int s.
 */
package com.garvito.circadian.Interface_;

import com.garvito.circadian.modal.Learn_Modal.RhythmSelectionContentDetail;

public interface LearnSecInterface {
    void learnClicks(int position , String title , RhythmSelectionContentDetail rhythmSelectionContentDetail,boolean status , int s );
}
