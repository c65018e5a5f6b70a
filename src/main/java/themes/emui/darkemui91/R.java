package themes.emui.darkemui91;

public final class R {

    public static final class anim {
        public static int item_anim_bounce_in = 0x7f01001d;

        private anim() {
        }
    }

    public static final class color {
        public static int blackWhite = 0x7f050021;
        public static int border = 0x7f050022;
        public static int card_help = 0x7f050031;
        public static int card_install = 0x7f050032;
        public static int card_more = 0x7f050033;
        public static int card_pro = 0x7f050034;
        public static int card_rate = 0x7f050035;
        public static int card_share = 0x7f050036;
        public static int card_wallpaper = 0x7f050037;
        public static int colorAccent = 0x7f05003c;
        public static int colorPrimary = 0x7f05003d;
        public static int colorPrimaryDark = 0x7f05003e;
        public static int iconSide = 0x7f05007a;
        public static int onlyWhite = 0x7f05030b;
        public static int pageBackgroundColor = 0x7f05030c;
        public static int whiteBlack = 0x7f050323;

        private color() {
        }
    }

    public static final class dimen {
        public static int activity_horizontal_margin = 0x7f060051;
        public static int activity_vertical_margin = 0x7f060052;
        public static int banner_height = 0x7f060054;
        public static int fab_margin = 0x7f060095;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int bg_dialog = 0x7f07007c;
        public static int big_problem = 0x7f07007d;
        public static int btn_green = 0x7f070082;
        public static int card_arrow = 0x7f070087;
        public static int card_background = 0x7f070088;
        public static int card_help = 0x7f070089;
        public static int card_install = 0x7f07008a;
        public static int card_wallpaper = 0x7f07008b;
        public static int dev_logo = 0x7f0700a4;
        public static int dialog_error = 0x7f0700a5;
        public static int dialog_success = 0x7f0700a6;
        public static int dot_active = 0x7f0700a7;
        public static int dot_inactive = 0x7f0700a8;
        public static int emui_logo = 0x7f0700a9;
        public static int exit_alert = 0x7f0700aa;
        public static int hand = 0x7f0700ad;
        public static int how_to = 0x7f0700ae;
        public static int ic_contact2 = 0x7f0700b8;
        public static int ic_copyright = 0x7f0700b9;
        public static int ic_info = 0x7f0700ba;
        public static int ic_okay = 0x7f0700c3;
        public static int ic_rate = 0x7f0700c5;
        public static int ic_share = 0x7f0700c7;
        public static int ic_store = 0x7f0700c8;
        public static int icon = 0x7f0700c9;
        public static int icon_fb = 0x7f0700ca;
        public static int intro_arrow_back = 0x7f0700cc;
        public static int intro_close = 0x7f0700cd;
        public static int intro_done = 0x7f0700ce;
        public static int intro_next = 0x7f0700cf;
        public static int intro_notify = 0x7f0700d0;
        public static int intro_privacy = 0x7f0700d1;
        public static int loading = 0x7f0700d2;
        public static int logo = 0x7f0700d3;
        public static int mediafire = 0x7f0700e9;
        public static int pic_email = 0x7f07011f;
        public static int pic_facebook = 0x7f070120;
        public static int r1 = 0x7f070121;
        public static int r10 = 0x7f070122;
        public static int r11 = 0x7f070123;
        public static int r12 = 0x7f070124;
        public static int r13 = 0x7f070125;
        public static int r14 = 0x7f070126;
        public static int r15 = 0x7f070127;
        public static int r16 = 0x7f070128;
        public static int r17 = 0x7f070129;
        public static int r18 = 0x7f07012a;
        public static int r19 = 0x7f07012b;
        public static int r2 = 0x7f07012c;
        public static int r20 = 0x7f07012d;
        public static int r21 = 0x7f07012e;
        public static int r22 = 0x7f07012f;
        public static int r23 = 0x7f070130;
        public static int r24 = 0x7f070131;
        public static int r25 = 0x7f070132;
        public static int r26 = 0x7f070133;
        public static int r27 = 0x7f070134;
        public static int r28 = 0x7f070135;
        public static int r29 = 0x7f070136;
        public static int r3 = 0x7f070137;
        public static int r30 = 0x7f070138;
        public static int r31 = 0x7f070139;
        public static int r32 = 0x7f07013a;
        public static int r33 = 0x7f07013b;
        public static int r34 = 0x7f07013c;
        public static int r35 = 0x7f07013d;
        public static int r36 = 0x7f07013e;
        public static int r37 = 0x7f07013f;
        public static int r38 = 0x7f070140;
        public static int r39 = 0x7f070141;
        public static int r4 = 0x7f070142;
        public static int r40 = 0x7f070143;
        public static int r41 = 0x7f070144;
        public static int r42 = 0x7f070145;
        public static int r43 = 0x7f070146;
        public static int r44 = 0x7f070147;
        public static int r45 = 0x7f070148;
        public static int r46 = 0x7f070149;
        public static int r47 = 0x7f07014a;
        public static int r48 = 0x7f07014b;
        public static int r49 = 0x7f07014c;
        public static int r5 = 0x7f07014d;
        public static int r50 = 0x7f07014e;
        public static int r51 = 0x7f07014f;
        public static int r52 = 0x7f070150;
        public static int r53 = 0x7f070151;
        public static int r54 = 0x7f070152;
        public static int r55 = 0x7f070153;
        public static int r56 = 0x7f070154;
        public static int r57 = 0x7f070155;
        public static int r58 = 0x7f070156;
        public static int r59 = 0x7f070157;
        public static int r6 = 0x7f070158;
        public static int r60 = 0x7f070159;
        public static int r61 = 0x7f07015a;
        public static int r62 = 0x7f07015b;
        public static int r63 = 0x7f07015c;
        public static int r64 = 0x7f07015d;
        public static int r65 = 0x7f07015e;
        public static int r66 = 0x7f07015f;
        public static int r67 = 0x7f070160;
        public static int r68 = 0x7f070161;
        public static int r69 = 0x7f070162;
        public static int r7 = 0x7f070163;
        public static int r70 = 0x7f070164;
        public static int r71 = 0x7f070165;
        public static int r72 = 0x7f070166;
        public static int r73 = 0x7f070167;
        public static int r74 = 0x7f070168;
        public static int r75 = 0x7f070169;
        public static int r76 = 0x7f07016a;
        public static int r8 = 0x7f07016b;
        public static int r9 = 0x7f07016c;
        public static int youtube_logo = 0x7f070170;

        private drawable() {
        }
    }

    public static final class font {
        public static int doctor_glitch = 0x7f080000;
        public static int square_game = 0x7f080001;

        private font() {
        }
    }

    public static final class id {
        public static int action_privacy = 0x7f090040;
        public static int activity1 = 0x7f090043;
        public static int activity2 = 0x7f090044;
        public static int activity3 = 0x7f090045;
        public static int activity4 = 0x7f090046;
        public static int activity5 = 0x7f090047;
        public static int adView1 = 0x7f090049;
        public static int adView2 = 0x7f09004a;
        public static int adView3 = 0x7f09004b;
        public static int adView4 = 0x7f09004c;
        public static int adView5 = 0x7f09004d;
        public static int adView6 = 0x7f09004e;
        public static int adView_exit = 0x7f09004f;
        public static int ad_replace = 0x7f090050;
        public static int add_btn = 0x7f090052;
        public static int admob3 = 0x7f090055;
        public static int admob4 = 0x7f090056;
        public static int android_down = 0x7f09005b;
        public static int android_up = 0x7f09005c;
        public static int app_title = 0x7f09005f;
        public static int app_version = 0x7f090060;
        public static int cancel_btn = 0x7f090075;
        public static int content_view = 0x7f09008c;
        public static int design_text = 0x7f0900a1;
        public static int dev_name = 0x7f0900a2;
        public static int downloadBtn = 0x7f0900aa;
        public static int drawer_layout = 0x7f0900b1;
        public static int exit_icon = 0x7f0900c1;
        public static int exit_text = 0x7f0900c2;
        public static int fab6 = 0x7f0900c5;
        public static int fabBack = 0x7f0900c6;
        public static int fabNext = 0x7f0900c7;
        public static int fb_card = 0x7f0900c9;
        public static int gridView = 0x7f0900de;
        public static int group1 = 0x7f0900df;
        public static int group2 = 0x7f0900e0;
        public static int help_btn = 0x7f0900e4;
        public static int image = 0x7f0900f0;
        public static int img_src3 = 0x7f0900f1;
        public static int img_src4 = 0x7f0900f2;
        public static int img_src_p2 = 0x7f0900f3;
        public static int install_btn = 0x7f0900f6;
        public static int instructions = 0x7f0900f7;
        public static int layoutDots = 0x7f090101;
        public static int mail_card = 0x7f09010c;
        public static int main_pro_img = 0x7f09010d;
        public static int main_pro_txt = 0x7f09010e;
        public static int media_link = 0x7f090127;
        public static int more_apps_text = 0x7f090131;
        public static int more_btn = 0x7f090132;
        public static int nav_about = 0x7f09014c;
        public static int nav_contact = 0x7f09014d;
        public static int nav_rate = 0x7f09014e;
        public static int nav_share = 0x7f09014f;
        public static int nav_store = 0x7f090150;
        public static int navigation_menu = 0x7f090158;
        public static int ok_btn = 0x7f090164;
        public static int pager = 0x7f09017c;
        public static int pagerLayout = 0x7f09017d;
        public static int progress6 = 0x7f09018d;
        public static int rate_btn = 0x7f090191;
        public static int rate_card = 0x7f090192;
        public static int rate_text = 0x7f090193;
        public static int setBtn = 0x7f0901b5;
        public static int shareBtn = 0x7f0901b6;
        public static int share_text = 0x7f0901b7;
        public static int social_btn = 0x7f0901c3;
        public static int splash_pic = 0x7f0901c6;
        public static int subtitle = 0x7f0901da;
        public static int text14 = 0x7f0901ea;
        public static int text32 = 0x7f0901ec;
        public static int text33 = 0x7f0901ed;
        public static int text34 = 0x7f0901ee;
        public static int text_p2 = 0x7f0901f7;
        public static int text_p3 = 0x7f0901f8;
        public static int theme10 = 0x7f0901ff;
        public static int theme9 = 0x7f090200;
        public static int theme91 = 0x7f090201;
        public static int video_help = 0x7f09021a;
        public static int viewPager = 0x7f09021b;
        public static int wallpaper_btn = 0x7f090224;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_how = 0x7f0c001c;
        public static int activity_main = 0x7f0c001d;
        public static int activity_splash = 0x7f0c001e;
        public static int activity_theme = 0x7f0c001f;
        public static int activity_theme2 = 0x7f0c0020;
        public static int activity_wallpaper = 0x7f0c0021;
        public static int activity_wallpaper_full = 0x7f0c0022;
        public static int intro_screen1 = 0x7f0c0038;
        public static int intro_screen2 = 0x7f0c0039;
        public static int intro_screen3 = 0x7f0c003a;
        public static int intro_screen4 = 0x7f0c003b;
        public static int layout_about = 0x7f0c003c;
        public static int layout_exit = 0x7f0c003d;
        public static int layout_image = 0x7f0c003e;
        public static int nav_header = 0x7f0c0072;

        private layout() {
        }
    }

    public static final class menu {
        public static int my_menu = 0x7f0e0000;

        private menu() {
        }
    }

    public static final class string {
        public static int aboot = 0x7f11001b;
        public static int about = 0x7f11001c;
        public static int app_name = 0x7f11001e;
        public static int apply_theme = 0x7f110020;
        public static int back = 0x7f110021;
        public static int blue2_text1 = 0x7f110022;
        public static int blue2_text2 = 0x7f110023;
        public static int blue2_text3 = 0x7f110024;
        public static int blue2_text4 = 0x7f110025;
        public static int blue2_text5 = 0x7f110026;
        public static int blue2_text6 = 0x7f110027;
        public static int cancel = 0x7f110035;
        public static int close = 0x7f11003a;
        public static int colors_dark_theme = 0x7f11003b;
        public static int colors_walls = 0x7f11003c;
        public static int confirm_exit = 0x7f11004f;
        public static int connect_internet = 0x7f110050;
        public static int contact_us = 0x7f110051;
        public static int dark_emui_themes = 0x7f110053;
        public static int designed_and_developed_by = 0x7f110054;
        public static int dev_email = 0x7f110055;
        public static int download_it = 0x7f110056;
        public static int download_theme = 0x7f110057;
        public static int emui_9_1_theme = 0x7f110058;
        public static int explore = 0x7f11005b;
        public static int for_emui10 = 0x7f110063;
        public static int for_emui91 = 0x7f110064;
        public static int for_huawei_and_honor_phones = 0x7f110065;
        public static int for_old_emui = 0x7f110066;
        public static int for_phones = 0x7f110067;
        public static int get_pro = 0x7f110068;
        public static int get_pro_version = 0x7f110069;
        public static int help_section = 0x7f11006a;
        public static int help_video = 0x7f11006b;
        public static int install = 0x7f11006e;
        public static int instructions = 0x7f11006f;
        public static int join_us = 0x7f110071;
        public static int more_apps = 0x7f11009c;
        public static int next = 0x7f1100de;
        public static int open = 0x7f1100ec;
        public static int our_website = 0x7f1100ed;
        public static int premium_user = 0x7f1100f6;
        public static int privacy_policy = 0x7f1100f7;
        public static int rate = 0x7f1100f8;
        public static int rate_the_app = 0x7f1100f9;
        public static int set_as = 0x7f110105;
        public static int settings_bullets = 0x7f110106;
        public static int share = 0x7f110107;
        public static int share_it = 0x7f110108;
        public static int share_text = 0x7f110109;
        public static int share_with_friends = 0x7f11010a;
        public static int store = 0x7f11010e;
        public static int theme9 = 0x7f11010f;
        public static int theme91 = 0x7f110110;
        public static int version_text = 0x7f110111;
        public static int wall_view = 0x7f110112;
        public static int welcome = 0x7f110114;
        public static int white_emui_9_1_theme = 0x7f110115;
        public static int yes = 0x7f110116;

        private string() {
        }
    }

    public static final class style {
        public static int AppTheme = 0x7f12000b;

        private style() {
        }
    }

    public static final class xml {
        public static int file_paths = 0x7f140000;

        private xml() {
        }
    }

    private R() {
    }
}
