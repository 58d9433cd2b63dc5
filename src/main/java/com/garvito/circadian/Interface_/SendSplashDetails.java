/*
 * Five callbacks, each passing one group of values: locations, title and days, wake and sleep
 * times, timezone name and id, and sunrise.
 */
package com.garvito.circadian.Interface_;

import java.util.List;

public interface SendSplashDetails {
    void SendData_2(List<String> locations);
    void SendData_3(String title, String days);
    void SendData_5(String wake_time, String sleep_Time);
    void SendData_5_2(String timezonename, String timezone_id);
    void SendData_4(String sunrise);
}
