/*
 * Holds three independent strings: a source link, a share link and extnal_txt. Each is read and
 * written through its own getter and setter, nothing checks or combines them, and all three start
 * null.
 */
package com.garvito.circadian.modal;

public class DetailSectionData {
    String sourceLink;
    String shareLink;
    String extnal_txt;

    public String getExtnal_txt() {
        return extnal_txt;
    }

    public void setExtnal_txt(String extnal_txt) {
        this.extnal_txt = extnal_txt;
    }

    public String getSourceLink() {
        return sourceLink;
    }

    public void setSourceLink(String sourceLink) {
        this.sourceLink = sourceLink;
    }

    public String getShareLink() {
        return shareLink;
    }

    public void setShareLink(String shareLink) {
        this.shareLink = shareLink;
    }
}
