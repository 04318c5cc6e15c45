/*
 * Six int constants listed in ascending value; the values are not contiguous, with gaps after
 * animation_duration (2131427330 to 2131427333) and before the last.
 */
package app.brivanor.ui;

public final class MiscIds {
    public static final int abc_config_activityDefaultDur = 2131427328;
    public static final int abc_config_activityShortDur = 2131427329;
    public static final int animation_duration = 2131427330;
    public static final int cancel_button_image_alpha = 2131427333;
    public static final int config_tooltipAnimTime = 2131427334;
    public static final int status_bar_notification_info_maxnum = 2131427344;
}
