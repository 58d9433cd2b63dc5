/*
 * Holds the parsed tag list: a status flag and Tag entries that each carry just a tag name, filled
 * by Gson from the keys in the annotations.
 */
package com.garvito.circadian.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of the allTags response.
 */
public class ChipsModal {

    @SerializedName("status")
    @Expose
    private Boolean status;
    /**
     * Left null when the response has no "tags" key.
     */
    @SerializedName("tags")
    @Expose
    private List<Tag> tags = null;

    public Boolean getStatus() {
        return status;
    }

    public List<Tag> getTags() {
        return tags;
    }

    public static class Tag {
        @SerializedName("tag_name")
        @Expose
        private String tagName;

        public String getTagName() {
            return tagName;
        }
    }
}
