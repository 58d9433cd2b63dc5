/*
 * Gson model of one rhythm. objectFromData and stringFromObjects turn it into a JSON string and
 * back, each with a new Gson, so a rhythm can travel as text and be rebuilt. Both lists hold the
 * same page shape; "content" entries are typed as ContentDetailPage.
 */
package com.garvito.circadian.modal.Learn_Modal;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One rhythm card of the learn response: its sub-category pages and its own "content" pages.
 */
public class RhythmSelectionContentDetail {

    /**
     * Boxed, so it is null when the key is missing; unboxing it to int would then throw.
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
    /**
     * May be "" or "undefined" when the card has no background.
     */
    @SerializedName("background_image")
    @Expose
    private String background_image;
    @SerializedName("intro_text")
    @Expose
    private String introText;
    /**
     * Null when "sub_category" is absent; empty when the JSON holds [].
     */
    @SerializedName("sub_category")
    @Expose
    private List<SubCategoryDetailPage> subCategory = null;
    @SerializedName("content")
    @Expose
    private List<ContentDetailPage> content = null;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * The only setter. A changed name is carried into stringFromObjects output.
     */
    public void setName(String name) {
        this.name = name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getBackground_image() {
        return background_image;
    }

    public String getIntroText() {
        return introText;
    }

    public List<SubCategoryDetailPage> getSubCategory() {
        return subCategory;
    }

    public List<ContentDetailPage> getContent() {
        return content;
    }

    /**
     * Gson throws JsonSyntaxException when the text is not valid JSON for this shape.
     */
    public static RhythmSelectionContentDetail objectFromData(String json) {
        return new Gson().fromJson(json, RhythmSelectionContentDetail.class);
    }

    /**
     * Gson leaves null fields out by default, so a list that was absent stays absent after a round
     * trip.
     */
    public static String stringFromObjects(RhythmSelectionContentDetail rhythm) {
        return new Gson().toJson(rhythm);
    }
}
