/*
 * Fills the inherited App fields for the Double Diamond listing: display name, logo and apk links,
 * version, minimum OS, size held as a digit string, a read_file description, and one market: and
 * one https store link.
 */
package com.evnovo.apps.list;

import com.evnovo.apps.App;

public class DoubleDiamond extends App {
    public DoubleDiamond(){
        name = "Double Diamond";
        logo = "https://downloads.example/apps/DoubleDiamond/logo.png";
        apk = "https://downloads.example/apps/DoubleDiamond/DoubleDiamond.apk";
        version = "1.2.5";
        required_os = "Android 3.0+";
        size = "7300000";
        description = read_file("double_diamond_description.txt");
        url_market = "market://details?id=com.evnovo.dd";
        url = "https://play.google.com/store/apps/details?id=com.evnovo.dd";
    }
}
