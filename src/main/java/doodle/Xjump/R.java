package doodle.Xjump;

public final class R {
    public static final class drawable {
        public static final int afire1=0x7f020000;
        public static final int afire2=0x7f020001;
        public static final int afire3=0x7f020002;
        public static final int auto=0x7f020003;
        public static final int autoblue=0x7f020004;
        public static final int background=0x7f020005;
        public static final int bullet=0x7f020006;
        public static final int ca_done=0x7f020007;
        public static final int ca_done2=0x7f020008;
        public static final int ca_hat=0x7f020009;
        public static final int ca_set=0x7f02000a;
        public static final int ca_set2=0x7f02000b;
        public static final int ca_words=0x7f02000c;
        public static final int calibrate=0x7f02000d;
        public static final int daohang=0x7f02000e;
        public static final int dead=0x7f02000f;
        public static final int die=0x7f020010;
        public static final int die3=0x7f020011;
        public static final int fake=0x7f020012;
        public static final int faked=0x7f020013;
        public static final int fire1=0x7f020014;
        public static final int fire2=0x7f020015;
        public static final int fire3=0x7f020016;
        public static final int flash0=0x7f020017;
        public static final int flash1=0x7f020018;
        public static final int flash2=0x7f020019;
        public static final int flash3=0x7f02001a;
        public static final int flashplane=0x7f02001b;
        public static final int flashplane2=0x7f02001c;
        public static final int gamename=0x7f02001d;
        public static final int go_gameover=0x7f02001e;
        public static final int go_highscore=0x7f02001f;
        public static final int go_map=0x7f020020;
        public static final int go_menu=0x7f020021;
        public static final int go_menu2=0x7f020022;
        public static final int go_playagain=0x7f020023;
        public static final int go_playagain2=0x7f020024;
        public static final int go_score=0x7f020025;
        public static final int guai=0x7f020026;
        public static final int guai2=0x7f020027;
        public static final int hat=0x7f020028;
        public static final int icon=0x7f020029;
        public static final int jifen=0x7f02002a;
        public static final int lighteningrobot=0x7f02002b;
        public static final int lighteningrobot2=0x7f02002c;
        public static final int lighteningrobot3=0x7f02002d;
        public static final int lighteningrobot4=0x7f02002e;
        public static final int lighteningrobot5=0x7f02002f;
        public static final int mainbackground=0x7f020030;
        public static final int manual=0x7f020031;
        public static final int manualblue=0x7f020032;
        public static final int meteor=0x7f020033;
        public static final int meteor2=0x7f020034;
        public static final int n0=0x7f020035;
        public static final int n1=0x7f020036;
        public static final int n2=0x7f020037;
        public static final int n3=0x7f020038;
        public static final int n4=0x7f020039;
        public static final int n5=0x7f02003a;
        public static final int n6=0x7f02003b;
        public static final int n7=0x7f02003c;
        public static final int n8=0x7f02003d;
        public static final int n9=0x7f02003e;
        public static final int no=0x7f02003f;
        public static final int off=0x7f020040;
        public static final int offblue=0x7f020041;
        public static final int on=0x7f020042;
        public static final int onblue=0x7f020043;
        public static final int op_menu=0x7f020044;
        public static final int option=0x7f020045;
        public static final int option_bottom=0x7f020046;
        public static final int optionbackground=0x7f020047;
        public static final int optionred=0x7f020048;
        public static final int pause=0x7f020049;
        public static final int pausered=0x7f02004a;
        public static final int plane=0x7f02004b;
        public static final int play=0x7f02004c;
        public static final int play_bottom=0x7f02004d;
        public static final int player=0x7f02004e;
        public static final int playerbounce=0x7f02004f;
        public static final int playerdown=0x7f020050;
        public static final int playerready=0x7f020051;
        public static final int playerup=0x7f020052;
        public static final int playred=0x7f020053;
        public static final int rocket=0x7f020054;
        public static final int rocketwithplayer=0x7f020055;
        public static final int s0=0x7f020056;
        public static final int s1=0x7f020057;
        public static final int s2=0x7f020058;
        public static final int s3=0x7f020059;
        public static final int s345=0x7f02005a;
        public static final int s4=0x7f02005b;
        public static final int s5=0x7f02005c;
        public static final int s6=0x7f02005d;
        public static final int s7=0x7f02005e;
        public static final int s8=0x7f02005f;
        public static final int s9=0x7f020060;
        public static final int s_=0x7f020061;
        public static final int s_date=0x7f020062;
        public static final int s_rank=0x7f020063;
        public static final int s_scores=0x7f020064;
        public static final int scores=0x7f020065;
        public static final int scores_bottom=0x7f020066;
        public static final int scoresred=0x7f020067;
        public static final int sheld=0x7f020068;
        public static final int sheld0=0x7f020069;
        public static final int sheld1=0x7f02006a;
        public static final int sheld2=0x7f02006b;
        public static final int sheld3=0x7f02006c;
        public static final int sheld4=0x7f02006d;
        public static final int sheld5=0x7f02006e;
        public static final int snake=0x7f02006f;
        public static final int sound=0x7f020070;
        public static final int spring=0x7f020071;
        public static final int spring1=0x7f020072;
        public static final int spring1_effect=0x7f020073;
        public static final int spring1_used=0x7f020074;
        public static final int spring2=0x7f020075;
        public static final int spring2_1=0x7f020076;
        public static final int spring2_2=0x7f020077;
        public static final int superup=0x7f020078;
        public static final int superup2=0x7f020079;
        public static final int t80=0x7f02007a;
        public static final int tab=0x7f02007b;
    }
    public static final class layout {
        public static final int calibrate_layout=0x7f030000;
        public static final int game_layout=0x7f030001;
        public static final int main=0x7f030002;
        public static final int option=0x7f030003;
        public static final int scores_layout=0x7f030004;
        public static final int widget=0x7f030005;
		public static final int game1 = 0x7f030006;
		public static final int game2 = 0x7f030007;

    }
    public static final class xml {
        public static final int app_widget=0x7f040000;
        public static final int cube1=0x7f040001;
    }
    public static final class id {
        public static final int btn=0x7f06000b;
        public static final int GameView=0x7f060001;
        public static final int option=0x7f060004;
        public static final int scores=0x7f060003;
        public static final int ScoresView=0x7f06000a;
        public static final int menu=0x7f060009;
        public static final int auto=0x7f060007;
        public static final int manual=0x7f060008;
        public static final int off=0x7f060006;
        public static final int on=0x7f060005;
        public static final int CalibrateView=0x7f060000;
		public static final int play = 0x7f060002;

    }
    public static final class string {
        public static final int hello=0x7f050000;
        public static final int app_name=0x7f050001;
        public static final int wallpaper_desc=0x7f050002;
        public static final int wallpaper_cube1=0x7f050003;
    }
    public static final class attr {
    }
}
