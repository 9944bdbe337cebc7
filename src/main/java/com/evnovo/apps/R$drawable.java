/*
 * Android resource id constants for drawables. Each of the three buttons (download, go to market,
 * install instructions) has a normal entry, a pressed entry and a matching selector_btn_ entry,
 * and menu_item_blue and shape_menu complete the set. The constructor does nothing.
 */
package com.evnovo.apps;

public final class R$drawable {
    public static final int button_blue_download = 2130837590;
    public static final int button_blue_download_pressed = 2130837591;
    public static final int button_blue_go_to_market = 2130837592;
    public static final int button_blue_go_to_market_pressed = 2130837593;
    public static final int button_blue_install_instructions = 2130837594;
    public static final int button_blue_install_instructions_pressed = 2130837595;
    public static final int menu_item_blue = 2130837602;
    public static final int selector_btn_download = 2130837612;
    public static final int selector_btn_go_to_market = 2130837613;
    public static final int selector_btn_install_instructions = 2130837614;
    public static final int shape_menu = 2130837617;
    public R$drawable() {
    }
}
