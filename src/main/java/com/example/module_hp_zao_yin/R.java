package com.example.module_hp_zao_yin;

public final class R {
  private R() {}

  public static final class attr {
    public static int animator_play_time = 2130968643;

    public static int color_dial_high = 2130969062;

    public static int color_dial_lower = 2130969063;

    public static int color_dial_middle = 2130969064;

    public static int radius_circle_dial = 2130969839;

    public static int stroke_width_dial = 2130970193;

    public static int text_size_dial = 2130970312;

    public static int text_size_value = 2130970313;

    public static int text_title_color = 2130970314;

    public static int text_title_dial = 2130970315;

    public static int text_title_size = 2130970316;

    private attr() {}
  }

  public static final class drawable {
    public static int base_item_empty_bg = 2131230884;

    public static int hp_zao_yin_yuanjiao_1 = 2131231021;

    public static int hp_zao_yin_yuanjiao_2 = 2131231022;

    public static int hp_zao_yin_yuanjiao_3 = 2131231023;

    public static int hp_zao_yin_yuanjiao_4 = 2131231024;

    private drawable() {}
  }

  public static final class id {
    public static int bannerContainer = 2131296374;

    public static int customs_tb_title = 2131296510;

    public static int flContainer = 2131296618;

    public static int hp_zao_yin_cv1 = 2131296680;

    public static int hp_zao_yin_list_rv = 2131296681;

    public static int hp_zao_yin_main_bt = 2131296682;

    public static int hp_zao_yin_tv1 = 2131296692;

    public static int hp_zao_yin_tv2 = 2131296693;

    public static int hp_zao_yin_tv3 = 2131296694;

    public static int item_chunk_av_num = 2131296727;

    public static int item_chunk_date = 2131296728;

    public static int item_chunk_max_num = 2131296729;

    public static int item_chunk_min_num = 2131296730;

    public static int item_chunk_time = 2131296731;

    public static int item_empty_img = 2131296732;

    public static int item_empty_text = 2131296733;

    public static int ivBg = 2131296738;

    public static int ivPic = 2131296759;

    public static int ivTab1 = 2131296766;

    public static int ivTab2 = 2131296767;

    public static int ivTitle = 2131296773;

    public static int llFenBei = 2131296829;

    public static int llPhoto = 2131296832;

    public static int llVideo = 2131296835;

    public static int return_tb = 2131297099;

    public static int rvList = 2131297129;

    public static int rvList2 = 2131297130;

    public static int rvList3 = 2131297131;

    public static int sleep_focus_bt = 2131297190;

    public static int start_bt = 2131297223;

    public static int stop_bt = 2131297233;

    public static int tvMore = 2131297395;

    public static int tvMore2 = 2131297396;

    public static int tvMore3 = 2131297397;

    public static int tvNum = 2131297400;

    public static int tvTitle = 2131297421;

    public static int tvTitle1 = 2131297422;

    public static int tvTitle2 = 2131297423;

    private id() {}
  }

  public static final class layout {
    public static int activity_hp_gong_ju_sound = 2131492911;

    public static int activity_hp_zao_yin_main = 2131492914;

    public static int base_item_empty = 2131492940;

    public static int fragment_edit_musicpage = 2131493001;

    public static int fragment_hp_gong_ju_main = 2131493004;

    public static int fragment_hp_zao_yin_list_main = 2131493005;

    public static int fragment_hp_zao_yin_main = 2131493006;

    public static int item_hp_zao_yin_list = 2131493021;

    public static int item_intonation_style4 = 2131493022;

    public static int item_intonation_style5 = 2131493023;

    public static int item_intonation_style6 = 2131493024;

    private layout() {}
  }

  public static final class mipmap {
    public static int a_ls_21 = 2131689482;

    public static int a_sc_11 = 2131689483;

    public static int a_sc_12 = 2131689484;

    public static int a_sc_13 = 2131689485;

    public static int a_sc_5 = 2131689486;

    public static int a_sc_6 = 2131689487;

    public static int a_sc_8 = 2131689488;

    public static int module_hp_zao_yin_img1 = 2131689562;

    public static int module_hp_zao_yin_img10 = 2131689563;

    public static int module_hp_zao_yin_img11 = 2131689564;

    public static int module_hp_zao_yin_img12 = 2131689565;

    public static int module_hp_zao_yin_img13 = 2131689566;

    public static int module_hp_zao_yin_img14 = 2131689567;

    public static int module_hp_zao_yin_img15 = 2131689568;

    public static int module_hp_zao_yin_img2 = 2131689569;

    public static int module_hp_zao_yin_img3 = 2131689570;

    public static int module_hp_zao_yin_img4 = 2131689571;

    public static int module_hp_zao_yin_img5 = 2131689572;

    public static int module_hp_zao_yin_img6 = 2131689573;

    public static int module_hp_zao_yin_img7 = 2131689574;

    public static int module_hp_zao_yin_img8 = 2131689575;

    public static int module_hp_zao_yin_img9 = 2131689576;

    public static int module_white_back = 2131689607;

    private mipmap() {}
  }

  public static final class styleable {
    public static int ClockView_animator_play_time = 0;

    public static int ClockView_color_dial_high = 1;

    public static int ClockView_color_dial_lower = 2;

    public static int ClockView_color_dial_middle = 3;

    public static int ClockView_radius_circle_dial = 4;

    public static int ClockView_stroke_width_dial = 5;

    public static int ClockView_text_size_dial = 6;

    public static int ClockView_text_size_value = 7;

    public static int ClockView_text_title_color = 8;

    public static int ClockView_text_title_dial = 9;

    public static int ClockView_text_title_size = 10;

    public static int[] ClockView = new int[] {
      2130968643, 2130969062, 2130969063, 2130969064, 2130969839, 
      2130970193, 2130970312, 2130970313, 2130970314, 2130970315, 
      2130970316
    };

    private styleable() {}
  }
}
