package com.garvito.circadian.modal.Learn_Modal;

/**
 * An entry of a rhythm's "content" list: the rhythm's own page, shaped like a sub-category page.
 */
public class ContentDetailPage extends SubCategoryDetailPage {
}
