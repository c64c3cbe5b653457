package com.gallatro.goblinviii;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    public static final class attr {
    }
    public static final class color {
        public static final int article_title=0x7f04000a;
        public static final int articlecolor=0x7f040009;
        public static final int black=0x7f040004;
        public static final int blue=0x7f040006;
        public static final int blueback=0x7f040008;
        public static final int cachecolor=0x7f04000b;
        public static final int date_color=0x7f040003;
        public static final int gold=0x7f040007;
        public static final int gray=0x7f040005;
        public static final int green=0x7f04000e;
        public static final int mycolor=0x7f04000f;
        public static final int orange=0x7f040000;
        public static final int pink=0x7f04000d;
        public static final int red=0x7f04000c;
        public static final int transparent=0x7f040002;
        public static final int white=0x7f040001;
    }
    public static final class drawable {
        public static final int actionbar_background=0x7f020000;
        public static final int btn_wifi=0x7f020001;
        public static final int btn_wifi_default=0x7f020002;
        public static final int btn_wifi_pressed=0x7f020003;
        public static final int ic_launcher=0x7f020004;
        public static final int icon=0x7f020005;
    }
    public static final class id {
        public static final int BSSID=0x7f070014;
        public static final int RSI=0x7f070015;
        public static final int SSID=0x7f070013;
        public static final int ScrollView01=0x7f070002;
        public static final int eTCharger=0x7f07000a;
        public static final int eTCompany=0x7f070009;
        public static final int eTCustom=0x7f070007;
        public static final int eTHWay=0x7f07000d;
        public static final int eTHeight=0x7f07000e;
        public static final int eTIDUArea=0x7f070006;
        public static final int eTMCCB=0x7f070010;
        public static final int eTODUArea=0x7f070005;
        public static final int eTPSpec=0x7f070011;
        public static final int eTPhone=0x7f07000b;
        public static final int eTPipe=0x7f07000c;
        public static final int eTRefri=0x7f07000f;
        public static final int eTRemark=0x7f070012;
        public static final int eTSite=0x7f070004;
        public static final int eTTestDate=0x7f070008;
        public static final int layout_userinfo=0x7f070003;
        public static final int wvMain=0x7f070000;
        public static final int wvSplash=0x7f070001;
    }
    public static final class layout {
        public static final int activity_goblin_main=0x7f030000;
        public static final int activity_splash=0x7f030001;
        public static final int header=0x7f030002;
        public static final int userinfo_dialog=0x7f030003;
        public static final int vlist=0x7f030004;
    }
    public static final class string {
        public static final int app_name=0x7f050000;
        public static final int hello_world=0x7f050001;
        public static final int menu_settings=0x7f050002;
        public static final int title_activity_wifi_scan=0x7f050003;
    }
    public static final class style {
        public static final int MyTheme=0x7f060001;
        public static final int WindowTitleBackground=0x7f060000;
    }
}
