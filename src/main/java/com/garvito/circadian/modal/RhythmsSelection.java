/*
 * Holds a rhythm name with two image strings, image_URL and backgroundImage, built either empty
 * with all three null or all at once.
 */
package com.garvito.circadian.modal;

public class RhythmsSelection {

    String rhythmName;
    String image_URL;
    String backgroundImage;


    public RhythmsSelection() {

    }

    /**
     * Arguments go in the order name, image_URL, backgroundImage; all three are Strings, so a
     * swapped pair compiles without complaint.
     */
    public RhythmsSelection(String rhythmName, String image_URL, String backgroundImage) {
        this.rhythmName = rhythmName;
        this.image_URL = image_URL;
        this.backgroundImage = backgroundImage;
    }

    public String getImage_URL() {
        return image_URL;
    }

    public void setImage_URL(String image_URL) {
        this.image_URL = image_URL;
    }

    public String getRhythmName() {
        return rhythmName;
    }

    public void setRhythmName(String rhythmName) {
        this.rhythmName = rhythmName;
    }

    public String getBackgroundImage() {
        return backgroundImage;
    }

    public void setBackgroundImage(String backgroundImage) {
        this.backgroundImage = backgroundImage;
    }
}
