/*
 * Sets every inherited App field for the Five Times Pay listing: name, logo and apk links,
 * version, minimum OS, size as a digit string, a read_file description, and market: and https
 * store links.
 */
package com.evnovo.apps.list;

import com.evnovo.apps.App;

public class FiveTimesPay extends App {
    public FiveTimesPay(){
        name = "Five Times Pay";
        logo = "https://downloads.example/apps/FTP/x5_256.png";
        apk = "https://downloads.example/apps/FTP/ftp.apk";
        version = "1.0.8";
        required_os = "Android 3.0+";
        size = "5900000";
        description = read_file("five_times_pay_description.txt");
        url_market = "market://details?id=com.evnovo.ftp2";
        url = "https://play.google.com/store/apps/details?id=com.evnovo.ftp2";
    }
}
