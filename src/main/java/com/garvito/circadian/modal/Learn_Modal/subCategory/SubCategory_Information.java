/*
 * Gson model of an information page. The text holds HTML and must be rendered as such, not shown
 * as plain text.
 */
package com.garvito.circadian.modal.Learn_Modal.subCategory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One information page: an image, HTML text and its references.
 */
public class SubCategory_Information {

    @SerializedName("image_url")
    @Expose
    private String imageUrl;
    @SerializedName("information_text")
    @Expose
    private String informationText;
    /**
     * Null when the "reference" key is missing, so check it before looping.
     */
    @SerializedName("reference")
    @Expose
    private List<Reference> reference = null;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getInformationText() {
        return informationText;
    }

    public List<Reference> getReference() {
        return reference;
    }
}
