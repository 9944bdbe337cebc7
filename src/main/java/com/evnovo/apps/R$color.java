/*
 * Android resource id constants for three colors; the constructor does nothing.
 */
package com.evnovo.apps;

public final class R$color {
    public static final int la_bg = 2131165244;
    public static final int la_text_color = 2131165242;
    public static final int la_text_color_white = 2131165243;
    public R$color() {
    }
}
