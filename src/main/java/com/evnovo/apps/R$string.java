/*
 * Android resource id constants for three strings, the app name among them.
 */
package com.evnovo.apps;

public final class R$string {
    public static final int action_settings = 2131427349;
    public static final int app_name = 2131427348;
    public static final int hello_world = 2131427350;
    public R$string() {
    }
}
