/*
 * Android resource id constants for views: the buttons, a logo, linear layouts, a title, and lbl_
 * and tv_ pairs for version, required OS and description. Code that looks a view up must use these
 * names exactly as spelled here, btn_insltall_instructions included.
 */
package com.evnovo.apps;

public final class R$id {
    public static final int btn_close = 2131361897;
    public static final int btn_download = 2131361879;
    public static final int btn_go_to_market = 2131361877;
    public static final int btn_insltall_instructions = 2131361878;
    public static final int iv_logo = 2131361876;
    public static final int lbl_description = 2131361885;
    public static final int lbl_required_os = 2131361883;
    public static final int lbl_version = 2131361881;
    public static final int ll_apps = 2131361872;
    public static final int ll_descr = 2131361886;
    public static final int ll_left = 2131361875;
    public static final int ll_main = 2131361874;
    public static final int ll_right = 2131361880;
    public static final int tv_description = 2131361887;
    public static final int tv_required_os = 2131361884;
    public static final int tv_title = 2131361873;
    public static final int tv_version = 2131361882;
    public R$id() {
    }
}
