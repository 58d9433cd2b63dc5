/*
 * Gson model holding one suggestion text, null when its key is missing.
 */
package com.garvito.circadian.modal.Learn_Modal.subCategory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One suggestion line of a learn page.
 */
public class SubCategory_Suggestion {

    @SerializedName("suggestion_text")
    @Expose
    private String suggestionText;

    public String getSuggestionText() {
        return suggestionText;
    }
}
