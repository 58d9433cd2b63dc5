/*
 * A quoted source: a text and a link, both filled by Gson from keys of the same name and null when
 * absent.
 */
package com.garvito.circadian.modal.Learn_Modal.subCategory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One source quoted under an information page.
 */
public class Reference {

    @SerializedName("text")
    @Expose
    private String text;
    @SerializedName("link")
    @Expose
    private String link;

    public String getText() {
        return text;
    }

    public String getLink() {
        return link;
    }
}
