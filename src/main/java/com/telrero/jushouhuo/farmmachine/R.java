package com.telrero.jushouhuo.farmmachine;

/** Application-specific resources referenced by the application package. */
public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static int black = 0x7f060028;

    public static int color_green = 0x7f06003b;

    public static int device = 0x7f06007b;

    public static int fonts = 0x7f060091;

    public static int fonts_select = 0x7f060092;

    public static int fonts_title = 0x7f060093;

    public static int purple_200 = 0x7f0602e2;

    public static int purple_500 = 0x7f0602e3;

    public static int purple_700 = 0x7f0602e4;

    public static int selector_tag_color = 0x7f0602ee;

    public static int teal_200 = 0x7f0602ff;

    public static int teal_700 = 0x7f060300;

    public static int white = 0x7f06030b;
  }

  public static final class drawable {
    private drawable() {}

    public static int add_farmmach_one_bg = 0x7f080079;

    public static int add_per_bg_color = 0x7f08007a;

    public static int add_top_one_xia_yi_bu = 0x7f08007b;

    public static int bg_rect_round_tag_btn = 0x7f08008e;

    public static int dianzanshuliang = 0x7f08009f;

    public static int farm_mach_item_bg = 0x7f0800a2;

    public static int farm_mach_xunxian = 0x7f0800a3;

    public static int ic_bg_spinner = 0x7f0800a5;

    public static int ic_launcher_background = 0x7f0800a9;

    public static int ic_launcher_foreground = 0x7f0800aa;

    public static int per_address_message_point = 0x7f08011a;

    public static int per_yy_dd_bg = 0x7f08011b;

    public static int per_zjgunli_bg_jb = 0x7f08011c;

    public static int pernaal_by_rz_dd_bg = 0x7f08011d;

    public static int ps_image_placeholder = 0x7f08014d;

    public static int shape_bg_add = 0x7f080164;

    public static int shape_bg_add_all = 0x7f080165;

    public static int shape_bg_btn_cancel = 0x7f080166;

    public static int shape_bg_btn_device = 0x7f080167;

    public static int shape_bg_btn_device_type = 0x7f080168;

    public static int shape_bg_btn_jiedan = 0x7f080169;

    public static int shape_bg_btn_order_receive = 0x7f08016a;

    public static int shape_bg_btn_save = 0x7f08016b;

    public static int shape_bg_device_spinner = 0x7f08016c;

    public static int shape_bg_editext_quotation = 0x7f08016d;

    public static int shape_bg_order = 0x7f08016e;

    public static int shape_bg_privacy = 0x7f08016f;

    public static int shape_green_10 = 0x7f080170;

    public static int spinner_bg = 0x7f080174;
  }

  public static final class id {
    private id() {}

    public static int add_crop_sevice = 0x7f09007a;

    public static int add_kfwlx = 0x7f09007b;

    public static int add_njtype = 0x7f09007c;

    public static int add_per = 0x7f09007d;

    public static int add_shurunojixh = 0x7f09007e;

    public static int add_title = 0x7f09007f;

    public static int bar_title = 0x7f0900b2;

    public static int bushiyong_njmc = 0x7f0900e1;

    public static int calendarView = 0x7f0900f0;

    public static int dianzanshuliang = 0x7f090143;

    public static int et_input_phone = 0x7f09016e;

    public static int et_input_pwd = 0x7f09016f;

    public static int et_name = 0x7f090170;

    public static int et_new_password = 0x7f090171;

    public static int et_new_password_reinput = 0x7f090172;

    public static int et_number = 0x7f090173;

    public static int et_old_password = 0x7f090174;

    public static int et_order_set_hours = 0x7f090175;

    public static int et_order_set_range = 0x7f090176;

    public static int et_update = 0x7f090177;

    public static int fam_mach_image = 0x7f090181;

    public static int farm_gn = 0x7f090182;

    public static int farm_isaccept = 0x7f090183;

    public static int farm_mach_recyc = 0x7f090184;

    public static int farm_mach_smart = 0x7f090185;

    public static int farm_mach_title = 0x7f090186;

    public static int farm_mach_type = 0x7f090187;

    public static int fl_login = 0x7f090197;

    public static int fragment_order = 0x7f09019f;

    public static int fuwunzw = 0x7f0901a6;

    public static int have_nj = 0x7f0901c1;

    public static int have_yydd = 0x7f0901c2;

    public static int image1 = 0x7f0901da;

    public static int ivEncryption = 0x7f0901f6;

    public static int iv_address_delete = 0x7f0901fa;

    public static int iv_app_icon = 0x7f0901fb;

    public static int iv_back = 0x7f0901fc;

    public static int iv_finish = 0x7f090201;

    public static int iv_head_img = 0x7f090202;

    public static int iv_home_notify = 0x7f090203;

    public static int iv_home_person = 0x7f090204;

    public static int iv_image = 0x7f090206;

    public static int iv_login_bg = 0x7f090208;

    public static int iv_next = 0x7f090209;

    public static int iv_next2 = 0x7f09020a;

    public static int iv_next3 = 0x7f09020b;

    public static int iv_next4 = 0x7f09020c;

    public static int iv_next5 = 0x7f09020d;

    public static int iv_next6 = 0x7f09020e;

    public static int iv_order_expand = 0x7f09020f;

    public static int iv_qrcode = 0x7f090213;

    public static int iv_score_bad = 0x7f090214;

    public static int iv_score_expand = 0x7f090215;

    public static int iv_score_good = 0x7f090216;

    public static int iv_settings = 0x7f090217;

    public static int iv_type_details = 0x7f09021a;

    public static int kkk = 0x7f090226;

    public static int kongshuju = 0x7f090227;

    public static int layout_account = 0x7f09022c;

    public static int layout_add_cancle = 0x7f09022d;

    public static int layout_add_sure = 0x7f09022e;

    public static int layout_alipay = 0x7f09022f;

    public static int layout_area = 0x7f090230;

    public static int layout_arrive_sure = 0x7f090231;

    public static int layout_authentication = 0x7f090232;

    public static int layout_bank_card = 0x7f090233;

    public static int layout_biometric = 0x7f090234;

    public static int layout_complaint = 0x7f090235;

    public static int layout_cooperative = 0x7f090236;

    public static int layout_function = 0x7f090237;

    public static int layout_fund_tx = 0x7f090238;

    public static int layout_head_img = 0x7f090239;

    public static int layout_logoff = 0x7f09023a;

    public static int layout_mobile = 0x7f09023b;

    public static int layout_name = 0x7f09023c;

    public static int layout_new_password = 0x7f09023d;

    public static int layout_new_password_reinput = 0x7f09023e;

    public static int layout_number = 0x7f09023f;

    public static int layout_old_password = 0x7f090240;

    public static int layout_order_address_add = 0x7f090241;

    public static int layout_order_empty = 0x7f090242;

    public static int layout_order_score = 0x7f090243;

    public static int layout_order_set_address = 0x7f090244;

    public static int layout_order_set_submit = 0x7f090245;

    public static int layout_order_status = 0x7f090246;

    public static int layout_order_sure = 0x7f090247;

    public static int layout_password = 0x7f090248;

    public static int layout_promotion = 0x7f090249;

    public static int layout_qrcode = 0x7f09024a;

    public static int layout_question = 0x7f09024b;

    public static int layout_recognition = 0x7f09024c;

    public static int layout_score_bad = 0x7f09024d;

    public static int layout_score_good = 0x7f09024e;

    public static int layout_set_fwxy = 0x7f09024f;

    public static int layout_set_fwxz = 0x7f090250;

    public static int layout_set_grxx = 0x7f090251;

    public static int layout_set_gywm = 0x7f090252;

    public static int layout_set_lxr = 0x7f090253;

    public static int layout_set_lxwm = 0x7f090254;

    public static int layout_set_shdz = 0x7f090255;

    public static int layout_set_yhxy = 0x7f090256;

    public static int layout_set_yszc = 0x7f090257;

    public static int layout_set_zfsz = 0x7f090258;

    public static int layout_set_zhaq = 0x7f090259;

    public static int layout_sex = 0x7f09025a;

    public static int layout_type = 0x7f09025b;

    public static int layout_update_password = 0x7f09025c;

    public static int layout_user_order_nj = 0x7f09025d;

    public static int layout_user_order_shop = 0x7f09025e;

    public static int layout_version = 0x7f09025f;

    public static int layout_wx = 0x7f090261;

    public static int list_add_machine = 0x7f09026d;

    public static int ll_code = 0x7f090271;

    public static int ll_confirm = 0x7f090272;

    public static int ll_service = 0x7f090276;

    public static int ll_zht1 = 0x7f09027a;

    public static int ly_spinner = 0x7f090280;

    public static int ly_spinner_rv = 0x7f090281;

    public static int map_main = 0x7f090285;

    public static int map_order = 0x7f090286;

    public static int msp = 0x7f0902c9;

    public static int mushu_add = 0x7f0902e4;

    public static int nj_image1 = 0x7f0902f1;

    public static int nj_text1 = 0x7f0902f2;

    public static int nj_text2 = 0x7f0902f3;

    public static int nj_xsz = 0x7f0902f4;

    public static int nj_zp = 0x7f0902f5;

    public static int njxh_bt = 0x7f0902f6;

    public static int nsv_content = 0x7f090303;

    public static int per_add_nj = 0x7f090349;

    public static int per_commit = 0x7f09034a;

    public static int per_dianzan = 0x7f09034b;

    public static int per_dydd = 0x7f09034c;

    public static int per_dyrz = 0x7f09034d;

    public static int per_name = 0x7f09034e;

    public static int per_touxiang = 0x7f09034f;

    public static int qian_zj = 0x7f090395;

    public static int recyclerView = 0x7f09039d;

    public static int refresh_order = 0x7f09039e;

    public static int refresh_order_future = 0x7f09039f;

    public static int refresh_order_set = 0x7f0903a0;

    public static int rlv_address = 0x7f0903ad;

    public static int rlv_fund_managment = 0x7f0903ae;

    public static int rlv_order = 0x7f0903af;

    public static int rlv_order_future = 0x7f0903b0;

    public static int rlv_order_set_address = 0x7f0903b1;

    public static int sc_image1 = 0x7f0903c6;

    public static int sc_text1 = 0x7f0903c7;

    public static int sc_text2 = 0x7f0903c8;

    public static int scb_service = 0x7f0903cb;

    public static int shangchuanzhaopian = 0x7f0903f5;

    public static int swb_order_set_ajiedan = 0x7f090434;

    public static int swb_order_set_fjiedan = 0x7f090435;

    public static int swb_switch_set_all = 0x7f090436;

    public static int swb_switch_set_face = 0x7f090437;

    public static int swb_switch_set_fingerprint = 0x7f090438;

    public static int t1 = 0x7f09043c;

    public static int t2 = 0x7f09043d;

    public static int t3 = 0x7f09043e;

    public static int t4 = 0x7f09043f;

    public static int tab = 0x7f090440;

    public static int tab_order = 0x7f090442;

    public static int text5 = 0x7f090454;

    public static int textview = 0x7f090465;

    public static int to_two = 0x7f09046e;

    public static int tv_account = 0x7f09048d;

    public static int tv_acount = 0x7f09048e;

    public static int tv_add = 0x7f09048f;

    public static int tv_address = 0x7f090490;

    public static int tv_address_area = 0x7f090491;

    public static int tv_address_city = 0x7f090492;

    public static int tv_address_name = 0x7f090493;

    public static int tv_address_province = 0x7f090494;

    public static int tv_address_street = 0x7f090495;

    public static int tv_address_village = 0x7f090496;

    public static int tv_alipay = 0x7f090497;

    public static int tv_amount = 0x7f090498;

    public static int tv_app_name = 0x7f090499;

    public static int tv_area = 0x7f09049a;

    public static int tv_authentication = 0x7f09049c;

    public static int tv_automatic_order = 0x7f09049d;

    public static int tv_bank_card = 0x7f09049e;

    public static int tv_biometric = 0x7f09049f;

    public static int tv_cancel = 0x7f0904a0;

    public static int tv_cancel_order = 0x7f0904a1;

    public static int tv_confirm = 0x7f0904a3;

    public static int tv_content = 0x7f0904a4;

    public static int tv_content_info = 0x7f0904a5;

    public static int tv_cooperative = 0x7f0904a6;

    public static int tv_crop_name = 0x7f0904a7;

    public static int tv_date = 0x7f0904ab;

    public static int tv_date_details = 0x7f0904ac;

    public static int tv_device_type = 0x7f0904ad;

    public static int tv_fund_management = 0x7f0904b1;

    public static int tv_input_clear = 0x7f0904b5;

    public static int tv_land_size = 0x7f0904b7;

    public static int tv_login = 0x7f0904b8;

    public static int tv_login_code = 0x7f0904b9;

    public static int tv_login_direct = 0x7f0904ba;

    public static int tv_login_out = 0x7f0904bb;

    public static int tv_machine_name = 0x7f0904bc;

    public static int tv_mobile = 0x7f0904bf;

    public static int tv_module = 0x7f0904c0;

    public static int tv_money_details = 0x7f0904c1;

    public static int tv_name = 0x7f0904c2;

    public static int tv_new_password = 0x7f0904c3;

    public static int tv_old_password = 0x7f0904c4;

    public static int tv_order_distance = 0x7f0904c5;

    public static int tv_order_input = 0x7f0904c6;

    public static int tv_order_location = 0x7f0904c7;

    public static int tv_order_price = 0x7f0904c8;

    public static int tv_order_status = 0x7f0904c9;

    public static int tv_password = 0x7f0904cb;

    public static int tv_price = 0x7f0904cc;

    public static int tv_promotion = 0x7f0904cd;

    public static int tv_reGet = 0x7f0904ce;

    public static int tv_save_info = 0x7f0904d0;

    public static int tv_score_bad = 0x7f0904d1;

    public static int tv_score_good = 0x7f0904d2;

    public static int tv_service = 0x7f0904d4;

    public static int tv_sex = 0x7f0904d5;

    public static int tv_submit = 0x7f0904d7;

    public static int tv_tag = 0x7f0904d9;

    public static int tv_text = 0x7f0904db;

    public static int tv_tip = 0x7f0904de;

    public static int tv_title = 0x7f0904e0;

    public static int tv_type = 0x7f0904e2;

    public static int tv_type_details = 0x7f0904e3;

    public static int tv_unit_price = 0x7f0904e4;

    public static int tv_update = 0x7f0904e5;

    public static int tv_version = 0x7f0904e7;

    public static int tv_wx = 0x7f0904e8;

    public static int two_tjsh = 0x7f0904ea;

    public static int vcet_code = 0x7f0904f9;

    public static int vcet_password = 0x7f0904fa;

    public static int view_line = 0x7f090501;

    public static int view_top = 0x7f090504;

    public static int vp = 0x7f09050e;

    public static int vp_order = 0x7f090510;

    public static int wu_nj = 0x7f090535;

    public static int xian = 0x7f090539;

    public static int xiayibu = 0x7f09053a;

    public static int zht1 = 0x7f090543;
  }

  public static final class layout {
    private layout() {}

    public static int activity_about = 0x7f0c0033;

    public static int activity_account_security = 0x7f0c0034;

    public static int activity_authentication = 0x7f0c0035;

    public static int activity_contact_us = 0x7f0c0036;

    public static int activity_fund_management = 0x7f0c0037;

    public static int activity_login = 0x7f0c0038;

    public static int activity_login_new = 0x7f0c0039;

    public static int activity_main = 0x7f0c003a;

    public static int activity_order = 0x7f0c003b;

    public static int activity_order_address = 0x7f0c003c;

    public static int activity_order_set = 0x7f0c003d;

    public static int activity_pay_setting = 0x7f0c003e;

    public static int activity_person_info = 0x7f0c003f;

    public static int activity_personal_layout = 0x7f0c0040;

    public static int activity_qr_code = 0x7f0c0041;

    public static int activity_recognition = 0x7f0c0042;

    public static int activity_setting = 0x7f0c0043;

    public static int activity_splash = 0x7f0c0044;

    public static int activity_update_info = 0x7f0c0046;

    public static int activity_update_password = 0x7f0c0047;

    public static int activity_update_pay_password = 0x7f0c0048;

    public static int adapter_fund_management = 0x7f0c0049;

    public static int adapter_item_tag = 0x7f0c004a;

    public static int adapter_order_address = 0x7f0c004b;

    public static int adapter_order_future = 0x7f0c004c;

    public static int adapter_order_rlv = 0x7f0c004d;

    public static int adapter_order_rlv_future = 0x7f0c004e;

    public static int adapter_order_set_address = 0x7f0c004f;

    public static int add_farm_machine_one_layout = 0x7f0c0050;

    public static int add_farm_machine_two_layout = 0x7f0c0051;

    public static int dialog_order_address_add = 0x7f0c0070;

    public static int dialog_order_date = 0x7f0c0071;

    public static int farm_mach_item_layout = 0x7f0c0082;

    public static int farm_machinery_list_layout = 0x7f0c0083;

    public static int fragment_home = 0x7f0c0084;

    public static int fragment_order = 0x7f0c0085;

    public static int fragment_order_future = 0x7f0c0086;

    public static int fragment_order_rlv = 0x7f0c0087;

    public static int layout_login_code = 0x7f0c0090;

    public static int layout_login_direct = 0x7f0c0091;

    public static int layout_login_old = 0x7f0c0092;

    public static int layout_phone_code = 0x7f0c0093;

    public static int popup_add = 0x7f0c00e0;

    public static int popup_add_item = 0x7f0c00e1;

    public static int popup_location = 0x7f0c00e2;

    public static int popup_logoff = 0x7f0c00e3;

    public static int popup_order = 0x7f0c00e4;

    public static int popup_privacy = 0x7f0c00e5;

    public static int popup_privacy_info = 0x7f0c00e6;

    public static int popup_spinner = 0x7f0c00e7;

    public static int popup_spinner_rv = 0x7f0c00e8;

    public static int popup_update = 0x7f0c00e9;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int add = 0x7f0e0000;

    public static int beijign = 0x7f0e0001;

    public static int beijing1 = 0x7f0e0002;

    public static int chevron_left = 0x7f0e0003;

    public static int dainzan = 0x7f0e0006;

    public static int eldddd = 0x7f0e001b;

    public static int ic_bg_mask = 0x7f0e001c;

    public static int ic_launcher = 0x7f0e001d;

    public static int ic_launcher_round = 0x7f0e001e;

    public static int icon_add_finish = 0x7f0e001f;

    public static int icon_app = 0x7f0e0020;

    public static int icon_delete_yellow = 0x7f0e0024;

    public static int icon_encryption = 0x7f0e0025;

    public static int icon_home_notify = 0x7f0e0026;

    public static int icon_home_person = 0x7f0e0027;

    public static int icon_home_spinner = 0x7f0e0028;

    public static int icon_income = 0x7f0e0029;

    public static int icon_login_phone = 0x7f0e002a;

    public static int icon_login_pwd = 0x7f0e002b;

    public static int icon_order_area = 0x7f0e002c;

    public static int icon_order_crop = 0x7f0e002d;

    public static int icon_order_item_line = 0x7f0e002e;

    public static int icon_order_location = 0x7f0e002f;

    public static int icon_order_price = 0x7f0e0030;

    public static int icon_payment = 0x7f0e0032;

    public static int icon_per_personal = 0x7f0e0033;

    public static int icon_qrcode = 0x7f0e0034;

    public static int icon_score_bad_nor = 0x7f0e0035;

    public static int icon_score_bad_pre = 0x7f0e0036;

    public static int icon_score_good_nor = 0x7f0e0037;

    public static int icon_score_good_pre = 0x7f0e0038;

    public static int icon_welcome = 0x7f0e003c;

    public static int maskgroup = 0x7f0e0041;

    public static int nongji = 0x7f0e0042;

    public static int nonjitianjia = 0x7f0e0043;

    public static int pic_login_bg = 0x7f0e0045;

    public static int sc = 0x7f0e0047;

    public static int scnjxsz = 0x7f0e0048;

    public static int scnjzp = 0x7f0e0049;

    public static int setting = 0x7f0e004a;

    public static int sgj = 0x7f0e004b;

    public static int shanchu_two = 0x7f0e004c;

    public static int shangla_two = 0x7f0e004d;

    public static int shtg = 0x7f0e004e;

    public static int shwtg = 0x7f0e004f;

    public static int slice = 0x7f0e0050;

    public static int tianjia = 0x7f0e0051;

    public static int tianjiajiahao = 0x7f0e0052;

    public static int tjnj = 0x7f0e0053;

    public static int tjnjtop = 0x7f0e0054;

    public static int tjxxtioone = 0x7f0e0055;

    public static int tjxxtopone = 0x7f0e0056;

    public static int tjxxtwotop = 0x7f0e0057;

    public static int wsh = 0x7f0e0058;

    public static int xaila_two = 0x7f0e0059;

    public static int zhangshi = 0x7f0e005a;

    public static int zhengyan = 0x7f0e005b;

    public static int zwdd = 0x7f0e005c;
  }

  public static final class string {
    private string() {}

    public static int app_name = 0x7f11001d;

    public static int app_press_the_exit_system_again = 0x7f11001e;

    public static int logoff_tip = 0x7f110099;

    public static int pricacy = 0x7f1100ff;

    public static int pricacy_tip = 0x7f110100;

    public static int tab1 = 0x7f110170;

    public static int tab2 = 0x7f110171;

    public static int tab3 = 0x7f110172;
  }

  public static final class style {
    private style() {}

    public static int Theme_JuShouHuo = 0x7f120294;

    public static int XUITheme_Launch_Splash = 0x7f1204dd;
  }
}
