/*
 * Wraps one string, IMages, which the only constructor requires and a setter can later replace.
 */
package com.garvito.circadian.modal;

public class OnlyLoadImage {
    String IMages;

    public OnlyLoadImage(String IMages) {
        this.IMages = IMages;
    }

    public String getIMages() {
        return IMages;
    }

    public void setIMages(String IMages) {
        this.IMages = IMages;
    }
}
