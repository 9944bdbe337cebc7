/*
 * Fills the inherited App fields for the Super Times Pay listing: name, logo and apk links,
 * version, minimum OS, size as a digit string, a read_file description, and market: and https
 * store links.
 */
package com.evnovo.apps.list;

import com.evnovo.apps.App;

public class SuperTimesPay extends App {
    public SuperTimesPay(){
        name = "Super Times Pay";
        logo = "https://downloads.example/apps/STP/stp_256.png";
        apk = "https://downloads.example/apps/STP/stp.apk";
        version = "1.1.1";
        required_os = "Android 3.0+";
        size = "7500000";
        description = read_file("stp.txt");
        url_market = "market://details?id=com.evnovo.stp";
        url = "https://play.google.com/store/apps/details?id=com.evnovo.stp";
    }
}
