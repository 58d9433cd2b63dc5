/*
 * Holds one suggestion string, null until set, through a single getter and setter.
 */
package com.garvito.circadian.modal;

public class SuggestionData {
    String suggestinText;

    public String getSuggestinText() {
        return suggestinText;
    }

    public void setSuggestinText(String suggestinText) {
        this.suggestinText = suggestinText;
    }
}
