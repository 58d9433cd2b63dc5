/*
 * Gson model of one product card: six strings read from the keys in the annotations, each null
 * when its key is missing. The discount code needs a check for both null and "".
 */
package com.garvito.circadian.modal.Learn_Modal.subCategory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One recommended product: two images, a discount code ("" when none) and a shop link.
 */
public class SubCategory_Product {

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("discount_code")
    @Expose
    private String discountCode;
    @SerializedName("image_url")
    @Expose
    private String imageUrl;
    /**
     * Maps the key "image_url2". The field and its getter keep that snake-case name as it stands.
     */
    @SerializedName("image_url2")
    @Expose
    private String image_url2;
    /**
     * The shop link the card opens. It is a plain string, not checked as a URL.
     */
    @SerializedName("affiliate_link")
    @Expose
    private String affiliateLink;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getDiscountCode() {
        return discountCode;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getImage_url2() {
        return image_url2;
    }

    public String getAffiliateLink() {
        return affiliateLink;
    }
}
