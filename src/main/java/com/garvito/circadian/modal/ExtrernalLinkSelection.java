package com.garvito.circadian.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One outside link of the learn response. mediaType "study" or "article" picks the icon; anything
 * else shows as a video.
 */
public class ExtrernalLinkSelection {

    /**
     * Boxed: null when the response has no id.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("text")
    @Expose
    private String text;
    /**
     * The only field that picks the icon. Changing the accepted words changes which links show as
     * video.
     */
    @SerializedName("media_type")
    @Expose
    private String mediaType;
    @SerializedName("media_url")
    @Expose
    private String mediaUrl;
    @SerializedName("icon_url")
    @Expose
    private String iconUrl;

    public Integer getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public String getMediaType() {
        return mediaType;
    }

    public String getMediaUrl() {
        return mediaUrl;
    }

    public String getIconUrl() {
        return iconUrl;
    }
}
