package com.calsanor.ios7.launcher;

public final class R {
    public static final class anim {
        public static final int bounce_down=0x7f040000;
        public static final int bounce_up=0x7f040001;
        public static final int image_click=0x7f040002;
    }
    public static final class attr {
        public static final int activeColor=0x7f010003;
        public static final int activeType=0x7f010007;
        public static final int selectedSize=0x7f010008;
        public static final int footerTriangleHeight=0x7f010009;
        public static final int customTypeface=0x7f01000a;
        public static final int direction=0x7f01000b;
        public static final int sidebuffer=0x7f010002;
        public static final int inactiveColor=0x7f010004;
        public static final int fadeOut=0x7f010005;
        public static final int inactiveType=0x7f010006;
        public static final int centered=0x7f010016;
        public static final int pageColor=0x7f010018;
        public static final int radius=0x7f01001a;
        public static final int snap=0x7f01001b;
        public static final int strokeColor=0x7f01001c;
        public static final int strokeWidth=0x7f01001d;
        public static final int clipPadding=0x7f01001e;
        public static final int footerColor=0x7f01001f;
        public static final int footerLineHeight=0x7f010020;
        public static final int footerIndicatorStyle=0x7f010021;
        public static final int footerIndicatorHeight=0x7f010022;
        public static final int footerIndicatorUnderlinePadding=0x7f010023;
        public static final int footerPadding=0x7f010024;
        public static final int selectedColor=0x7f010025;
        public static final int selectedBold=0x7f010026;
        public static final int textColor=0x7f010027;
        public static final int textSize=0x7f010028;
        public static final int titlePadding=0x7f010029;
        public static final int topPadding=0x7f01002a;
        public static final int handle=0x7f01000c;
        public static final int content=0x7f01000d;
        public static final int bottomOffset=0x7f01000e;
        public static final int topOffset=0x7f01000f;
        public static final int allowSingleTap=0x7f010010;
        public static final int animateOnClick=0x7f010011;
        public static final int textTitle=0x7f010000;
        public static final int textBody=0x7f010001;
        public static final int vpiCirclePageIndicatorStyle=0x7f010012;
        public static final int vpiTitlePageIndicatorStyle=0x7f010013;
        public static final int vpiTabPageIndicatorStyle=0x7f010014;
        public static final int vpiTabTextStyle=0x7f010015;
        public static final int fillColor=0x7f010017;
        public static final int orientation=0x7f010019;
    }
    public static final class bool {
        public static final int default_circle_indicator_centered=0x7f0a0000;
        public static final int default_circle_indicator_snap=0x7f0a0001;
        public static final int default_title_indicator_selected_bold=0x7f0a0002;
    }
    public static final class color {
        public static final int title_background=0x7f090000;
        public static final int title_text=0x7f090001;
        public static final int foreground=0x7f090003;
        public static final int textBody=0x7f090002;
        public static final int background=0x7f090004;
        public static final int blue=0x7f090006;
        public static final int green=0x7f090005;
        public static final int red=0x7f090007;
        public static final int default_circle_indicator_fill_color=0x7f090008;
        public static final int default_circle_indicator_stroke_color=0x7f090009;
        public static final int default_title_indicator_footer_color=0x7f09000a;
        public static final int default_title_indicator_selected_color=0x7f09000b;
        public static final int default_title_indicator_text_color=0x7f09000c;
    }
     public static final class drawable {
        public static final int bg_dialog=0x7f02000c;
        public static final int calculator=0x7f02000e;
        public static final int camera=0x7f020010;
        public static final int clock=0x7f020012;
        public static final int ic_action_search=0x7f02001e;
        public static final int ic_launcher=0x7f02001f;
        public static final int lock=0x7f020024;
        public static final int maps=0x7f020026;
        public static final int menu_rating=0x7f020027;
        public static final int menu_settings=0x7f020028;
        public static final int menu_share=0x7f020029;
        public static final int angrybirds=0x7f020000;
        public static final int appstore=0x7f020001;
        public static final int background=0x7f020002;
        public static final int background_1=0x7f020003;
        public static final int background_2=0x7f020004;
        public static final int background_4=0x7f020005;
        public static final int background_6=0x7f020006;
        public static final int background_siri=0x7f020007;
        public static final int battery_100=0x7f020008;
        public static final int battery_25=0x7f020009;
        public static final int battery_50=0x7f02000a;
        public static final int battery_75=0x7f02000b;
        public static final int black_button=0x7f02000d;
        public static final int calendar=0x7f02000f;
        public static final int cancel=0x7f020011;
        public static final int compass=0x7f020013;
        public static final int contacts=0x7f020014;
        public static final int facebook=0x7f020015;
        public static final int finger_print=0x7f020016;
        public static final int firefox=0x7f020017;
        public static final int five_star=0x7f020018;
        public static final int foursquare=0x7f020019;
        public static final int gamecenter=0x7f02001a;
        public static final int gplay=0x7f02001b;
        public static final int gradient_black=0x7f02001c;
        public static final int ibooks=0x7f02001d;
        public static final int instagram=0x7f020020;
        public static final int ipod=0x7f020021;
        public static final int ithemes=0x7f020022;
        public static final int itunes=0x7f020023;
        public static final int mail=0x7f020025;
        public static final int messages=0x7f02002a;
        public static final int music=0x7f02002b;
        public static final int network=0x7f02002c;
        public static final int newstand=0x7f02002d;
        public static final int notes=0x7f02002e;
        public static final int passbook=0x7f02002f;
        public static final int phone=0x7f020030;
        public static final int photo_sketch=0x7f020031;
        public static final int photos=0x7f020032;
        public static final int rating=0x7f020033;
        public static final int remainders=0x7f020034;
        public static final int safari=0x7f020035;
        public static final int settings=0x7f020036;
        public static final int shazam=0x7f020037;
        public static final int signal_blue_100=0x7f020038;
        public static final int siri=0x7f020039;
        public static final int skype=0x7f02003a;
        public static final int smile_48=0x7f02003b;
        public static final int stocks=0x7f02003c;
        public static final int title_bar=0x7f02003d;
        public static final int twitter=0x7f02003e;
        public static final int videos=0x7f02003f;
        public static final int weather=0x7f020040;
        public static final int wifi=0x7f020041;
    }
    public static final class dimen {
        public static final int default_circle_indicator_radius=0x7f0c0000;
        public static final int default_circle_indicator_stroke_width=0x7f0c0001;
        public static final int default_title_indicator_clip_padding=0x7f0c0002;
        public static final int default_title_indicator_footer_indicator_height=0x7f0c0004;
        public static final int default_title_indicator_footer_line_height=0x7f0c0003;
        public static final int default_title_indicator_footer_indicator_underline_padding=0x7f0c0005;
        public static final int default_title_indicator_footer_padding=0x7f0c0006;
        public static final int default_title_indicator_text_size=0x7f0c0007;
        public static final int default_title_indicator_title_padding=0x7f0c0008;
        public static final int default_title_indicator_top_padding=0x7f0c0009;
        public static final int padding_large=0x7f0c000c;
        public static final int padding_medium=0x7f0c000b;
        public static final int padding_small=0x7f0c000a;
    }
    public static final class id {
        public static final int title=0x7f080014;
        public static final int text=0x7f080019;
        public static final int bottomToTop=0x7f080003;
        public static final int button_admob=0x7f08000f;
        public static final int fill=0x7f080001;
        public static final int stroke=0x7f080000;
        public static final int triangle=0x7f080009;
        public static final int rightToLeft=0x7f080002;
        public static final int imageView1=0x7f080013;
        public static final int title_container=0x7f08000b;
        public static final int textView1=0x7f080015;
        public static final int underline=0x7f08000a;
        public static final int title_logo=0x7f08000c;
        public static final int horizontal=0x7f080006;
        public static final int title_text=0x7f08000d;
        public static final int none=0x7f080008;
        public static final int vertical=0x7f080007;
        public static final int pager=0x7f080028;
        public static final int imageView=0x7f080011;
        public static final int item_settings=0x7f080033;
        public static final int item_rate=0x7f080034;
        public static final int item_share=0x7f080035;
        public static final int image_rate=0x7f08001d;
        public static final int leftToRight=0x7f080004;
        public static final int textView=0x7f080010;
        public static final int topToBottom=0x7f080005;
        public static final int indicator=0x7f080029;
        public static final int dialogButtonOK=0x7f08001a;
        public static final int btnAction=0x7f080017;
        public static final int imgb=0x7f080016;
        public static final int image=0x7f080018;
        public static final int webview_compontent=0x7f08002f;
        public static final int linearLayout=0x7f08000e;
        public static final int tlayout=0x7f080012;
        public static final int app_title=0x7f08001b;
        public static final int line=0x7f08001c;
        public static final int message=0x7f08001e;
        public static final int do_not_show=0x7f08001f;
        public static final int mainLayout=0x7f080020;
        public static final int adWebView=0x7f080021;
        public static final int notification_tray=0x7f080022;
        public static final int icon_network=0x7f080023;
        public static final int network_title=0x7f080024;
        public static final int time_text=0x7f080025;
        public static final int icon_battery=0x7f080026;
        public static final int main_menu_layout=0x7f080027;
        public static final int bottom_bar=0x7f08002a;
        public static final int themes_layout=0x7f08002b;
        public static final int ad_view_appbrain=0x7f08002c;
        public static final int gallery=0x7f08002d;
        public static final int btnTheme=0x7f08002e;
        public static final int RelativeLayout1=0x7f080030;
        public static final int widget_button=0x7f080031;
        public static final int icon_wifi=0x7f080032;
    }
    public static final class integer {
        public static final int default_circle_indicator_orientation=0x7f0b0000;
        public static final int default_title_indicator_footer_indicator_style=0x7f0b0001;
    }
    public static final class layout {
        public static final int dialog=0x7f030003;
        public static final int admob_banner_advert=0x7f030000;
        public static final int airpush_notify=0x7f030001;
        public static final int app_promo_dialog=0x7f030002;
        public static final int leadbolt_app_wall=0x7f030004;
        public static final int locker_window_title=0x7f030005;
        public static final int main=0x7f030006;
        public static final int themes=0x7f030007;
        public static final int webview=0x7f030008;
        public static final int widget_button_layout=0x7f030009;
        public static final int window_title=0x7f03000a;
    }
    public static final class menu {
        public static final int options_menu=0x7f0d0000;
    }
    public static final class string {
        public static final int app_name=0x7f060000;
        public static final int title_activity_main=0x7f060002;
        public static final int dialog_message=0x7f060001;
        public static final int voice_recognition_prompt=0x7f060003;
        public static final int speak_button=0x7f060004;
        public static final int content_description=0x7f060005;
        public static final int voice_recognition_results=0x7f060006;
        public static final int supported_languages=0x7f060007;
        public static final int ic_hottest_apps=0x7f060008;
        public static final int apply_theme=0x7f060009;
        public static final int menu_share_subject=0x7f06000a;
        public static final int menu_share_body=0x7f06000b;
        public static final int menu_share_intent=0x7f06000c;
        public static final int instruct=0x7f06000d;
        public static final int make_call=0x7f06000e;
        public static final int send_text=0x7f06000f;
        public static final int set_alarm=0x7f060010;
        public static final int check_weather=0x7f060011;
        public static final int start_browser=0x7f060012;
        public static final int listen_music=0x7f060013;
        public static final int take_photo=0x7f060014;
        public static final int support_us=0x7f060015;
        public static final int ad_info=0x7f060016;
    }
    public static final class style {
        public static final int AppTheme=0x7f070000;
        public static final int DialogAnimation=0x7f070001;
        public static final int CustomWindowTitleBackground=0x7f070002;
        public static final int CustomTheme=0x7f070003;
        public static final int Theme_PageIndicatorDefaults=0x7f070004;
        public static final int Widget=0x7f070005;
        public static final int Widget_CirclePageIndicator=0x7f070006;
        public static final int Widget_TitlePageIndicator=0x7f070007;
        public static final int Theme=0x7f070008;
        public static final int Theme_D1t=0x7f070009;
        public static final int Theme_D1=0x7f07000a;
        public static final int Theme_tranlucent=0x7f07000b;
        public static final int Home=0x7f07000c;
        public static final int HomeText=0x7f07000d;
        public static final int InfoText=0x7f07000e;
        public static final int TitleBar=0x7f07000f;
        public static final int TitleBarOperation=0x7f070010;
        public static final int TitleBarLogo=0x7f070011;
        public static final int TitleBarText=0x7f070012;
        public static final int TextBody=0x7f070013;
        public static final int ActivityBody=0x7f070014;
        public static final int Animations=0x7f070015;
        public static final int Theme_Transparent=0x7f070016;
    }
    public static final class styleable {
        public static final int[] ViewFlow={
            0x7f010002
        };
        /**
          <p>This symbol is the offset where the {@link R.attr#sidebuffer}
          attribute's value can be found in the {@link #ViewFlow} array.
         */
        public static final int ViewFlow_sidebuffer=0;
        public static final int[] CircleFlowIndicator={
            0x7f010003, 0x7f010004, 0x7f010005, 0x7f010006,
            0x7f010007
        };
        /**
          <p>This symbol is the offset where the {@link R.attr#activeColor}
          attribute's value can be found in the {@link #CircleFlowIndicator} array.
         */
        public static final int CircleFlowIndicator_activeColor=0;
        public static final int CircleFlowIndicator_activeType=4;
        public static final int CircleFlowIndicator_fadeOut=2;
        public static final int CircleFlowIndicator_inactiveColor=1;
        public static final int CircleFlowIndicator_inactiveType=3;
        public static final int[] TitleFlowIndicator={
            0x7f010008, 0x7f010009, 0x7f01000a
        };
        public static final int TitleFlowIndicator_customTypeface=2;
        public static final int TitleFlowIndicator_footerTriangleHeight=1;
        public static final int TitleFlowIndicator_selectedSize=0;
        public static final int[] HelloGallery={
            0x0101004c
        };
        /**
          <p>This symbol is the offset where the {@link android.R.attr#galleryItemBackground}
          attribute's value can be found in the {@link #HelloGallery} array.

         */
        public static final int HelloGallery_android_galleryItemBackground=0;
        public static final int[] CirclePageIndicator={
            0x7f010016, 0x7f010017, 0x7f010018, 0x7f010019,
            0x7f01001a, 0x7f01001b, 0x7f01001c, 0x7f01001d
        };
        public static final int CirclePageIndicator_centered=0;
        public static final int CirclePageIndicator_fillColor=1;
        public static final int CirclePageIndicator_orientation=3;
        public static final int CirclePageIndicator_pageColor=2;
        public static final int CirclePageIndicator_radius=4;
        public static final int CirclePageIndicator_snap=5;
        public static final int CirclePageIndicator_strokeColor=6;
        public static final int CirclePageIndicator_strokeWidth=7;
        public static final int[] TitlePageIndicator={
            0x7f01001e, 0x7f01001f, 0x7f010020, 0x7f010021,
            0x7f010022, 0x7f010023, 0x7f010024, 0x7f010025,
            0x7f010026, 0x7f010027, 0x7f010028, 0x7f010029,
            0x7f01002a
        };
        public static final int TitlePageIndicator_clipPadding=0;
        public static final int TitlePageIndicator_footerColor=1;
        public static final int TitlePageIndicator_footerIndicatorHeight=4;
        public static final int TitlePageIndicator_footerIndicatorStyle=3;
        public static final int TitlePageIndicator_footerIndicatorUnderlinePadding=5;
        public static final int TitlePageIndicator_footerLineHeight=2;
        public static final int TitlePageIndicator_footerPadding=6;
        public static final int TitlePageIndicator_selectedBold=8;
        public static final int TitlePageIndicator_selectedColor=7;
        public static final int TitlePageIndicator_textColor=9;
        public static final int TitlePageIndicator_textSize=10;
        public static final int TitlePageIndicator_titlePadding=11;
        public static final int TitlePageIndicator_topPadding=12;
        public static final int[] MultiDirectionSlidingDrawer={
            0x7f01000b, 0x7f01000c, 0x7f01000d, 0x7f01000e,
            0x7f01000f, 0x7f010010, 0x7f010011
        };
        public static final int MultiDirectionSlidingDrawer_allowSingleTap=5;
        public static final int MultiDirectionSlidingDrawer_animateOnClick=6;
        public static final int MultiDirectionSlidingDrawer_bottomOffset=3;
        public static final int MultiDirectionSlidingDrawer_content=2;
        public static final int MultiDirectionSlidingDrawer_direction=0;
        public static final int MultiDirectionSlidingDrawer_handle=1;
        public static final int MultiDirectionSlidingDrawer_topOffset=4;
        public static final int[] ViewPagerIndicator={
            0x7f010012, 0x7f010013, 0x7f010014, 0x7f010015
        };
        public static final int ViewPagerIndicator_vpiCirclePageIndicatorStyle=0;
        public static final int ViewPagerIndicator_vpiTabPageIndicatorStyle=2;
        public static final int ViewPagerIndicator_vpiTabTextStyle=3;
        public static final int ViewPagerIndicator_vpiTitlePageIndicatorStyle=1;
    }
    public static final class xml {
        public static final int app_live_wallpaper=0x7f050000;
        public static final int app_widget_provider_info=0x7f050001;
    }
}
