/*
 * Callback that passes an item's title, image ids, image URLs, class type and fragment number.
 */
package com.garvito.circadian.Interface_;

public interface MyDayPageInterface {
    public void mydaySideClicks(String title , int imgId , int back , String classType , String imgURL , String backIMGURL , int fragNum);
}
