/*
 * Holds int constants, one per name, with no methods or state; every value is distinct, and the
 * list is sorted by value, which here matches ASCII name order up to the last entry. As
 * compile-time constants they are copied into the code that uses them, so a changed value reaches
 * that code only once it is recompiled.
 */
package app.brivanor.ui;

/**
 * Values are not contiguous across the class, so a constant cannot be found from another by offset
 * except within the runs noted below.
 */
public final class ViewIds {
    /**
     * action_bar through activity_chooser_view_content form one unbroken run of nineteen values,
     * 2131361834 to 2131361852, so each is the previous plus one.
     */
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
    /**
     * add is two above activity_chooser_view_content, not one, and alertTitle is three above add;
     * gaps like these recur throughout the class.
     */
    public static final int add = 2131361854;
    public static final int alertTitle = 2131361857;
    public static final int async = 2131361867;
    public static final int blocking = 2131361876;
    public static final int bottom = 2131361877;
    public static final int buttonPanel = 2131361886;
    public static final int checkbox = 2131361898;
    public static final int chronometer = 2131361903;
    public static final int content = 2131361914;
    public static final int contentPanel = 2131361915;
    public static final int custom = 2131361920;
    public static final int customPanel = 2131361921;
    public static final int decor_content_parent = 2131361928;
    public static final int default_activity_button = 2131361929;
    public static final int edit_query = 2131361950;
    public static final int end = 2131361955;
    public static final int expand_activities_button = 2131361962;
    public static final int expanded_menu = 2131361963;
    public static final int eyeBarrier = 2131361964;
    public static final int forever = 2131361988;
    public static final int gone = 2131361996;
    public static final int group_divider = 2131362000;
    public static final int home = 2131362004;
    public static final int icon = 2131362008;
    public static final int icon_group = 2131362009;
    public static final int image = 2131362012;
    public static final int info = 2131362015;
    public static final int invisible = 2131362019;
    public static final int italic = 2131362020;
    /**
     * left, leftEye and leftGuideline are consecutive (2131362027 to 2131362029), matching right,
     * rightEye and rightGuideline at 2131362131 to 2131362133, which run on into right_icon and
     * right_side.
     */
    public static final int left = 2131362027;
    public static final int leftEye = 2131362028;
    public static final int leftGuideline = 2131362029;
    /**
     * line1 and line3 hold adjacent values, 2131362032 and 2131362033, so their numeric difference
     * does not follow their names.
     */
    public static final int line1 = 2131362032;
    public static final int line3 = 2131362033;
    public static final int listMode = 2131362044;
    public static final int list_item = 2131362045;
    public static final int message = 2131362055;
    public static final int multiply = 2131362066;
    public static final int none = 2131362074;
    public static final int normal = 2131362075;
    /**
     * The three notification constants are consecutive, 2131362079 to 2131362081.
     */
    public static final int notification_background = 2131362079;
    public static final int notification_main_column = 2131362080;
    public static final int notification_main_column_container = 2131362081;
    public static final int packed = 2131362091;
    public static final int parent = 2131362093;
    public static final int parentPanel = 2131362094;
    public static final int percent = 2131362099;
    public static final int progress_circular = 2131362107;
    public static final int progress_horizontal = 2131362108;
    public static final int radio = 2131362110;
    public static final int right = 2131362131;
    public static final int rightEye = 2131362132;
    public static final int rightGuideline = 2131362133;
    public static final int right_icon = 2131362134;
    public static final int right_side = 2131362135;
    public static final int screen = 2131362143;
    /**
     * scrollIndicatorDown, scrollIndicatorUp and scrollView run consecutively from 2131362145.
     */
    public static final int scrollIndicatorDown = 2131362145;
    public static final int scrollIndicatorUp = 2131362146;
    public static final int scrollView = 2131362147;
    /**
     * The ten search constants form an unbroken run, 2131362152 to 2131362161;
     * select_dialog_listview then skips one value to 2131362163.
     */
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
    public static final int select_dialog_listview = 2131362163;
    public static final int shortcut = 2131362169;
    public static final int spacer = 2131362179;
    public static final int split_action_bar = 2131362185;
    public static final int spread = 2131362187;
    public static final int spread_inside = 2131362188;
    /**
     * src_atop, src_in and src_over are consecutive, 2131362189 to 2131362191.
     */
    public static final int src_atop = 2131362189;
    public static final int src_in = 2131362190;
    public static final int src_over = 2131362191;
    public static final int start = 2131362195;
    public static final int submenuarrow = 2131362198;
    public static final int submit_area = 2131362200;
    public static final int tabMode = 2131362204;
    /**
     * The three tag constants run consecutively from 2131362211 to 2131362213.
     */
    public static final int tag_transition_group = 2131362211;
    public static final int tag_unhandled_key_event_manager = 2131362212;
    public static final int tag_unhandled_key_listeners = 2131362213;
    /**
     * text and text2 differ by two, 2131362215 and 2131362217.
     */
    public static final int text = 2131362215;
    public static final int text2 = 2131362217;
    public static final int textSpacerNoButtons = 2131362218;
    public static final int textSpacerNoTitle = 2131362219;
    public static final int time = 2131362228;
    /**
     * title, titleDividerNoCustom and title_template run 2131362230 to 2131362232, and top and
     * topPanel follow directly at 2131362233 and 2131362234.
     */
    public static final int title = 2131362230;
    public static final int titleDividerNoCustom = 2131362231;
    public static final int title_template = 2131362232;
    public static final int top = 2131362233;
    public static final int topPanel = 2131362234;
    public static final int uniform = 2131362249;
    public static final int up = 2131362251;
    /**
     * wrap and wrap_content are adjacent values, 2131362287 and 2131362288, the largest in the
     * class.
     */
    public static final int wrap = 2131362287;
    public static final int wrap_content = 2131362288;
    /**
     * mouth breaks the sorted order: its value, 2131362062, lies between message (2131362055) and
     * multiply (2131362066), so reading the fields in declaration order does not give ascending
     * values.
     */
    public static final int mouth = 2131362062;
}
