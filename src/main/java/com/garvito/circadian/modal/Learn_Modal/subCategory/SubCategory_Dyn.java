package com.garvito.circadian.modal.Learn_Modal.subCategory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One short fact of a learn page, with the website it comes from; its id is sent to share/.
 */
public class SubCategory_Dyn {

    /**
     * Boxed: null when the response omits it, and unboxing that to send to share/ would throw
     * NullPointerException.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("text")
    @Expose
    private String text;
    @SerializedName("website")
    @Expose
    private String website;

    public Integer getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public String getWebsite() {
        return website;
    }
}
