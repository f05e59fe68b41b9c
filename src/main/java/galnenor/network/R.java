package galnenor.network;

public final class R {
  private R() {}

  public static final class anim {
    public static int fragment_fast_out_extra_slow_in = 2130771999;

    private anim() {}
  }

  public static final class animator {
    public static int fragment_close_enter = 2130837509;

    public static int fragment_close_exit = 2130837510;

    public static int fragment_fade_enter = 2130837511;

    public static int fragment_fade_exit = 2130837512;

    public static int fragment_open_enter = 2130837513;

    public static int fragment_open_exit = 2130837514;

    private animator() {}
  }

  public static final class attr {
    public static int alpha = 2130968638;

    public static int font = 2130969254;

    public static int fontProviderAuthority = 2130969256;

    public static int fontProviderCerts = 2130969257;

    public static int fontProviderFetchStrategy = 2130969259;

    public static int fontProviderFetchTimeout = 2130969260;

    public static int fontProviderPackage = 2130969261;

    public static int fontProviderQuery = 2130969262;

    public static int fontProviderSystemFontFamily = 2130969263;

    public static int fontStyle = 2130969264;

    public static int fontVariationSettings = 2130969265;

    public static int fontWeight = 2130969266;

    public static int lStar = 2130969394;

    public static int nestedScrollViewStyle = 2130969703;

    public static int queryPatterns = 2130969793;

    public static int shortcutMatchRequired = 2130969915;

    public static int ttcIndex = 2130970260;

    private attr() {}
  }

  public static final class color {
    public static int androidx_core_ripple_material_light = 2131099679;

    public static int androidx_core_secondary_text_default_material_light = 2131099680;

    public static int notification_action_color_filter = 2131100691;

    public static int notification_icon_bg_color = 2131100692;

    public static int ripple_material_light = 2131100723;

    public static int secondary_text_default_material_light = 2131100729;

    private color() {}
  }

  public static final class dimen {
    public static int compat_button_inset_horizontal_material = 2131165298;

    public static int compat_button_inset_vertical_material = 2131165299;

    public static int compat_button_padding_horizontal_material = 2131165300;

    public static int compat_button_padding_vertical_material = 2131165301;

    public static int compat_control_corner_material = 2131165302;

    public static int compat_notification_large_icon_max_height = 2131165303;

    public static int compat_notification_large_icon_max_width = 2131165304;

    public static int notification_action_icon_size = 2131166463;

    public static int notification_action_text_size = 2131166464;

    public static int notification_big_circle_margin = 2131166465;

    public static int notification_content_margin_start = 2131166466;

    public static int notification_large_icon_height = 2131166467;

    public static int notification_large_icon_width = 2131166468;

    public static int notification_main_column_padding_top = 2131166469;

    public static int notification_media_narrow_margin = 2131166470;

    public static int notification_right_icon_size = 2131166471;

    public static int notification_right_side_padding_top = 2131166472;

    public static int notification_small_icon_background_padding = 2131166473;

    public static int notification_small_icon_size_as_large = 2131166474;

    public static int notification_subtext_size = 2131166475;

    public static int notification_top_pad = 2131166476;

    public static int notification_top_pad_large_text = 2131166477;

    private dimen() {}
  }

  public static final class drawable {
    public static int notification_action_background = 2131231542;

    public static int notification_bg = 2131231543;

    public static int notification_bg_low = 2131231544;

    public static int notification_bg_low_normal = 2131231545;

    public static int notification_bg_low_pressed = 2131231546;

    public static int notification_bg_normal = 2131231547;

    public static int notification_bg_normal_pressed = 2131231548;

    public static int notification_icon_background = 2131231549;

    public static int notification_template_icon_bg = 2131231551;

    public static int notification_template_icon_low_bg = 2131231552;

    public static int notification_tile_bg = 2131231553;

    public static int notify_panel_notification_icon_bg = 2131231554;

    public static int sentry_edit_text_border = 2131231556;

    public static int sentry_logo_dark = 2131231557;

    public static int sentry_oval_button_ripple_background = 2131231558;

    public static int sentry_user_feedback_button_logo_24 = 2131231559;

    private drawable() {}
  }

  public static final class id {
    public static int accessibility_action_clickable_span = 2131361843;

    public static int accessibility_custom_action_0 = 2131361844;

    public static int accessibility_custom_action_1 = 2131361845;

    public static int accessibility_custom_action_10 = 2131361846;

    public static int accessibility_custom_action_11 = 2131361847;

    public static int accessibility_custom_action_12 = 2131361848;

    public static int accessibility_custom_action_13 = 2131361849;

    public static int accessibility_custom_action_14 = 2131361850;

    public static int accessibility_custom_action_15 = 2131361851;

    public static int accessibility_custom_action_16 = 2131361852;

    public static int accessibility_custom_action_17 = 2131361853;

    public static int accessibility_custom_action_18 = 2131361854;

    public static int accessibility_custom_action_19 = 2131361855;

    public static int accessibility_custom_action_2 = 2131361856;

    public static int accessibility_custom_action_20 = 2131361857;

    public static int accessibility_custom_action_21 = 2131361858;

    public static int accessibility_custom_action_22 = 2131361859;

    public static int accessibility_custom_action_23 = 2131361860;

    public static int accessibility_custom_action_24 = 2131361861;

    public static int accessibility_custom_action_25 = 2131361862;

    public static int accessibility_custom_action_26 = 2131361863;

    public static int accessibility_custom_action_27 = 2131361864;

    public static int accessibility_custom_action_28 = 2131361865;

    public static int accessibility_custom_action_29 = 2131361866;

    public static int accessibility_custom_action_3 = 2131361867;

    public static int accessibility_custom_action_30 = 2131361868;

    public static int accessibility_custom_action_31 = 2131361869;

    public static int accessibility_custom_action_4 = 2131361870;

    public static int accessibility_custom_action_5 = 2131361871;

    public static int accessibility_custom_action_6 = 2131361872;

    public static int accessibility_custom_action_7 = 2131361873;

    public static int accessibility_custom_action_8 = 2131361874;

    public static int accessibility_custom_action_9 = 2131361875;

    public static int action_container = 2131361906;

    public static int action_divider = 2131361908;

    public static int action_image = 2131361925;

    public static int action_text = 2131361965;

    public static int actions = 2131361970;

    public static int async = 2131362106;

    public static int blocking = 2131362144;

    public static int chronometer = 2131362234;

    public static int dialog_button = 2131362387;

    public static int forever = 2131362586;

    public static int fragment_container_view_tag = 2131362599;

    public static int icon = 2131362652;

    public static int icon_group = 2131362653;

    public static int info = 2131362676;

    public static int italic = 2131362687;

    public static int line1 = 2131362751;

    public static int line3 = 2131362752;

    public static int normal = 2131362976;

    public static int notification_background = 2131362989;

    public static int notification_main_column = 2131362990;

    public static int notification_main_column_container = 2131362991;

    public static int right_icon = 2131363293;

    public static int right_side = 2131363294;

    public static int sentry_dialog_user_feedback_btn_cancel = 2131363361;

    public static int sentry_dialog_user_feedback_btn_send = 2131363362;

    public static int sentry_dialog_user_feedback_edt_description = 2131363363;

    public static int sentry_dialog_user_feedback_edt_email = 2131363364;

    public static int sentry_dialog_user_feedback_edt_name = 2131363365;

    public static int sentry_dialog_user_feedback_layout = 2131363366;

    public static int sentry_dialog_user_feedback_logo = 2131363367;

    public static int sentry_dialog_user_feedback_title = 2131363368;

    public static int sentry_dialog_user_feedback_txt_description = 2131363369;

    public static int sentry_dialog_user_feedback_txt_email = 2131363370;

    public static int sentry_dialog_user_feedback_txt_name = 2131363371;

    public static int sentry_privacy = 2131363372;

    public static int special_effects_controller_view_tag = 2131363449;

    public static int tag_accessibility_actions = 2131363572;

    public static int tag_accessibility_clickable_spans = 2131363573;

    public static int tag_accessibility_heading = 2131363574;

    public static int tag_accessibility_pane_title = 2131363575;

    public static int tag_on_apply_window_listener = 2131363577;

    public static int tag_on_receive_content_listener = 2131363578;

    public static int tag_on_receive_content_mime_types = 2131363579;

    public static int tag_screen_reader_focusable = 2131363580;

    public static int tag_state_description = 2131363581;

    public static int tag_transition_group = 2131363583;

    public static int tag_unhandled_key_event_manager = 2131363584;

    public static int tag_unhandled_key_listeners = 2131363585;

    public static int tag_window_insets_animation_callback = 2131363586;

    public static int text = 2131363604;

    public static int text2 = 2131363605;

    public static int time = 2131363645;

    public static int title = 2131363646;

    public static int view_tree_lifecycle_owner = 2131363731;

    public static int view_tree_on_back_pressed_dispatcher_owner = 2131363733;

    public static int view_tree_saved_state_registry_owner = 2131363734;

    public static int view_tree_view_model_store_owner = 2131363735;

    public static int visible_removing_fragment_view_tag = 2131363737;

    private id() {}
  }

  public static final class integer {
    public static int status_bar_notification_info_maxnum = 2131427409;

    private integer() {}
  }

  public static final class layout {
    public static int custom_dialog = 2131558457;

    public static int notification_action = 2131558755;

    public static int notification_action_tombstone = 2131558756;

    public static int notification_template_custom_big = 2131558763;

    public static int notification_template_icon_group = 2131558764;

    public static int notification_template_part_chronometer = 2131558768;

    public static int notification_template_part_time = 2131558769;

    public static int sentry_dialog_user_feedback = 2131558776;

    private layout() {}
  }

  public static final class string {
    public static int status_bar_notification_info_overflow = 2132017981;

    private string() {}
  }

  public static final class style {
    public static int TextAppearance_Compat_Notification = 2132083375;

    public static int TextAppearance_Compat_Notification_Info = 2132083376;

    public static int TextAppearance_Compat_Notification_Line2 = 2132083378;

    public static int TextAppearance_Compat_Notification_Time = 2132083381;

    public static int TextAppearance_Compat_Notification_Title = 2132083383;

    public static int Widget_Compat_NotificationActionContainer = 2132083912;

    public static int Widget_Compat_NotificationActionText = 2132083913;

    private style() {}
  }

  public static final class styleable {
    public static int[] Capability = { 2130969793, 2130969915 };

    public static int Capability_queryPatterns = 0;

    public static int Capability_shortcutMatchRequired = 1;

    public static int[] ColorStateListItem = { 16843173, 16843551, 16844359, 2130968638, 2130969394 };

    public static int ColorStateListItem_alpha = 3;

    public static int ColorStateListItem_android_alpha = 1;

    public static int ColorStateListItem_android_color = 0;

    public static int ColorStateListItem_android_lStar = 2;

    public static int ColorStateListItem_lStar = 4;

    public static int[] FontFamily = { 2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263 };

    public static int FontFamilyFont_android_font = 0;

    public static int[] FontFamilyFont = { 16844082, 16844083, 16844095, 16844143, 16844144, 2130969254, 2130969264, 2130969265, 2130969266, 2130970260 };

    public static int FontFamilyFont_android_fontStyle = 2;

    public static int FontFamilyFont_android_fontVariationSettings = 4;

    public static int FontFamilyFont_android_fontWeight = 1;

    public static int FontFamilyFont_android_ttcIndex = 3;

    public static int FontFamilyFont_font = 5;

    public static int FontFamilyFont_fontStyle = 6;

    public static int FontFamilyFont_fontVariationSettings = 7;

    public static int FontFamilyFont_fontWeight = 8;

    public static int FontFamilyFont_ttcIndex = 9;

    public static int FontFamily_fontProviderAuthority = 0;

    public static int FontFamily_fontProviderCerts = 1;

    public static int FontFamily_fontProviderFallbackQuery = 2;

    public static int FontFamily_fontProviderFetchStrategy = 3;

    public static int FontFamily_fontProviderFetchTimeout = 4;

    public static int FontFamily_fontProviderPackage = 5;

    public static int FontFamily_fontProviderQuery = 6;

    public static int FontFamily_fontProviderSystemFontFamily = 7;

    public static int[] Fragment = { 16842755, 16842960, 16842961 };

    public static int Fragment_android_id = 1;

    public static int Fragment_android_name = 0;

    public static int Fragment_android_tag = 2;

    public static int[] FragmentContainerView = { 16842755, 16842961 };

    public static int FragmentContainerView_android_name = 0;

    public static int FragmentContainerView_android_tag = 1;

    public static int[] GradientColor = { 16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051 };

    public static int[] GradientColorItem = { 16843173, 16844052 };

    public static int GradientColorItem_android_color = 0;

    public static int GradientColorItem_android_offset = 1;

    public static int GradientColor_android_centerColor = 7;

    public static int GradientColor_android_centerX = 3;

    public static int GradientColor_android_centerY = 4;

    public static int GradientColor_android_endColor = 1;

    public static int GradientColor_android_endX = 10;

    public static int GradientColor_android_endY = 11;

    public static int GradientColor_android_gradientRadius = 5;

    public static int GradientColor_android_startColor = 0;

    public static int GradientColor_android_startX = 8;

    public static int GradientColor_android_startY = 9;

    public static int GradientColor_android_tileMode = 6;

    public static int GradientColor_android_type = 2;

    public static int[] SentryUserFeedbackButton = { 16842904, 16842964, 16842965, 16843087, 16843121, 16843660, 16843666 };

    public static int SentryUserFeedbackButton_android_background = 1;

    public static int SentryUserFeedbackButton_android_drawablePadding = 4;

    public static int SentryUserFeedbackButton_android_drawableStart = 6;

    public static int SentryUserFeedbackButton_android_padding = 2;

    public static int SentryUserFeedbackButton_android_text = 3;

    public static int SentryUserFeedbackButton_android_textAllCaps = 5;

    public static int SentryUserFeedbackButton_android_textColor = 0;

    private styleable() {}
  }
}
