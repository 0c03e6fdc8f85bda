/*
 * Turns a list of Android permission strings into the user-facing permission group labels they
 * belong to, read from string resources through the given activity. Several permissions share one
 * label, so the result can be shorter than the input. It keeps the order in which each label first
 * appears.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

public final class PermissionLabelMapper {

    // Maps permissions to their display group names, each name listed once.
    public static ArrayList getPermissionLabels(Activity activity, List list) {
        // An empty input list gives an empty list, not null.
        ArrayList arrayList = new ArrayList();
        // Every element is treated as a String. A non-String element throws ClassCastException,
        // and a null element makes the string switch throw NullPointerException.
        for (String str : (List<String>) list) {
            String string;
            switch (str) {
                case "android.permission.READ_SMS":
                case "android.permission.RECEIVE_WAP_PUSH":
                case "android.permission.RECEIVE_MMS":
                case "android.permission.RECEIVE_SMS":
                case "android.permission.SEND_SMS":
                    string = activity.getString(PermissionStringResources.permission_name_sms);
                    break;
                case "android.permission.READ_CALENDAR":
                case "android.permission.WRITE_CALENDAR":
                    string = activity.getString(PermissionStringResources.permission_name_calendar);
                    break;
                case "android.permission.READ_CALL_LOG":
                case "android.permission.WRITE_CALL_LOG":
                case "android.permission.PROCESS_OUTGOING_CALLS":
                    // From API 29 the call-log permissions get their own call log label. On older
                    // releases they are shown under the phone label, so they merge with the phone
                    // permissions below.
                    string = activity.getString(Build.VERSION.SDK_INT >= 29
                            ? PermissionStringResources.permission_name_call_log
                            : PermissionStringResources.permission_name_phone);
                    break;
                case "android.permission.ACCESS_FINE_LOCATION":
                case "android.permission.ACCESS_COARSE_LOCATION":
                    string = activity.getString(PermissionStringResources.permission_name_location);
                    break;
                case "android.permission.ANSWER_PHONE_CALLS":
                case "android.permission.READ_PHONE_NUMBERS":
                case "android.permission.READ_PHONE_STATE":
                case "android.permission.CALL_PHONE":
                case "android.permission.USE_SIP":
                case "com.android.voicemail.permission.ADD_VOICEMAIL":
                    string = activity.getString(PermissionStringResources.permission_name_phone);
                    break;
                case "android.permission.BODY_SENSORS":
                    string = activity.getString(PermissionStringResources.permission_name_sensors);
                    break;
                case "android.permission.READ_EXTERNAL_STORAGE":
                case "android.permission.WRITE_EXTERNAL_STORAGE":
                    string = activity.getString(PermissionStringResources.permission_name_storage);
                    break;
                case "android.permission.WRITE_CONTACTS":
                case "android.permission.GET_ACCOUNTS":
                case "android.permission.READ_CONTACTS":
                    string = activity.getString(PermissionStringResources.permission_name_contacts);
                    break;
                case "android.permission.CAMERA":
                    string = activity.getString(PermissionStringResources.permission_name_camera);
                    break;
                case "android.permission.ACTIVITY_RECOGNITION":
                    string = activity.getString(PermissionStringResources.permission_name_activity_recognition);
                    break;
                case "android.permission.RECORD_AUDIO":
                    string = activity.getString(PermissionStringResources.permission_name_microphone);
                    break;
                // Permissions not listed here, such as INTERNET, are skipped and add no label.
                default:
                    continue;
            }
            // contains keeps only the first occurrence of each label. For example, READ_SMS,
            // CAMERA, SEND_SMS yields the SMS label and then the camera label, since SEND_SMS
            // repeats the SMS label.
            if (!arrayList.contains(string)) {
                arrayList.add(string);
            }
        }
        return arrayList;
    }
}
