package com.rensalor.adkarapp;

public final class R {

    public static final class attr {
        public static int fullscreenBackgroundColor = 2130903512;
        public static int fullscreenTextColor = 2130903513;

        private attr() {
        }
    }

    public static final class color {
        public static int bg_btn_copy = 2131034145;
        public static int bg_btn_moin = 2131034146;
        public static int bg_btn_pause = 2131034147;
        public static int bg_btn_play = 2131034148;
        public static int bg_btn_plus = 2131034149;
        public static int bg_btn_share = 2131034150;
        public static int bg_btn_stop = 2131034151;
        public static int black = 2131034152;
        public static int black_overlay = 2131034153;
        public static int caramel = 2131034162;
        public static int caramel2 = 2131034163;
        public static int gold_1 = 2131034215;
        public static int light_blue_600 = 2131034218;
        public static int light_blue_900 = 2131034219;
        public static int light_blue_A200 = 2131034220;
        public static int light_blue_A400 = 2131034221;
        public static int tittle_color = 2131034714;
        public static int tittle_color2 = 2131034715;
        public static int tittle_color2_1 = 2131034716;
        public static int tittle_color3 = 2131034717;
        public static int white = 2131034720;
        public static int white_blue = 2131034721;
        public static int white_blue2 = 2131034722;

        private color() {
        }
    }

    public static final class dimen {
        public static int fab_margin = 2131099794;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int back_gold = 2131165272;
        public static int baseline_add_24 = 2131165273;
        public static int baseline_arrow_back_24 = 2131165274;
        public static int baseline_content_copy_24 = 2131165275;
        public static int baseline_email_24 = 2131165276;
        public static int baseline_more_vert_24_white = 2131165277;
        public static int baseline_notifications_none_24 = 2131165278;
        public static int baseline_pause_24 = 2131165279;
        public static int baseline_play_arrow_24 = 2131165280;
        public static int baseline_remove_24 = 2131165281;
        public static int baseline_share_24_white = 2131165282;
        public static int baseline_smart_display_24 = 2131165283;
        public static int baseline_star_rate_24 = 2131165284;
        public static int baseline_stop_24 = 2131165285;
        public static int bg_about_programme = 2131165286;
        public static int bg_gif = 2131165287;
        public static int bg_gif1 = 2131165288;
        public static int bg_gif10 = 2131165289;
        public static int bg_gif11 = 2131165290;
        public static int bg_gif12 = 2131165291;
        public static int bg_gif13 = 2131165292;
        public static int bg_gif14 = 2131165293;
        public static int bg_gif15 = 2131165294;
        public static int bg_gif16 = 2131165295;
        public static int bg_gif17 = 2131165296;
        public static int bg_gif18 = 2131165297;
        public static int bg_gif19 = 2131165298;
        public static int bg_gif2 = 2131165299;
        public static int bg_gif20 = 2131165300;
        public static int bg_gif3 = 2131165301;
        public static int bg_gif4 = 2131165302;
        public static int bg_gif5 = 2131165303;
        public static int bg_gif6 = 2131165304;
        public static int bg_gif7 = 2131165305;
        public static int bg_gif8 = 2131165306;
        public static int bg_gif9 = 2131165307;
        public static int bg_head = 2131165308;
        public static int bg_hed_gr = 2131165309;
        public static int bg_img_adkar = 2131165310;
        public static int bg_moukedima = 2131165311;
        public static int bg_static = 2131165312;
        public static int bg_style = 2131165313;
        public static int btn = 2131165314;
        public static int btn2 = 2131165315;
        public static int btn_ab = 2131165316;
        public static int btn_ad = 2131165317;
        public static int btn_k = 2131165322;
        public static int btn_m = 2131165323;
        public static int btn_style = 2131165328;
        public static int cover_book = 2131165329;
        public static int diaman = 2131165335;
        public static int head = 2131165336;
        public static int ic_launcher_background = 2131165339;
        public static int ic_launcher_foreground = 2131165340;
        public static int lkllmqkkljjh = 2131165348;
        public static int logo_iacsas = 2131165349;
        public static int main_header_selector = 2131165358;
        public static int main_header_selector2 = 2131165359;
        public static int roundcorner = 2131165393;
        public static int roundcorner2 = 2131165394;
        public static int roundcorner3 = 2131165395;
        public static int roundcorner4 = 2131165396;
        public static int roundcorner_pal = 2131165397;
        public static int roundcorner_pau = 2131165398;
        public static int roundcorner_stp = 2131165399;

        private drawable() {
        }
    }

    public static final class font {
        public static int aa_font_kufic_letters_regular = 2131230720;
        public static int reem_kufi_regular = 2131230721;
        public static int scheherazade_new_semi_bold = 2131230722;

        private font() {
        }
    }

    public static final class id {
        public static int FirstFragment = 2131296261;
        public static int SecondFragment = 2131296269;
        public static int aboutUs = 2131296272;
        public static int action_FirstFragment_to_SecondFragment = 2131296310;
        public static int action_SecondFragment_to_FirstFragment = 2131296311;
        public static int bnt2 = 2131296355;
        public static int bnt3 = 2131296356;
        public static int bottom_layout = 2131296358;
        public static int btn1 = 2131296363;
        public static int btnSyncRepport = 2131296364;
        public static int btn_pause = 2131296365;
        public static int btn_play = 2131296366;
        public static int btn_stop = 2131296367;
        public static int copy = 2131296403;
        public static int drawer_layout = 2131296438;
        public static int imageMenu = 2131296486;
        public static int imageView2 = 2131296487;
        public static int imageView4 = 2131296488;
        public static int imageView5 = 2131296489;
        public static int linear = 2131296506;
        public static int linearDouae = 2131296507;
        public static int linearLayout = 2131296508;
        public static int linearSplash = 2131296509;
        public static int main_toolbar = 2131296514;
        public static int moin = 2131296540;
        public static int nav_graph = 2131296573;
        public static int navigation_view = 2131296582;
        public static int partager = 2131296606;
        public static int plus = 2131296613;
        public static int relative = 2131296621;
        public static int scrollView2 = 2131296639;
        public static int showMain = 2131296659;
        public static int showSetting = 2131296660;
        public static int textView = 2131296721;
        public static int textView10 = 2131296722;
        public static int textView11 = 2131296723;
        public static int textView12 = 2131296724;
        public static int textView13 = 2131296725;
        public static int textView14 = 2131296726;
        public static int textView15 = 2131296727;
        public static int textView16 = 2131296728;
        public static int textView17 = 2131296729;
        public static int textView18 = 2131296730;
        public static int textView19 = 2131296731;
        public static int textView2 = 2131296732;
        public static int textView20 = 2131296733;
        public static int textView3 = 2131296734;
        public static int textView4 = 2131296735;
        public static int textView5 = 2131296736;
        public static int textView6 = 2131296737;
        public static int textView7 = 2131296738;
        public static int textView8 = 2131296739;
        public static int textView9 = 2131296740;
        public static int toolbar = 2131296755;
        public static int ytbBtn = 2131296789;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_about_programe = 2131492892;
        public static int activity_douaa = 2131492893;
        public static int activity_jour = 2131492894;
        public static int activity_khatima = 2131492895;
        public static int activity_main = 2131492896;
        public static int activity_moukadima = 2131492897;
        public static int activity_splash = 2131492898;
        public static int drawerlayout = 2131492915;
        public static int head_drawer = 2131492916;
        public static int text = 2131492983;
        public static int toolbar = 2131492989;
        public static int toolbar2 = 2131492990;
        public static int toolbar3 = 2131492991;

        private layout() {
        }
    }

    public static final class menu {
        public static int nav_menu = 2131558400;

        private menu() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131623936;
        public static int ic_launcher_round = 2131623937;

        private mipmap() {
        }
    }

    public static final class navigation {
        public static int nav_graph = 2131689472;

        private navigation() {
        }
    }

    public static final class raw {
        public static int audio = 2131820544;
        public static int cardinal = 2131820545;

        private raw() {
        }
    }

    public static final class string {
        public static int aa = 2131886080;
        public static int aboutUs = 2131886108;
        public static int al_adouar = 2131886109;
        public static int app_name = 2131886111;
        public static int creadit_name = 2131886120;
        public static int credit = 2131886121;
        public static int dummy_button = 2131886122;
        public static int dummy_content = 2131886123;
        public static int first_fragment_label = 2131886128;
        public static int intro_moukedima = 2131886131;
        public static int jwahir = 2131886133;
        public static int khatima = 2131886134;
        public static int lorem_ipsum = 2131886135;
        public static int moukadima = 2131886181;
        public static int navigation_drawer_close = 2131886220;
        public static int navigation_drawer_open = 2131886221;
        public static int next = 2131886222;
        public static int previous = 2131886228;
        public static int quran_moukedima = 2131886229;
        public static int second_fragment_label = 2131886231;
        public static int subTitle_aboutProgramme = 2131886233;
        public static int text_aboutProgramme = 2131886234;
        public static int textkhatima = 2131886235;
        public static int title_Programme = 2131886236;
        public static int title_aboutProgramme = 2131886237;
        public static int title_activity_main2 = 2131886238;
        public static int title_activity_splash = 2131886239;

        private string() {
        }
    }

    public static final class style {
        public static int AppTheme = 2131951624;
        public static int Base_Theme_AdkarAPP = 2131951693;
        public static int ThemeOverlay_AdkarAPP_FullscreenContainer = 2131952193;
        public static int Theme_AdkarAPP = 2131952090;
        public static int Theme_AdkarAPP_Fullscreen = 2131952091;
        public static int ToolbarMenuStyle = 2131952292;
        public static int Widget_Theme_AdkarAPP_ActionBar_Fullscreen = 2131952640;
        public static int Widget_Theme_AdkarAPP_ButtonBar_Fullscreen = 2131952641;

        private style() {
        }
    }

    public static final class styleable {
        public static int FullscreenAttrs_fullscreenBackgroundColor = 0;
        public static int FullscreenAttrs_fullscreenTextColor = 1;
        public static int[] FullscreenAttrs = {2130903512, 2130903513};

        private styleable() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2132082688;
        public static int data_extraction_rules = 2132082689;

        private xml() {
        }
    }

    private R() {
    }
}
