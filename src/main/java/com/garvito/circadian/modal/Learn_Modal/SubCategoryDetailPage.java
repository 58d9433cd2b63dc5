/*
 * Gson model of one learn page: id, name, image and intro text plus four lists of page parts.
 * ContentDetailPage extends it, so a rhythm's "content" entries parse with these same keys. The
 * getters hand back the parsed objects as they are.
 */
package com.garvito.circadian.modal.Learn_Modal;

import com.garvito.circadian.modal.Learn_Modal.subCategory.SubCategory_Dyn;
import com.garvito.circadian.modal.Learn_Modal.subCategory.SubCategory_Information;
import com.garvito.circadian.modal.Learn_Modal.subCategory.SubCategory_Product;
import com.garvito.circadian.modal.Learn_Modal.subCategory.SubCategory_Suggestion;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One learn page of a rhythm: facts, information pages, products and suggestions. Any list may be
 * null.
 */
public class SubCategoryDetailPage {

    /**
     * Boxed, so it is null when the key is missing, and unboxing it then throws
     * NullPointerException.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("image_url")
    @Expose
    private String imageUrl;
    @SerializedName("intro_text")
    @Expose
    private String introText;
    /**
     * Each of the four lists is null when its key is missing and empty when the JSON holds []. A
     * reader must check both before using one.
     */
    @SerializedName("dyn")
    @Expose
    private List<SubCategory_Dyn> dyn = null;
    @SerializedName("information")
    @Expose
    private List<SubCategory_Information> information = null;
    @SerializedName("product")
    @Expose
    private List<SubCategory_Product> product = null;
    @SerializedName("suggestions")
    @Expose
    private List<SubCategory_Suggestion> suggestions = null;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getIntroText() {
        return introText;
    }

    /**
     * Returns the list itself, so adding to or removing from it changes this page.
     */
    public List<SubCategory_Dyn> getDyn() {
        return dyn;
    }

    public List<SubCategory_Information> getInformation() {
        return information;
    }

    public List<SubCategory_Product> getProduct() {
        return product;
    }

    public List<SubCategory_Suggestion> getSuggestions() {
        return suggestions;
    }
}
