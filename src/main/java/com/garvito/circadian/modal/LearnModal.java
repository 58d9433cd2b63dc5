/*
 * Serves two roles. Its constants describe the LEARNDATA SQLite table, and its annotated fields
 * map a JSON document that serialize and create convert with Gson. The table has an id column and
 * an extra external_content_1 column with no matching field, so the two layouts do not line up one
 * to one.
 */
package com.garvito.circadian.modal;

import com.garvito.circadian.modal.Learn_Modal.RhythmSelectionContentDetail;
import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LearnModal {
    public static final String TABLE_NAME = "LEARNDATA";

    public static final String COLUMN_ID = "id";
    public static final String COLUMN_INTERNAL_CONTENT = "internal_content";
    public static final String COLUMN_EXTRENAL_CONTENT = "external_content";
    public static final String COLUMN_EXTRENAL_CONTENT_1 = "external_content_1";
    // Create table SQL query
    public static final String CREATE_TABLE =
            "CREATE TABLE " + TABLE_NAME + "("
                    + COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                    + COLUMN_INTERNAL_CONTENT + " TEXT,"
                    + COLUMN_EXTRENAL_CONTENT + " TEXT,"
                    + COLUMN_EXTRENAL_CONTENT_1 + " TEXT"
                    + ")";
    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("internal_content")
    @Expose
    private List<RhythmSelectionContentDetail> internalContent = null;
    @SerializedName("external_content")
    @Expose
    private List<ExtrernalLinkSelection> externalContent = null;

    public LearnModal(Boolean status, String message, List<RhythmSelectionContentDetail> internalContent, List<ExtrernalLinkSelection> externalContent) {
        this.status = status;
        this.message = message;
        this.internalContent = internalContent;
        this.externalContent = externalContent;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<RhythmSelectionContentDetail> getInternalContent() {
        return internalContent;
    }

    public void setInternalContent(List<RhythmSelectionContentDetail> internalContent) {
        this.internalContent = internalContent;
    }

    public List<ExtrernalLinkSelection> getExternalContent() {
        return externalContent;
    }

    public void setExternalContent(List<ExtrernalLinkSelection> externalContent) {
        this.externalContent = externalContent;
    }

    /**
     * Writes the four instance fields to JSON; by default Gson leaves out null fields, so a null
     * message or list is omitted rather than written as null.
     */
    public String serialize() {
        return new Gson().toJson(this);
    }

    /**
     * Reverse of serialize: keys missing from the JSON leave their fields null, and malformed
     * input makes Gson throw JsonSyntaxException, which this method does not catch.
     */
    public static LearnModal create(String json) {
        return new Gson().fromJson(json, LearnModal.class);
    }

}
