/*
 * Copies the app's R.string ids for the permission dialog texts into public constants of this
 * package.
 */
package unnamed;

import team.opay.pay.pakistan.R;

/**
 * Every field holds a resource id, not text; resolve it through a Context or Resources to get the
 * string for the current locale.
 */
public final class PermissionStringResources {
    public static final int permission_cancel = R.string.permission_cancel;
    /**
     * The permission_name ids give one label per permission group, from activity recognition
     * through storage.
     */
    public static final int permission_name_activity_recognition = R.string.permission_name_activity_recognition;
    public static final int permission_name_calendar = R.string.permission_name_calendar;
    public static final int permission_name_call_log = R.string.permission_name_call_log;
    public static final int permission_name_camera = R.string.permission_name_camera;
    public static final int permission_name_contacts = R.string.permission_name_contacts;
    public static final int permission_name_location = R.string.permission_name_location;
    public static final int permission_name_microphone = R.string.permission_name_microphone;
    public static final int permission_name_phone = R.string.permission_name_phone;
    public static final int permission_name_sensors = R.string.permission_name_sensors;
    public static final int permission_name_sms = R.string.permission_name_sms;
    public static final int permission_name_storage = R.string.permission_name_storage;
    public static final int permission_setting = R.string.permission_setting;
    public static final int permission_the_following_permissions_are_deny = R.string.permission_the_following_permissions_are_deny;
    public static final int permission_tips = R.string.permission_tips;
}
