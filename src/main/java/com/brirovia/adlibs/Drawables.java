/*
 * Holds integer identifiers for drawable resources as named constants, so other code can pass a
 * name instead of a raw number to whatever lookup takes these IDs. There is no logic or mutable
 * state: every field is a public static final int, and all but one get a literal value in their
 * declaration. The one exception, openxad_initialize, gets its value in the static initializer at
 * the end of the class.
 */
package com.brirovia.adlibs;

/**
 * Being final, the class cannot be subclassed, so these names are read only through Drawables
 * itself.
 */
public final class Drawables {
    /**
     * Each trailing hex comment is the same value as the decimal literal, e.g. 0x7f020010 =
     * 0x7f020000 (2130837504) + 16 = 2130837520. Because the field is initialized with a literal,
     * Java treats it as a compile-time constant and copies the value into any class that reads it,
     * so a changed value only reaches callers after they are recompiled too.
     */
    public static final int cast_ic_notification_0 = 2130837520; // 0x7f020010
    public static final int cast_ic_notification_1 = 2130837521; // 0x7f020011
    public static final int cast_ic_notification_2 = 2130837522; // 0x7f020012
    public static final int cast_ic_notification_connecting = 2130837523; // 0x7f020013
    public static final int cast_ic_notification_on = 2130837524; // 0x7f020014
    public static final int common_full_open_on_phone = 2130837527; // 0x7f020017
    /**
     * The plain, disabled, focused, normal and pressed variants of each name prefix sit on
     * consecutive values, one apart, in that alphabetical order.
     */
    public static final int common_google_signin_btn_icon_dark = 2130837528; // 0x7f020018
    public static final int common_google_signin_btn_icon_dark_disabled = 2130837529; // 0x7f020019
    public static final int common_google_signin_btn_icon_dark_focused = 2130837530; // 0x7f02001a
    public static final int common_google_signin_btn_icon_dark_normal = 2130837531; // 0x7f02001b
    public static final int common_google_signin_btn_icon_dark_pressed = 2130837532; // 0x7f02001c
    public static final int common_google_signin_btn_icon_light = 2130837533; // 0x7f02001d
    public static final int common_google_signin_btn_icon_light_disabled = 2130837534; // 0x7f02001e
    public static final int common_google_signin_btn_icon_light_focused = 2130837535; // 0x7f02001f
    public static final int common_google_signin_btn_icon_light_normal = 2130837536; // 0x7f020020
    public static final int common_google_signin_btn_icon_light_pressed = 2130837537; // 0x7f020021
    public static final int common_google_signin_btn_text_dark = 2130837538; // 0x7f020022
    public static final int common_google_signin_btn_text_dark_disabled = 2130837539; // 0x7f020023
    public static final int common_google_signin_btn_text_dark_focused = 2130837540; // 0x7f020024
    public static final int common_google_signin_btn_text_dark_normal = 2130837541; // 0x7f020025
    public static final int common_google_signin_btn_text_dark_pressed = 2130837542; // 0x7f020026
    public static final int common_google_signin_btn_text_light = 2130837543; // 0x7f020027
    public static final int common_google_signin_btn_text_light_disabled = 2130837544; // 0x7f020028
    public static final int common_google_signin_btn_text_light_focused = 2130837545; // 0x7f020029
    public static final int common_google_signin_btn_text_light_normal = 2130837546; // 0x7f02002a
    public static final int common_google_signin_btn_text_light_pressed = 2130837547; // 0x7f02002b
    public static final int common_ic_googleplayservices = 2130837548; // 0x7f02002c
    /**
     * This group has the same five-variant layout as the one above, again one apart, starting at
     * 0x7f02002f.
     */
    public static final int common_plus_signin_btn_icon_dark = 2130837551; // 0x7f02002f
    public static final int common_plus_signin_btn_icon_dark_disabled = 2130837552; // 0x7f020030
    public static final int common_plus_signin_btn_icon_dark_focused = 2130837553; // 0x7f020031
    public static final int common_plus_signin_btn_icon_dark_normal = 2130837554; // 0x7f020032
    public static final int common_plus_signin_btn_icon_dark_pressed = 2130837555; // 0x7f020033
    public static final int common_plus_signin_btn_icon_light = 2130837556; // 0x7f020034
    public static final int common_plus_signin_btn_icon_light_disabled = 2130837557; // 0x7f020035
    public static final int common_plus_signin_btn_icon_light_focused = 2130837558; // 0x7f020036
    public static final int common_plus_signin_btn_icon_light_normal = 2130837559; // 0x7f020037
    public static final int common_plus_signin_btn_icon_light_pressed = 2130837560; // 0x7f020038
    public static final int common_plus_signin_btn_text_dark = 2130837561; // 0x7f020039
    public static final int common_plus_signin_btn_text_dark_disabled = 2130837562; // 0x7f02003a
    public static final int common_plus_signin_btn_text_dark_focused = 2130837563; // 0x7f02003b
    public static final int common_plus_signin_btn_text_dark_normal = 2130837564; // 0x7f02003c
    public static final int common_plus_signin_btn_text_dark_pressed = 2130837565; // 0x7f02003d
    public static final int common_plus_signin_btn_text_light = 2130837566; // 0x7f02003e
    public static final int common_plus_signin_btn_text_light_disabled = 2130837567; // 0x7f02003f
    public static final int common_plus_signin_btn_text_light_focused = 2130837568; // 0x7f020040
    public static final int common_plus_signin_btn_text_light_normal = 2130837569; // 0x7f020041
    public static final int common_plus_signin_btn_text_light_pressed = 2130837570; // 0x7f020042
    public static final int ic_plusone_medium_off_client = 2130837574; // 0x7f020046
    public static final int ic_plusone_small_off_client = 2130837575; // 0x7f020047
    public static final int ic_plusone_standard_off_client = 2130837576; // 0x7f020048
    public static final int ic_plusone_tall_off_client = 2130837577; // 0x7f020049
    /**
     * Values follow the names in string order, so inappad_10 comes right after inappad_1.
     * Computing the nth ID as inappad_1 + (n - 1) therefore goes wrong: inappad_1 + 1 =
     * 2130837581, which is inappad_10, not inappad_2.
     */
    public static final int inappad_1 = 2130837580; // 0x7f02004c
    public static final int inappad_10 = 2130837581; // 0x7f02004d
    public static final int inappad_2 = 2130837582; // 0x7f02004e
    public static final int inappad_3 = 2130837583; // 0x7f02004f
    public static final int inappad_4 = 2130837584; // 0x7f020050
    public static final int inappad_5 = 2130837585; // 0x7f020051
    public static final int inappad_6 = 2130837586; // 0x7f020052
    public static final int inappad_7 = 2130837587; // 0x7f020053
    public static final int inappad_8 = 2130837588; // 0x7f020054
    public static final int inappad_9 = 2130837589; // 0x7f020055
    /**
     * The same string ordering holds here, so inappad_world_10 is 2130837591, one above
     * inappad_world_1. Any arithmetic across this run has the same pitfall as the inappad_ series.
     */
    public static final int inappad_world_1 = 2130837590; // 0x7f020056
    public static final int inappad_world_10 = 2130837591; // 0x7f020057
    public static final int inappad_world_2 = 2130837592; // 0x7f020058
    public static final int inappad_world_3 = 2130837593; // 0x7f020059
    public static final int inappad_world_4 = 2130837594; // 0x7f02005a
    public static final int inappad_world_5 = 2130837595; // 0x7f02005b
    public static final int inappad_world_6 = 2130837596; // 0x7f02005c
    public static final int inappad_world_7 = 2130837597; // 0x7f02005d
    public static final int inappad_world_8 = 2130837598; // 0x7f02005e
    public static final int inappad_world_9 = 2130837599; // 0x7f02005f
    /**
     * As in the rest of the class, constant names run in alphabetical order while values rise,
     * though neighbouring values are not always one apart.
     */
    public static final int mk_icon = 2130837602; // 0x7f020062
    /**
     * This is a blank final: it has no initializer here and must be assigned exactly once, which
     * the static block below does. Because it is not a compile-time constant, other classes read
     * it from this field at run time instead of copying the number. As a result it cannot serve as
     * a switch case label or an annotation value.
     */
    public static final int openxad_initialize;
    public static final int places_ic_clear = 2130837606; // 0x7f020066
    public static final int places_ic_search = 2130837607; // 0x7f020067
    public static final int powered_by_google_dark = 2130837608; // 0x7f020068
    public static final int powered_by_google_light = 2130837609; // 0x7f020069

    static {
        // Runs once when the class is initialized. Until then, code running during an unfinished
        // class initialization could see this field as 0. 0x7f020065 is 2130837605, which falls
        // between mk_icon and places_ic_clear.
        openxad_initialize = 2130837605; // 0x7f020065
    }
}
