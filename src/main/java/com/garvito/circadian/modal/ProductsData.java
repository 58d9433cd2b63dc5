/*
 * Holds one product entry: a shop link, a code, a text, a title and an int named images, each set
 * and read separately with no checks. A new object has null strings and images at 0, so reading
 * before setting returns those defaults.
 */
package com.garvito.circadian.modal;

public class ProductsData {
    private String shopLink;
    private String dicCode;
    private String productTxt;
    private int images;
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getProductTxt() {
        return productTxt;
    }

    public void setProductTxt(String productTxt) {
        this.productTxt = productTxt;
    }

    public String getDicCode() {
        return dicCode;
    }

    public void setDicCode(String dicCode) {
        this.dicCode = dicCode;
    }

    public int getImages() {
        return images;
    }

    public void setImages(int images) {
        this.images = images;
    }

    public String getShopLink() {
        return shopLink;
    }

    public void setShopLink(String shopLink) {
        this.shopLink = shopLink;
    }

}
