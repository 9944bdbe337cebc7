/*
 * Assigns the inherited App fields for the Triple Diamond listing: display name, logo and apk
 * links, version, minimum OS, size held as a digit string, a read_file description, and one
 * market: and one https store link.
 */
package com.evnovo.apps.list;

import com.evnovo.apps.App;

public class TripleDiamond extends App {
    public TripleDiamond(){
        name = "Triple Diamond";
        logo = "https://downloads.example/apps/TripleDiamond/logo.png";
        apk = "https://downloads.example/apps/TripleDiamond/TripleDiamond.apk";
        version = "1.1.6";
        required_os = "Android 3.0+";
        size = "7300000";
        description = read_file("triple_diamond_description.txt");
        url_market = "market://details?id=com.evnovo.td";
        url = "https://play.google.com/store/apps/details?id=com.evnovo.td";
    }
}
