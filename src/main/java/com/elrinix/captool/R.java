package com.elrinix.captool;

public final class R {
    public static final class xml {
        public static final int searchable = 2130968576;
    }

    public static final class style {
        public static final int Holo_Dark_NoActionBar = 2131165186;
        public static final int Holo_Light_NoActionBar = 2131165185;
        public static final int Holo_Light_TitleBarText = 2131165184;
    }

    public static final class string {
        public static final int app_name = 2131099648;
        public static final int package_name = 2131099649;
        public static final int splashscreen_message = 2131099651;
        public static final int splashscreen_title = 2131099650;
        public static final int splashscreen_version = 2131099652;
    }

    public static final class raw {
        public static final int build_info = 2131034112;
        public static final int captool = 2131034113;
        public static final int captool_exec = 2131034114;
    }

    public static final class drawable {
        public static final int aquablue_btn_std_3_np3_8_8_10_10_selector_anim = 2130837504;
        public static final int aquablue_btn_std_3_np3_8_8_10_10_selector_animdisabled = 2130837505;
        public static final int aquablue_btn_std_3_np3_8_8_10_10_selector_animfocus = 2130837506;
        public static final int aquablue_btn_std_3_np3_8_8_10_10_selector_animfocus_1 = 2130837507;
        public static final int aquablue_btn_std_3_np3_8_8_10_10_selector_animfocus_2 = 2130837508;
        public static final int aquablue_btn_std_3_np3_8_8_10_10_selector_animfocus_3 = 2130837509;
        public static final int aquablue_btn_std_3_np3_8_8_10_10_selector_animfocus_4 = 2130837510;
        public static final int aquablue_btn_std_3_np3_8_8_10_10_selector_animfocus_5 = 2130837511;
        public static final int aquablue_btn_std_3_np3_8_8_10_10_selector_animfocus_6 = 2130837512;
        public static final int aquablue_btn_std_3_np3_8_8_10_10_selector_animnormal = 2130837513;
        public static final int aquablue_btn_std_3_np3_8_8_10_10_selector_animpressed = 2130837514;
        public static final int aquablue_btn_std_3_np3_8_8_10_10_selector_animpressed_1 = 2130837515;
        public static final int aquablue_btn_std_3_np3_8_8_10_10_selector_animpressed_2 = 2130837516;
        public static final int aquablue_btn_std_3_np3_8_8_10_10_selector_animpressed_3 = 2130837517;
        public static final int aquablue_btn_std_3_np3_8_8_10_10_selector_animpressed_4 = 2130837518;
        public static final int aquablue_btn_std_3_np3_8_8_10_10_selector_animpressed_5 = 2130837519;
        public static final int aquablue_btn_std_3_np3_8_8_10_10_selector_animpressed_6 = 2130837520;
        public static final int aquablue_combo_4_np3_32_6_42_6_selector = 2130837521;
        public static final int aquablue_combo_4_np3_32_6_42_6_selectordisabled = 2130837522;
        public static final int aquablue_combo_4_np3_32_6_42_6_selectorfocus = 2130837523;
        public static final int aquablue_combo_4_np3_32_6_42_6_selectornormal = 2130837524;
        public static final int aquablue_combo_4_np3_32_6_42_6_selectorpressed = 2130837525;
        public static final int aquablue_edt_5_np3_8_8_8_8_selector = 2130837526;
        public static final int aquablue_edt_5_np3_8_8_8_8_selectordisabled = 2130837527;
        public static final int aquablue_edt_5_np3_8_8_8_8_selectorfocus = 2130837528;
        public static final int aquablue_edt_5_np3_8_8_8_8_selectornormal = 2130837529;
        public static final int aquablue_edt_5_np3_8_8_8_8_selectorpressed = 2130837530;
        public static final int ic_action_camera = 2130837531;
        public static final int ic_action_collection = 2130837532;
        public static final int ic_action_discard = 2130837533;
        public static final int ic_action_edit = 2130837534;
        public static final int ic_action_important = 2130837535;
        public static final int ic_action_new = 2130837536;
        public static final int ic_action_next = 2130837537;
        public static final int ic_action_pause = 2130837538;
        public static final int ic_action_play = 2130837539;
        public static final int ic_action_previous = 2130837540;
        public static final int ic_action_refresh = 2130837541;
        public static final int ic_action_remove = 2130837542;
        public static final int ic_action_reply = 2130837543;
        public static final int ic_action_search = 2130837544;
        public static final int ic_action_send_now = 2130837545;
        public static final int logo_cap_energy_vert_2 = 2130837546;
        public static final int numserie_8 = 2130837547;
        public static final int v33_bl_7 = 2130837548;
        public static final int v33_bl_detail_6 = 2130837549;
    }

    public static final class attr {
    }

    public static final class anim {
        public static final int flip_horizontal_in = 2130903040;
        public static final int flip_horizontal_out = 2130903041;
        public static final int overlap_up_in = 2130903042;
        public static final int overlap_up_out = 2130903043;
        public static final int separate_down_in = 2130903044;
        public static final int separate_down_out = 2130903045;
        public static final int slide_left_in = 2130903046;
        public static final int slide_left_out = 2130903047;
        public static final int slide_right_in = 2130903048;
        public static final int slide_right_out = 2130903049;
    }
}
