/*
 * Maps drawable names to fixed int ids as public static final constants, and has no methods,
 * instance state or mutable fields, so callers only ever read these values. The fields fall into
 * four runs by name prefix: abc_, btn_, notification and notify_, and tooltip_. Inside each run
 * the values climb by exactly one in declaration order, while the jumps between runs leave some
 * ints that no field in this class uses. Nothing here computes or checks the numbers; each one is
 * written out as a literal.
 */
package app.drawables;

/*
  Drawable resource ids.
 */

public final class DrawableIds {

    /**
     * Every field here is a compile-time constant, because it is static final int with a literal
     * initializer, so javac copies the number into each class that reads it. Changing a value here
     * does not reach callers that were already compiled until they are rebuilt as well. This first
     * field, 2131165191, opens the abc_ run.
     */
    public static final  int abc_ab_share_pack_mtrl_alpha = 2131165191;
    /**
     * The annotation only silences the IDE inspection that would suggest narrowing this field's
     * public access. It changes nothing at runtime or in the value, and fields without it, such as
     * the one above, behave the same.
     */
    @SuppressWarnings("WeakerAccess")
    public static final  int abc_action_bar_item_background_material = 2131165192;
    @SuppressWarnings("WeakerAccess")
    public static final  int abc_btn_borderless_material = 2131165193;
    /**
     * No two fields share a value as written, so an int that came from one of these names maps
     * back to exactly one name in this class. That holds only while each added field takes a
     * number not already present.
     */
    public static final  int abc_btn_check_material = 2131165194;
    @SuppressWarnings("WeakerAccess")
    public static final  int abc_btn_check_material_anim = 2131165195;
    public static final  int abc_btn_check_to_on_mtrl_000 = 2131165196;
    public static final  int abc_btn_check_to_on_mtrl_015 = 2131165197;
    @SuppressWarnings("WeakerAccess")
    public static final  int abc_btn_colored_material = 2131165198;
    @SuppressWarnings("WeakerAccess")
    public static final  int abc_btn_default_mtrl_shape = 2131165199;
    public static final  int abc_btn_radio_material = 2131165200;
    public static final  int abc_btn_radio_material_anim = 2131165201;
    public static final  int abc_btn_radio_to_on_mtrl_000 = 2131165202;
    public static final  int abc_btn_radio_to_on_mtrl_015 = 2131165203;
    @SuppressWarnings("WeakerAccess")
    public static final  int abc_btn_switch_to_on_mtrl_00001 = 2131165204;
    @SuppressWarnings("WeakerAccess")
    public static final  int abc_btn_switch_to_on_mtrl_00012 = 2131165205;
    @SuppressWarnings("WeakerAccess")
    public static final  int abc_cab_background_internal_bg = 2131165206;
    @SuppressWarnings("WeakerAccess")
    public static final  int abc_cab_background_top_material = 2131165207;
    @SuppressWarnings("WeakerAccess")
    public static final  int abc_cab_background_top_mtrl_alpha = 2131165208;
    @SuppressWarnings("WeakerAccess")
    public static final  int abc_control_background_material = 2131165209;
    @SuppressWarnings("WeakerAccess")
    public static final  int abc_dialog_material_background = 2131165210;
    @SuppressWarnings("WeakerAccess")
    public static final  int abc_edit_text_material = 2131165211;
    @SuppressWarnings("WeakerAccess")
    public static final  int abc_ic_ab_back_material = 2131165212;
    @SuppressWarnings("WeakerAccess")
    public static final  int abc_ic_arrow_drop_right_black_24dp = 2131165213;
    @SuppressWarnings("WeakerAccess")
    public static final  int abc_ic_clear_material = 2131165214;
    @SuppressWarnings("WeakerAccess")
    public static final  int abc_ic_commit_search_api_mtrl_alpha = 2131165215;
    @SuppressWarnings("WeakerAccess")
    public static final  int abc_ic_go_search_api_material = 2131165216;
    /**
     * The values are literals, not positions, so reordering or deleting a field never shifts
     * another field's id. Inserting a field mid-run needs a number outside the taken range,
     * because 2131165217 through 2131165222 are all in use by this field and the five after it.
     */
    public static final  int abc_ic_menu_copy_mtrl_am_alpha = 2131165217;
    public static final  int abc_ic_menu_cut_mtrl_alpha = 2131165218;
    @SuppressWarnings("WeakerAccess")
    public static final  int abc_ic_menu_overflow_material = 2131165219;
    public static final  int abc_ic_menu_paste_mtrl_am_alpha = 2131165220;
    public static final  int abc_ic_menu_selectall_mtrl_alpha = 2131165221;
    public static final  int abc_ic_menu_share_mtrl_alpha = 2131165222;
    @SuppressWarnings("WeakerAccess")
    public static final  int abc_ic_search_api_material = 2131165223;
    @SuppressWarnings("WeakerAccess")
    public static final  int abc_ic_star_black_16dp = 2131165224;
    @SuppressWarnings("WeakerAccess")
    public static final  int abc_ic_star_black_36dp = 2131165225;
    @SuppressWarnings("WeakerAccess")
    public static final  int abc_ic_star_black_48dp = 2131165226;
    @SuppressWarnings("WeakerAccess")
    public static final  int abc_ic_star_half_black_16dp = 2131165227;
    @SuppressWarnings("WeakerAccess")
    public static final  int abc_ic_star_half_black_36dp = 2131165228;
    @SuppressWarnings("WeakerAccess")
    public static final  int abc_ic_star_half_black_48dp = 2131165229;
    @SuppressWarnings("WeakerAccess")
    public static final  int abc_ic_voice_search_api_material = 2131165230;
    @SuppressWarnings("WeakerAccess")
    public static final  int abc_item_background_holo_dark = 2131165231;
    @SuppressWarnings("WeakerAccess")
    public static final  int abc_item_background_holo_light = 2131165232;
    @SuppressWarnings("WeakerAccess")
    public static final  int abc_list_divider_material = 2131165233;
    /**
     * Unannotated fields stay in the same numeric sequence as annotated ones: 2131165233 just
     * above, then 2131165234 here, then 2131165235 next.
     */
    public static final  int abc_list_divider_mtrl_alpha = 2131165234;
    @SuppressWarnings("WeakerAccess")
    public static final  int abc_list_focused_holo = 2131165235;
    @SuppressWarnings("WeakerAccess")
    public static final  int abc_list_longpressed_holo = 2131165236;
    @SuppressWarnings("WeakerAccess")
    public static final  int abc_list_pressed_holo_dark = 2131165237;
    @SuppressWarnings("WeakerAccess")
    public static final  int abc_list_pressed_holo_light = 2131165238;
    @SuppressWarnings("WeakerAccess")
    public static final  int abc_list_selector_background_transition_holo_dark = 2131165239;
    @SuppressWarnings("WeakerAccess")
    public static final  int abc_list_selector_background_transition_holo_light = 2131165240;
    @SuppressWarnings("WeakerAccess")
    public static final  int abc_list_selector_disabled_holo_dark = 2131165241;
    @SuppressWarnings("WeakerAccess")
    public static final  int abc_list_selector_disabled_holo_light = 2131165242;
    @SuppressWarnings("WeakerAccess")
    public static final  int abc_list_selector_holo_dark = 2131165243;
    @SuppressWarnings("WeakerAccess")
    public static final  int abc_list_selector_holo_light = 2131165244;
    @SuppressWarnings("WeakerAccess")
    public static final  int abc_menu_hardkey_panel_mtrl_mult = 2131165245;
    @SuppressWarnings("WeakerAccess")
    public static final  int abc_popup_background_mtrl_mult = 2131165246;
    @SuppressWarnings("WeakerAccess")
    public static final  int abc_ratingbar_indicator_material = 2131165247;
    @SuppressWarnings("WeakerAccess")
    public static final  int abc_ratingbar_material = 2131165248;
    @SuppressWarnings("WeakerAccess")
    public static final  int abc_ratingbar_small_material = 2131165249;
    @SuppressWarnings("WeakerAccess")
    public static final  int abc_scrubber_control_off_mtrl_alpha = 2131165250;
    @SuppressWarnings("WeakerAccess")
    public static final  int abc_scrubber_control_to_pressed_mtrl_000 = 2131165251;
    @SuppressWarnings("WeakerAccess")
    public static final  int abc_scrubber_control_to_pressed_mtrl_005 = 2131165252;
    @SuppressWarnings("WeakerAccess")
    public static final  int abc_scrubber_primary_mtrl_alpha = 2131165253;
    @SuppressWarnings("WeakerAccess")
    public static final  int abc_scrubber_track_mtrl_alpha = 2131165254;
    @SuppressWarnings("WeakerAccess")
    public static final  int abc_seekbar_thumb_material = 2131165255;
    @SuppressWarnings("WeakerAccess")
    public static final  int abc_seekbar_tick_mark_material = 2131165256;
    @SuppressWarnings("WeakerAccess")
    public static final  int abc_seekbar_track_material = 2131165257;
    @SuppressWarnings("WeakerAccess")
    public static final  int abc_spinner_mtrl_am_alpha = 2131165258;
    @SuppressWarnings("WeakerAccess")
    public static final  int abc_spinner_textfield_background_material = 2131165259;
    @SuppressWarnings("WeakerAccess")
    public static final  int abc_switch_thumb_material = 2131165260;
    /**
     * Three unannotated fields in a row, 2131165261 to 2131165263, show that the annotation does
     * not affect where a field falls in the sequence.
     */
    public static final  int abc_switch_track_mtrl_alpha = 2131165261;
    public static final  int abc_tab_indicator_material = 2131165262;
    public static final  int abc_tab_indicator_mtrl_alpha = 2131165263;
    @SuppressWarnings("WeakerAccess")
    public static final  int abc_text_cursor_material = 2131165264;
    @SuppressWarnings("WeakerAccess")
    public static final  int abc_text_select_handle_left_mtrl_dark = 2131165265;
    @SuppressWarnings("WeakerAccess")
    public static final  int abc_text_select_handle_left_mtrl_light = 2131165266;
    @SuppressWarnings("WeakerAccess")
    public static final  int abc_text_select_handle_middle_mtrl_dark = 2131165267;
    @SuppressWarnings("WeakerAccess")
    public static final  int abc_text_select_handle_middle_mtrl_light = 2131165268;
    @SuppressWarnings("WeakerAccess")
    public static final  int abc_text_select_handle_right_mtrl_dark = 2131165269;
    @SuppressWarnings("WeakerAccess")
    public static final  int abc_text_select_handle_right_mtrl_light = 2131165270;
    @SuppressWarnings("WeakerAccess")
    public static final  int abc_textfield_activated_mtrl_alpha = 2131165271;
    @SuppressWarnings("WeakerAccess")
    public static final  int abc_textfield_default_mtrl_alpha = 2131165272;
    @SuppressWarnings("WeakerAccess")
    public static final  int abc_textfield_search_activated_mtrl_alpha = 2131165273;
    @SuppressWarnings("WeakerAccess")
    public static final  int abc_textfield_search_default_mtrl_alpha = 2131165274;
    @SuppressWarnings("WeakerAccess")
    public static final  int abc_textfield_search_material = 2131165275;
    /**
     * Closes the abc_ run. From 2131165191 to 2131165276 there are 86 consecutive ints, one for
     * each abc_ field above, with no number skipped or repeated. The missing space before "=" is
     * only layout.
     */
    public static final  int abc_vector_test= 2131165276;

    /**
     * The btn_ run starts at 2131165281, five above the last abc_ value of 2131165276. That leaves
     * 2131165277 through 2131165280 unused by any field here. The run then covers eight fields,
     * 2131165281 through 2131165288, one apart.
     */
    public static final int btn_checkbox_checked_mtrl = 2131165281;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165282;
    public static final int btn_checkbox_unchecked_mtrl = 2131165283;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165284;
    public static final int btn_radio_off_mtrl = 2131165285;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131165286;
    public static final int btn_radio_on_mtrl = 2131165287;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131165288;

    /**
     * The notification run jumps from the btn_ run's 2131165288 to 2131165347, so the 58 ints from
     * 2131165289 to 2131165346 have no field in this class. The seven fields from here to the
     * blank line take 2131165347 through 2131165353.
     */
    public static final int notification_action_background= 2131165347;
    public static final int notification_bg= 2131165348;
    public static final int notification_bg_low= 2131165349;
    public static final int notification_bg_low_normal= 2131165350;
    public static final int notification_bg_low_pressed= 2131165351;
    public static final int notification_bg_normal= 2131165352;
    public static final int notification_bg_normal_pressed= 2131165353;

    /**
     * The blank line above is layout only. Numbering carries straight on from 2131165353 to
     * 2131165354, and the notify_ field at the end of this group, 2131165358, continues the same
     * run despite its different prefix.
     */
    public static final int notification_icon_background= 2131165354;
    public static final int notification_template_icon_bg= 2131165355;
    public static final int notification_template_icon_low_bg= 2131165356;
    public static final int notification_tile_bg= 2131165357;
    public static final int notify_panel_notification_icon_bg= 2131165358;
    /**
     * The tooltip pair, 2131165365 and 2131165366, follows a gap of six ints from 2131165359 to
     * 2131165364. Across the whole class the values rise strictly in declaration order, so the
     * first field holds the lowest id, 2131165191, and the last field below holds the highest.
     */
    public static final int tooltip_frame_dark= 2131165365;
    public static final int tooltip_frame_light= 2131165366;
}
