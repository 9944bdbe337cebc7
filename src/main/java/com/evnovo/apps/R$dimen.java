/*
 * Android resource id constants for the two activity margins and the title and subtitle sizes.
 */
package com.evnovo.apps;

public final class R$dimen {
    public static final int activity_horizontal_margin = 2131230795;
    public static final int activity_vertical_margin = 2131230796;
    public static final int subtitle = 2131230798;
    public static final int title = 2131230797;
    public R$dimen() {
    }
}
