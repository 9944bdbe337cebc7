/*
 * Sets every inherited App field for the Casino 777 listing: name, logo and apk links, version,
 * minimum OS, size as a digit string, a description loaded through read_file, and market: and
 * https store links.
 */
package com.evnovo.apps.list;

import com.evnovo.apps.App;

public class Casino777 extends App {
    public Casino777(){
        name = "Casino 777";
        logo = "https://downloads.example/apps/Casino/casino_256.png";
        apk = "https://downloads.example/apps/Casino/Slot_Casino.apk";
        version = "1.1.8";
        required_os = "Android 3.0+";
        size = "20000000";
        description = read_file("casino_description.txt");
        url_market = "market://details?id=com.evnovo.csn";
        url = "https://play.google.com/store/apps/details?id=com.evnovo.csn";
    }
}
