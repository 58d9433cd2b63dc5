/*
 * Callback that reports a click with a layout id, email, int access, start date and id.
 */
package com.garvito.circadian.Interface_;

public interface InternalContentInterface {
    public void internalClick(int layoutID , String email , int access , String start_date , int id);


}
