/*
 * Android resource id constants for three themes: AppTheme, AppTheme1 and AppTheme2.
 */
package com.evnovo.apps;

public final class R$style {
    public static final int AppTheme = 2131493171;
    public static final int AppTheme1 = 2131493173;
    public static final int AppTheme2 = 2131493172;
    public R$style() {
    }
}
