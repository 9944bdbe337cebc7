/*
 * Assigns the inherited App fields for the Double Triple listing: name, logo and apk links,
 * version, minimum OS, size as a digit string, a read_file description, and market: and https
 * store links.
 */
package com.evnovo.apps.list;

import com.evnovo.apps.App;

public class DoubleTriple extends App {
    public DoubleTriple(){
        name = "Double Triple";
        logo = "https://downloads.example/apps/dtsm/x3_256.png";
        apk = "https://downloads.example/apps/dtsm/x3.apk";
        version = "1.0.5";
        required_os = "Android 3.0+";
        size = "7500000";
        description = read_file("double_triple.txt");
        url_market = "market://details?id=com.evnovo.dtsm";
        url = "https://play.google.com/store/apps/details?id=com.evnovo.dtsm";
    }
}
