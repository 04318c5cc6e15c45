/*
 * Holds 500 named int constants and nothing else, with no methods and no mutable state. The values
 * run without gaps from 2131361792 to 2131362291, one per name. The names are listed in ASCII
 * string order, so each constant is exactly one more than the one above it and no two share a
 * value. Each field is a static final int set from a literal, which makes it a compile-time
 * constant: the Java compiler copies the number into every class that reads it. Callers can
 * therefore use these names as switch case labels or compare them with ==, but a changed value
 * reaches a caller only when that caller is recompiled.
 */
package app.ui.ids;

/**
 * Declared final, so it cannot be subclassed, and every member is static, so code reads the values
 * as ViewIds.NAME without an instance. Because all 500 values differ, any set of these names can
 * share one switch statement; two equal case labels would be a compile error.
 */
public final class ViewIds {
  /**
   * First and lowest value, and the base of the sequence: for the constant k places below this
   * one, the value is 2131361792 + k. Sorting is by character code, so every name starting with a
   * capital letter comes before every all-lowercase name, because 'A' to 'Z' (65 to 90) sort below
   * 'a' to 'z' (97 to 122).
   */
  public static final int ALT = 2131361792;

  public static final int CTRL = 2131361793;

  /**
   * This mixed-case name sits between CTRL (2131361793) and FUNCTION (2131361795) because ordering
   * looks only at character codes: 'E' falls between 'C' and 'F'. The rest of the name plays no
   * part once the first letter decides.
   */
  public static final int Everykart = 2131361794;

  public static final int FUNCTION = 2131361795;

  public static final int META = 2131361796;

  /**
   * A separate constant from recyclerView further down (2131362119), which is 322 higher. Java
   * names are case-sensitive and spelled differently here, so using one where the other is meant
   * silently yields a different number with no compile error.
   */
  public static final int Recycleview = 2131361797;

  public static final int SHIFT = 2131361798;

  public static final int SYM = 2131361799;

  /**
   * First all-lowercase name, at 2131361800, directly after SYM (2131361799). From here to the
   * end, names follow lowercase string order, with digits (48 to 57), capitals and '_' (95) all
   * sorting below lowercase letters.
   */
  public static final int about_update = 2131361800;

  public static final int accessibility_action_clickable_span = 2131361801;

  /**
   * The 32 numbered accessibility_custom_action_ names (suffixes 0 to 31) are ordered as strings,
   * not as numbers. _0 is 2131361802, _1 is 2131361803, then _10 through _19 take 2131361804 to
   * 2131361813 before _2 appears at 2131361814. Adding an index to _0 does not give the matching
   * constant. For example, _0 + 2 = 2131361804, which is _10, not _2. Read each value by name
   * instead.
   */
  public static final int accessibility_custom_action_0 = 2131361802;

  public static final int accessibility_custom_action_1 = 2131361803;

  public static final int accessibility_custom_action_10 = 2131361804;

  public static final int accessibility_custom_action_11 = 2131361805;

  public static final int accessibility_custom_action_12 = 2131361806;

  public static final int accessibility_custom_action_13 = 2131361807;

  public static final int accessibility_custom_action_14 = 2131361808;

  public static final int accessibility_custom_action_15 = 2131361809;

  public static final int accessibility_custom_action_16 = 2131361810;

  public static final int accessibility_custom_action_17 = 2131361811;

  public static final int accessibility_custom_action_18 = 2131361812;

  public static final int accessibility_custom_action_19 = 2131361813;

  /**
   * Value 2131361814. It comes after _19 (2131361813) because '2' sorts above '1', not because 2
   * follows 19 in counting.
   */
  public static final int accessibility_custom_action_2 = 2131361814;

  public static final int accessibility_custom_action_20 = 2131361815;

  public static final int accessibility_custom_action_21 = 2131361816;

  public static final int accessibility_custom_action_22 = 2131361817;

  public static final int accessibility_custom_action_23 = 2131361818;

  public static final int accessibility_custom_action_24 = 2131361819;

  public static final int accessibility_custom_action_25 = 2131361820;

  public static final int accessibility_custom_action_26 = 2131361821;

  public static final int accessibility_custom_action_27 = 2131361822;

  public static final int accessibility_custom_action_28 = 2131361823;

  public static final int accessibility_custom_action_29 = 2131361824;

  public static final int accessibility_custom_action_3 = 2131361825;

  public static final int accessibility_custom_action_30 = 2131361826;

  public static final int accessibility_custom_action_31 = 2131361827;

  public static final int accessibility_custom_action_4 = 2131361828;

  public static final int accessibility_custom_action_5 = 2131361829;

  public static final int accessibility_custom_action_6 = 2131361830;

  public static final int accessibility_custom_action_7 = 2131361831;

  public static final int accessibility_custom_action_8 = 2131361832;

  /**
   * Last of the numbered group at 2131361833. The next name, action_bar, continues the sequence at
   * 2131361834, so the group sits in one unbroken run.
   */
  public static final int accessibility_custom_action_9 = 2131361833;

  public static final int action_bar = 2131361834;

  public static final int action_bar_activity_content = 2131361835;

  public static final int action_bar_container = 2131361836;

  public static final int action_bar_root = 2131361837;

  public static final int action_bar_spinner = 2131361838;

  public static final int action_bar_subtitle = 2131361839;

  public static final int action_bar_title = 2131361840;

  public static final int action_container = 2131361841;

  public static final int action_context_bar = 2131361842;

  public static final int action_divider = 2131361843;

  public static final int action_image = 2131361844;

  public static final int action_menu_divider = 2131361845;

  public static final int action_menu_presenter = 2131361846;

  public static final int action_mode_bar = 2131361847;

  public static final int action_mode_bar_stub = 2131361848;

  public static final int action_mode_close_button = 2131361849;

  public static final int action_text = 2131361850;

  public static final int actions = 2131361851;

  public static final int activity_chooser_view_content = 2131361852;

  public static final int ad_container = 2131361853;

  public static final int add = 2131361854;

  public static final int adjust_height = 2131361855;

  public static final int adjust_width = 2131361856;

  public static final int alertTitle = 2131361857;

  public static final int alignBounds = 2131361858;

  public static final int alignMargins = 2131361859;

  public static final int all = 2131361860;

  public static final int already = 2131361861;

  public static final int always = 2131361862;

  public static final int amazonfresh = 2131361863;

  public static final int appLogo = 2131361864;

  public static final int app_info_bottom_sheet_container = 2131361865;

  public static final int appbarLayout = 2131361866;

  public static final int async = 2131361867;

  public static final int auto = 2131361868;

  public static final int badge = 2131361869;

  public static final int banner = 2131361870;

  public static final int barrier = 2131361871;

  public static final int beginning = 2131361872;

  public static final int behrouzbiryani = 2131361873;

  public static final int beingChef = 2131361874;

  public static final int bigbasket = 2131361875;

  public static final int blocking = 2131361876;

  public static final int bottom = 2131361877;

  public static final int bottomnav = 2131361878;

  public static final int box = 2131361879;

  public static final int browser_actions_header_text = 2131361880;

  public static final int browser_actions_menu_item_icon = 2131361881;

  public static final int browser_actions_menu_item_text = 2131361882;

  public static final int browser_actions_menu_items = 2131361883;

  public static final int browser_actions_menu_view = 2131361884;

  public static final int burgerking = 2131361885;

  public static final int buttonPanel = 2131361886;

  public static final int buttonlayer1 = 2131361887;

  public static final int buttonlayer2 = 2131361888;

  public static final int buy_ingedrients = 2131361889;

  public static final int buy_recyclerView = 2131361890;

  public static final int cafecoffeeday = 2131361891;

  /**
   * cardView (2131361892) and cardview (2131361893) differ only in the case of one letter, yet
   * they are distinct constants one apart. 'V' (86) sorts before 'v' (118), which places the
   * camel-case form first.
   */
  public static final int cardView = 2131361892;

  public static final int cardview = 2131361893;

  public static final int center = 2131361894;

  public static final int center_horizontal = 2131361895;

  public static final int center_vertical = 2131361896;

  public static final int chains = 2131361897;

  public static final int checkbox = 2131361898;

  public static final int checked = 2131361899;

  public static final int chef_details = 2131361900;

  public static final int chef_imageView = 2131361901;

  public static final int chef_name = 2131361902;

  public static final int chronometer = 2131361903;

  public static final int circleimageView = 2131361904;

  public static final int clamp = 2131361905;

  public static final int clear_cache = 2131361906;

  public static final int clip_horizontal = 2131361907;

  public static final int clip_vertical = 2131361908;

  public static final int collapseActionView = 2131361909;

  public static final int constraintLayout = 2131361910;

  public static final int contact_us = 2131361911;

  public static final int container = 2131361912;

  public static final int containers = 2131361913;

  public static final int content = 2131361914;

  public static final int contentPanel = 2131361915;

  /**
   * Three similar names hold three different values. coordianteLayout is 2131361916,
   * coordinate_layout is 2131361917 and coordinator is 2131361918. The spellings diverge at the
   * seventh letter ('a' before 'n'), then at 'e' versus 'o', which fixes this order.
   */
  public static final int coordianteLayout = 2131361916;

  public static final int coordinate_layout = 2131361917;

  public static final int coordinator = 2131361918;

  public static final int curefit = 2131361919;

  public static final int custom = 2131361920;

  public static final int customPanel = 2131361921;

  /**
   * Related names stay together here. dailyReward is 2131361922, dailyRewardCoin is 2131361923 and
   * dailyRewardRelativeLayout is 2131361924. daily_bonus follows at 2131361925 because '_' (95)
   * sorts after 'R' (82). A shorter name always precedes the longer names that extend it.
   */
  public static final int dailyReward = 2131361922;

  public static final int dailyRewardCoin = 2131361923;

  public static final int dailyRewardRelativeLayout = 2131361924;

  public static final int daily_bonus = 2131361925;

  public static final int dark = 2131361926;

  public static final int dark_mode = 2131361927;

  public static final int decor_content_parent = 2131361928;

  public static final int default_activity_button = 2131361929;

  public static final int design_bottom_sheet = 2131361930;

  public static final int design_menu_item_action_area = 2131361931;

  public static final int design_menu_item_action_area_stub = 2131361932;

  public static final int design_menu_item_text = 2131361933;

  public static final int design_navigation_view = 2131361934;

  public static final int details = 2131361935;

  public static final int dialog_button = 2131361936;

  public static final int dimensions = 2131361937;

  public static final int direct = 2131361938;

  public static final int disableHome = 2131361939;

  public static final int doesnt = 2131361940;

  public static final int dollar = 2131361941;

  public static final int dominos = 2131361942;

  public static final int dunkindonuts = 2131361943;

  public static final int earn = 2131361944;

  public static final int earnEveryday = 2131361945;

  public static final int earnFreeRelativeLayout = 2131361946;

  public static final int earnRewardCoin = 2131361947;

  public static final int earnRewardReward = 2131361948;

  public static final int easydayclub = 2131361949;

  public static final int edit_query = 2131361950;

  public static final int email = 2131361951;

  public static final int emailL = 2131361952;

  public static final int emotionView = 2131361953;

  public static final int empty = 2131361954;

  public static final int end = 2131361955;

  public static final int enterAlways = 2131361956;

  public static final int enterAlwaysCollapsed = 2131361957;

  public static final int everydayGift = 2131361958;

  public static final int everydayGiftCoin = 2131361959;

  public static final int everydayGiftRelativeLayout = 2131361960;

  public static final int exitUntilCollapsed = 2131361961;

  public static final int expand_activities_button = 2131361962;

  public static final int expanded_menu = 2131361963;

  public static final int eyeBarrier = 2131361964;

  public static final int facebook = 2131361965;

  public static final int fassos = 2131361966;

  /**
   * By the prefix rule, favourite (2131361967) comes before favouriteBorder, favouriteImage,
   * favouriteName and favouriteRecyclerview (2131361968 to 2131361971). Those four are then
   * ordered by their first capital: B, I, N, R.
   */
  public static final int favourite = 2131361967;

  public static final int favouriteBorder = 2131361968;

  public static final int favouriteImage = 2131361969;

  public static final int favouriteName = 2131361970;

  public static final int favouriteRecyclerview = 2131361971;

  public static final int fill = 2131361972;

  public static final int fill_horizontal = 2131361973;

  public static final int fill_vertical = 2131361974;

  public static final int filled = 2131361975;

  public static final int firangibake = 2131361976;

  public static final int fixed = 2131361977;

  public static final int flipkartsupermarket = 2131361978;

  public static final int food = 2131361979;

  public static final int food_train = 2131361980;

  public static final int foodcart = 2131361981;

  public static final int foodcloud = 2131361982;

  public static final int foodintrain = 2131361983;

  public static final int foodkart = 2131361984;

  public static final int foodkartRecyclerview = 2131361985;

  public static final int foodmemories = 2131361986;

  public static final int foodtrack = 2131361987;

  public static final int forever = 2131361988;

  public static final int fpw = 2131361989;

  public static final int fragment_container_view_tag = 2131361990;

  public static final int frame_container = 2131361991;

  public static final int freshmenu = 2131361992;

  public static final int freshtohome = 2131361993;

  public static final int ghost_view = 2131361994;

  public static final int gift = 2131361995;

  public static final int gone = 2131361996;

  public static final int gradientBackgroundView = 2131361997;

  public static final int grocery = 2131361998;

  public static final int groffer = 2131361999;

  public static final int group_divider = 2131362000;

  public static final int groups = 2131362001;

  public static final int haldiram = 2131362002;

  public static final int help = 2131362003;

  public static final int home = 2131362004;

  public static final int homeAsUp = 2131362005;

  public static final int horizontal = 2131362006;

  public static final int hot = 2131362007;

  public static final int icon = 2131362008;

  public static final int icon_group = 2131362009;

  public static final int icon_only = 2131362010;

  public static final int ifRoom = 2131362011;

  /**
   * image is 2131362012, imageCardView is 2131362013 and imageView is 2131362014. The bare prefix
   * goes first, then 'C' (67) before 'V' (86). Names built on a shared stem are adjacent only when
   * nothing else sorts between them.
   */
  public static final int image = 2131362012;

  public static final int imageCardView = 2131362013;

  public static final int imageView = 2131362014;

  public static final int info = 2131362015;

  public static final int ingredients = 2131362016;

  public static final int ingredients_textView = 2131362017;

  public static final int instagram = 2131362018;

  public static final int invisible = 2131362019;

  public static final int italic = 2131362020;

  public static final int item_touch_helper_previous_elevation = 2131362021;

  public static final int kfc = 2131362022;

  public static final int labeled = 2131362023;

  public static final int largeLabel = 2131362024;

  public static final int layout = 2131362025;

  public static final int layoutf = 2131362026;

  public static final int left = 2131362027;

  public static final int leftEye = 2131362028;

  public static final int leftGuideline = 2131362029;

  public static final int licious = 2131362030;

  public static final int light = 2131362031;

  public static final int line1 = 2131362032;

  public static final int line3 = 2131362033;

  /**
   * The numbered linearLayout names follow string order. linearLayout is 2131362034, then 14, 15
   * and 18 (2131362035 to 2131362037) come before 2 (2131362038), and 5 to 9 follow (2131362039 to
   * 2131362043). The suffix number says nothing about the constant's position or value.
   */
  public static final int linearLayout = 2131362034;

  public static final int linearLayout14 = 2131362035;

  public static final int linearLayout15 = 2131362036;

  public static final int linearLayout18 = 2131362037;

  public static final int linearLayout2 = 2131362038;

  public static final int linearLayout5 = 2131362039;

  public static final int linearLayout6 = 2131362040;

  public static final int linearLayout7 = 2131362041;

  public static final int linearLayout8 = 2131362042;

  public static final int linearLayout9 = 2131362043;

  public static final int listMode = 2131362044;

  public static final int list_item = 2131362045;

  public static final int login = 2131362046;

  public static final int loginC = 2131362047;

  public static final int logo = 2131362048;

  public static final int logoCircleImageView = 2131362049;

  public static final int logout = 2131362050;

  public static final int madoverdonut = 2131362051;

  public static final int mainLabel = 2131362052;

  public static final int masked = 2131362053;

  public static final int mcdonalds = 2131362054;

  public static final int message = 2131362055;

  public static final int methods = 2131362056;

  public static final int methods_textview = 2131362057;

  public static final int middle = 2131362058;

  public static final int mini = 2131362059;

  public static final int mirror = 2131362060;

  public static final int mojopizza = 2131362061;

  public static final int mouth = 2131362062;

  public static final int mtr = 2131362063;

  public static final int mtrl_child_content_container = 2131362064;

  public static final int mtrl_internal_children_alpha_tag = 2131362065;

  public static final int multiply = 2131362066;

  public static final int naturally_yours = 2131362067;

  public static final int naturebasket = 2131362068;

  public static final int navigation_header_container = 2131362069;

  public static final int never = 2131362070;

  public static final int no = 2131362071;

  public static final int noInternet = 2131362072;

  public static final int noInternetMessage = 2131362073;

  public static final int none = 2131362074;

  public static final int normal = 2131362075;

  public static final int not_now = 2131362076;

  public static final int notes = 2131362077;

  public static final int notes_textview = 2131362078;

  public static final int notification_background = 2131362079;

  public static final int notification_main_column = 2131362080;

  public static final int notification_main_column_container = 2131362081;

  public static final int off = 2131362082;

  public static final int ok = 2131362083;

  public static final int on = 2131362084;

  public static final int openReward = 2131362085;

  public static final int openRewardCoin = 2131362086;

  public static final int openRewardRelativeLayout = 2131362087;

  public static final int other = 2131362088;

  public static final int outline = 2131362089;

  public static final int ovenstory = 2131362090;

  public static final int packed = 2131362091;

  public static final int parallax = 2131362092;

  public static final int parent = 2131362093;

  public static final int parentPanel = 2131362094;

  public static final int parent_matrix = 2131362095;

  public static final int password = 2131362096;

  public static final int passwordL = 2131362097;

  public static final int patanjali = 2131362098;

  public static final int percent = 2131362099;

  public static final int pin = 2131362100;

  public static final int pink = 2131362101;

  public static final int pizzahut = 2131362102;

  public static final int poweredBy = 2131362103;

  public static final int privacy_policy = 2131362104;

  public static final int profilePicture = 2131362105;

  /**
   * progressBar (2131362106) and progressbar (2131362109) are three apart, not adjacent.
   * progress_circular (2131362107) and progress_horizontal (2131362108) fall between them because
   * '_' (95) sorts after 'B' (66) but before 'b' (98).
   */
  public static final int progressBar = 2131362106;

  public static final int progress_circular = 2131362107;

  public static final int progress_horizontal = 2131362108;

  public static final int progressbar = 2131362109;

  public static final int radio = 2131362110;

  public static final int railrestro = 2131362111;

  /**
   * rate is 2131362112, rateCoin is 2131362113, rateRelativeLayout is 2131362114 and rateReward is
   * 2131362115. RelativeLayout precedes Reward because, after the shared "Re", 'l' sorts before
   * 'w'.
   */
  public static final int rate = 2131362112;

  public static final int rateCoin = 2131362113;

  public static final int rateRelativeLayout = 2131362114;

  public static final int rateReward = 2131362115;

  public static final int ratingView = 2131362116;

  public static final int recipe_imageView = 2131362117;

  public static final int recipe_name = 2131362118;

  /**
   * Distinct from Recycleview near the top (2131361797). The two names differ in case and in
   * spelling, so they are not interchangeable.
   */
  public static final int recyclerView = 2131362119;

  public static final int refer = 2131362120;

  public static final int referEarn = 2131362121;

  public static final int referEarnCoin = 2131362122;

  public static final int referEarnRelativeLayout = 2131362123;

  public static final int register = 2131362124;

  public static final int rela = 2131362125;

  public static final int relativeLayout = 2131362126;

  public static final int relativeLayout1 = 2131362127;

  public static final int relativeLayout2 = 2131362128;

  public static final int relianceFresh = 2131362129;

  public static final int repeat = 2131362130;

  public static final int right = 2131362131;

  public static final int rightEye = 2131362132;

  public static final int rightGuideline = 2131362133;

  public static final int right_icon = 2131362134;

  public static final int right_side = 2131362135;

  public static final int rocket = 2131362136;

  public static final int save = 2131362137;

  public static final int save_image_matrix = 2131362138;

  public static final int save_non_transition_alpha = 2131362139;

  public static final int save_recipe = 2131362140;

  public static final int save_scale_type = 2131362141;

  public static final int saved = 2131362142;

  public static final int screen = 2131362143;

  public static final int scroll = 2131362144;

  public static final int scrollIndicatorDown = 2131362145;

  public static final int scrollIndicatorUp = 2131362146;

  /**
   * scrollView is 2131362147, scrollable is 2131362148 and scrollview is 2131362149. scrollable
   * falls between the two case variants because, at the seventh character, 'V' < 'a' < 'v'. The
   * two variants are therefore separate values two apart.
   */
  public static final int scrollView = 2131362147;

  public static final int scrollable = 2131362148;

  public static final int scrollview = 2131362149;

  public static final int search = 2131362150;

  public static final int searchRecycleview = 2131362151;

  public static final int search_badge = 2131362152;

  public static final int search_bar = 2131362153;

  public static final int search_button = 2131362154;

  public static final int search_close_btn = 2131362155;

  public static final int search_edit_frame = 2131362156;

  public static final int search_go_btn = 2131362157;

  public static final int search_mag_icon = 2131362158;

  public static final int search_plate = 2131362159;

  public static final int search_src_text = 2131362160;

  public static final int search_voice_btn = 2131362161;

  public static final int section_label = 2131362162;

  public static final int select_dialog_listview = 2131362163;

  public static final int selected = 2131362164;

  public static final int serisri = 2131362165;

  public static final int serve = 2131362166;

  public static final int serve_cardview = 2131362167;

  public static final int share_recipe = 2131362168;

  public static final int shortcut = 2131362169;

  public static final int showCustom = 2131362170;

  public static final int showHome = 2131362171;

  public static final int showTitle = 2131362172;

  public static final int skipButton = 2131362173;

  public static final int smallLabel = 2131362174;

  public static final int snackbar_action = 2131362175;

  public static final int snackbar_text = 2131362176;

  public static final int snap = 2131362177;

  public static final int snapMargins = 2131362178;

  public static final int spacer = 2131362179;

  public static final int speen = 2131362180;

  public static final int speenRelativeLayout = 2131362181;

  public static final int spinReward = 2131362182;

  public static final int spinRewardCoin = 2131362183;

  public static final int splash = 2131362184;

  public static final int split_action_bar = 2131362185;

  public static final int sponser = 2131362186;

  public static final int spread = 2131362187;

  public static final int spread_inside = 2131362188;

  public static final int src_atop = 2131362189;

  public static final int src_in = 2131362190;

  public static final int src_over = 2131362191;

  public static final int standard = 2131362192;

  public static final int star = 2131362193;

  public static final int star_quick = 2131362194;

  public static final int start = 2131362195;

  public static final int stretch = 2131362196;

  public static final int subLabel = 2131362197;

  public static final int submenuarrow = 2131362198;

  public static final int submitButton = 2131362199;

  public static final int submit_area = 2131362200;

  public static final int subway = 2131362201;

  public static final int swiggy = 2131362202;

  public static final int t = 2131362203;

  public static final int tabMode = 2131362204;

  public static final int tabs = 2131362205;

  /**
   * The eight tag_ names form one unbroken run from 2131362206 to 2131362213, ordered by the text
   * after the prefix.
   */
  public static final int tag_accessibility_actions = 2131362206;

  public static final int tag_accessibility_clickable_spans = 2131362207;

  public static final int tag_accessibility_heading = 2131362208;

  public static final int tag_accessibility_pane_title = 2131362209;

  public static final int tag_screen_reader_focusable = 2131362210;

  public static final int tag_transition_group = 2131362211;

  public static final int tag_unhandled_key_event_manager = 2131362212;

  public static final int tag_unhandled_key_listeners = 2131362213;

  public static final int telegram = 2131362214;

  public static final int text = 2131362215;

  public static final int text1 = 2131362216;

  public static final int text2 = 2131362217;

  public static final int textSpacerNoButtons = 2131362218;

  public static final int textSpacerNoTitle = 2131362219;

  public static final int textStart = 2131362220;

  public static final int textView = 2131362221;

  public static final int text_input_password_toggle = 2131362222;

  public static final int textinput_counter = 2131362223;

  public static final int textinput_error = 2131362224;

  public static final int textinput_helper_text = 2131362225;

  public static final int thegoodbowl = 2131362226;

  public static final int themeCircleImageView = 2131362227;

  public static final int time = 2131362228;

  public static final int time_cardView = 2131362229;

  public static final int title = 2131362230;

  public static final int titleDividerNoCustom = 2131362231;

  public static final int title_template = 2131362232;

  public static final int top = 2131362233;

  public static final int topPanel = 2131362234;

  public static final int totalCoins = 2131362235;

  public static final int totalItem = 2131362236;

  public static final int totalRecipe = 2131362237;

  public static final int touch_outside = 2131362238;

  public static final int transition_current_scene = 2131362239;

  public static final int transition_layout_save = 2131362240;

  public static final int transition_position = 2131362241;

  public static final int transition_scene_layoutid_cache = 2131362242;

  public static final int transition_transform = 2131362243;

  public static final int travelkhana = 2131362244;

  public static final int trophy = 2131362245;

  public static final int twitter = 2131362246;

  public static final int ubereats = 2131362247;

  public static final int unchecked = 2131362248;

  public static final int uniform = 2131362249;

  public static final int unlabeled = 2131362250;

  public static final int up = 2131362251;

  public static final int update = 2131362252;

  public static final int useLogo = 2131362253;

  public static final int username = 2131362254;

  public static final int version = 2131362255;

  public static final int vertical = 2131362256;

  public static final int videoProgress = 2131362257;

  public static final int videoTrailer = 2131362258;

  /**
   * view is 2131362259. view1, view10 and view11 follow (2131362260 to 2131362262), then view2 to
   * view9 (2131362263 to 2131362270). As with the other numbered groups, a suffix of 10 does not
   * mean ten steps from view.
   */
  public static final int view = 2131362259;

  public static final int view1 = 2131362260;

  public static final int view10 = 2131362261;

  public static final int view11 = 2131362262;

  public static final int view2 = 2131362263;

  public static final int view3 = 2131362264;

  public static final int view4 = 2131362265;

  public static final int view5 = 2131362266;

  public static final int view6 = 2131362267;

  public static final int view7 = 2131362268;

  public static final int view8 = 2131362269;

  public static final int view9 = 2131362270;

  /**
   * viewPager1 (2131362271) and viewPager2 (2131362272) come after view9 because '9' (57) sorts
   * below 'P' (80). view_1 (2131362273) comes after both, since '_' (95) sorts above 'P'. The two
   * forms, view1 and view_1, are unrelated values thirteen apart.
   */
  public static final int viewPager1 = 2131362271;

  public static final int viewPager2 = 2131362272;

  public static final int view_1 = 2131362273;

  public static final int view_offset_helper = 2131362274;

  public static final int view_pager = 2131362275;

  public static final int visible = 2131362276;

  public static final int visible_removing_fragment_view_tag = 2131362277;

  public static final int watch = 2131362278;

  public static final int watchRelativeLayout = 2131362279;

  public static final int watchReward = 2131362280;

  public static final int watchRewardCoin = 2131362281;

  /**
   * webView (2131362282) and webview (2131362283) differ only in one letter's case and are
   * separate constants one apart.
   */
  public static final int webView = 2131362282;

  public static final int webview = 2131362283;

  public static final int whatsapp = 2131362284;

  public static final int wide = 2131362285;

  public static final int withText = 2131362286;

  /**
   * wrap (2131362287) precedes wrap_content (2131362288) because a string that is a prefix of
   * another sorts first.
   */
  public static final int wrap = 2131362287;

  public static final int wrap_content = 2131362288;

  public static final int y = 2131362289;

  public static final int youtube_cardview = 2131362290;

  /**
   * Last and highest value, 2131362291, which is 499 above the first. It is 16121356 below
   * Integer.MAX_VALUE, so these values fit in an int with room to spare. Keeping the run gap-free
   * and name-sorted means that inserting a name in its sorted place shifts every later value by
   * one. Since the values are inlined, every class that reads them would then need recompiling.
   */
  public static final int zomato = 2131362291;
}
