/*
 * Sets every inherited App field for the Wheel Of Fortune listing: display name, logo and apk
 * links, version, minimum OS, size held as a digit string, a read_file description, and one
 * market: and one https store link.
 */
package com.evnovo.apps.list;

import com.evnovo.apps.App;

public class WheelOfFortune extends App {
    public WheelOfFortune(){
        name = "Wheel Of Fortune Slot Machine";
        logo = "https://downloads.example/apps/WheelOfFortune/logo.png";
        apk = "https://downloads.example/apps/WheelOfFortune/Slot_WheelOfFortune.apk";
        version = "1.1.1";
        required_os = "Android 3.0+";
        size = "7300000";
        description = read_file("wf_description.txt");
        url_market = "market://details?id=com.evnovo.wf";
        url = "https://play.google.com/store/apps/details?id=com.evnovo.wf";
    }
}
