/*
 * Defines the request codes that link runtime permissions to Activity results. Code 150 stands for
 * a whole group of permissions and 151–173 each stand for one permission. getRequestCode turns a
 * permission name into its code, and getRequestPermission turns a code back into the name for the
 * 23 single codes. createEventWithMsg, getOpsString and getPermissionDescribe map codes, grouped
 * by kind, to a PermissionEvent subtype, an app-op string and a description string resource.
 * RequestPermissionTool passes these codes to ActivityCompat.requestPermissions, so the code that
 * comes back in a result tells which permission, or the group, it belongs to.
 */
package com.meltelix.agent.common.permission;

import com.meltelix.agent.R;
import com.meltelix.agent.common.eventbus.PermissionEvent;

/**
 * 关联Activity 跟 request Permission的唯一区分Code
 * <p>
 */
public class ConstantsUtil {
    public static final String HAS_PHONE_STATE = "has_phone_state";


    /**
     * protected so RequestPermissionTool in the same package can compare against it; it sits just
     * below the single codes so it never collides with them.
     */
    protected static final int GROUP_PERMISSION = 150;
    /**
     * The single-permission codes run consecutively from 151 to 173, one per permission. They must
     * stay distinct, because each switch below uses them as case labels and Java rejects duplicate
     * labels. They also stay below 65536, which FragmentActivity requires of request codes.
     */
    private static final int WRITE_CONTACTS = 151;
    private static final int GET_ACCOUNTS = 152;
    private static final int READ_CONTACTS = 153;
    private static final int READ_CALL_LOG = 154;
    private static final int READ_PHONE_STATE = 155;
    private static final int CALL_PHONE = 156;
    private static final int WRITE_CALL_LOG = 157;
    private static final int USE_SIP = 158;
    private static final int PROCESS_OUTGOING_CALLS = 159;
    private static final int ADD_VOICEMAIL = 160;
    private static final int READ_CALENDAR = 161;
    private static final int WRITE_CALENDAR = 162;
    private static final int CAMERA = 163;
    private static final int BODY_SENSORS = 164;
    private static final int ACCESS_FINE_LOCATION = 165;
    private static final int ACCESS_COARSE_LOCATION = 166;
    private static final int READ_EXTERNAL_STORAGE = 167;
    private static final int WRITE_EXTERNAL_STORAGE = 168;
    private static final int RECORD_AUDIO = 169;
    private static final int READ_SMS = 170;
    private static final int RECEIVE_WAP_PUSH = 171;
    private static final int RECEIVE_MMS = 172;
    private static final int SEND_SMS = 173;


    /**
     * Created lazily by getInstance; the class keeps no per-instance state, so the instance only
     * gives access to the non-static lookups.
     */
    private static ConstantsUtil instance;

    private ConstantsUtil() {

    }

    /**
     * Double-checked lazy creation of the single instance.
     */
    public static ConstantsUtil getInstance() {
        if (instance == null) {
            synchronized (ConstantsUtil.class) {
                if (instance == null) {
                    instance = new ConstantsUtil();
                }
            }
        }
        return instance;
    }

    public static final int SHANG_HAI_CITY_ID = 43;


    /**
     * Matches the exact, case-sensitive permission name, for example "android.permission.CAMERA"
     * gives 163. A String switch throws NullPointerException on null. No name maps to
     * GROUP_PERMISSION. Any other string reaches the default, and the -1 marker is turned into
     * IllegalArgumentException. RequestPermissionTool does not catch it, so the exception
     * propagates to its caller.
     */
    public int getRequestCode(String permission) throws IllegalArgumentException {
        int result;
        switch (permission) {
            case "android.permission.READ_CONTACTS":
                result = READ_CONTACTS;
                break;
            case "android.permission.WRITE_CONTACTS":
                result = WRITE_CONTACTS;
                break;
            case "android.permission.GET_ACCOUNTS":
                result = GET_ACCOUNTS;
                break;
            case "android.permission.READ_CALL_LOG":
                result = READ_CALL_LOG;
                break;
            case "android.permission.READ_PHONE_STATE":
                result = READ_PHONE_STATE;
                break;
            case "android.permission.CALL_PHONE":
                result = CALL_PHONE;
                break;
            case "android.permission.WRITE_CALL_LOG":
                result = WRITE_CALL_LOG;
                break;
            case "android.permission.USE_SIP":
                result = USE_SIP;
                break;
            case "android.permission.PROCESS_OUTGOING_CALLS":
                result = PROCESS_OUTGOING_CALLS;
                break;
            // This one permission uses the com.android.voicemail prefix instead of
            // android.permission.
            case "com.android.voicemail.permission.ADD_VOICEMAIL":
                result = ADD_VOICEMAIL;
                break;
            case "android.permission.READ_CALENDAR":
                result = READ_CALENDAR;
                break;
            case "android.permission.WRITE_CALENDAR":
                result = WRITE_CALENDAR;
                break;
            case "android.permission.CAMERA":
                result = CAMERA;
                break;
            case "android.permission.BODY_SENSORS":
                result = BODY_SENSORS;
                break;
            case "android.permission.ACCESS_FINE_LOCATION":
                result = ACCESS_FINE_LOCATION;
                break;
            case "android.permission.ACCESS_COARSE_LOCATION":
                result = ACCESS_COARSE_LOCATION;
                break;
            case "android.permission.READ_EXTERNAL_STORAGE":
                result = READ_EXTERNAL_STORAGE;
                break;
            case "android.permission.WRITE_EXTERNAL_STORAGE":
                result = WRITE_EXTERNAL_STORAGE;
                break;
            case "android.permission.RECORD_AUDIO":
                result = RECORD_AUDIO;
                break;
            case "android.permission.READ_SMS":
                result = READ_SMS;
                break;
            case "android.permission.RECEIVE_WAP_PUSH":
                result = RECEIVE_WAP_PUSH;
                break;
            case "android.permission.RECEIVE_MMS":
                result = RECEIVE_MMS;
                break;
            case "android.permission.SEND_SMS":
                result = SEND_SMS;
                break;

            default:
                result = -1;
        }
        // -1 cannot clash with a real code because every code is positive.
        if (result == -1) {
            throw new IllegalArgumentException(" Unknown permission : " + permission);
        }
        return result;
    }

    /**
     * Passes a null permission; only the GroupEvent branch below uses that argument.
     */
    public PermissionEvent createEvent(int requestCode, int resultLabel) {
        return createEventWithMsg(requestCode, resultLabel, null);
    }

    /**
     * Groups codes by kind: 151–153 give ContactsEvent, 154–160 give PhoneEvent, then calendar,
     * camera, sensors, location, storage, microphone and SMS events. For example, 155 gives a
     * PhoneEvent. A code outside 150–173 matches no case, so null is returned and callers must
     * check for it.
     */
    protected PermissionEvent createEventWithMsg(int requestCode, int resultLabel, String permission) {
        PermissionEvent result = null;
        switch (requestCode) {
            case GROUP_PERMISSION:
                // Only the group event carries the permission string, because a single code
                // already identifies its permission.
                result = new PermissionEvent.GroupEvent(requestCode, resultLabel, permission);
                break;
            case WRITE_CONTACTS:
            case GET_ACCOUNTS:
            case READ_CONTACTS:
                result = new PermissionEvent.ContactsEvent(requestCode, resultLabel);
                break;
            case READ_CALL_LOG:
            case READ_PHONE_STATE:
            case CALL_PHONE:
            case WRITE_CALL_LOG:
            case USE_SIP:
            case PROCESS_OUTGOING_CALLS:
            case ADD_VOICEMAIL:
                result = new PermissionEvent.PhoneEvent(requestCode, resultLabel);
                break;
            case READ_CALENDAR:
            case WRITE_CALENDAR:
                result = new PermissionEvent.CalendarEvent(requestCode, resultLabel);
                break;
            case CAMERA:
                result = new PermissionEvent.CameraEvent(requestCode, resultLabel);
                break;
            case BODY_SENSORS:
                result = new PermissionEvent.SensorsEvent(requestCode, resultLabel);
                break;
            case ACCESS_COARSE_LOCATION:
            case ACCESS_FINE_LOCATION:
                result = new PermissionEvent.LocationEvent(requestCode, resultLabel);
                break;
            case READ_EXTERNAL_STORAGE:
            case WRITE_EXTERNAL_STORAGE:
                result = new PermissionEvent.StorageEvent(requestCode, resultLabel);
                break;
            case RECORD_AUDIO:
                result = new PermissionEvent.MicPhoneEvent(requestCode, resultLabel);
                break;
            case READ_SMS:
            case RECEIVE_WAP_PUSH:
            case RECEIVE_MMS:
            case SEND_SMS:
                result = new PermissionEvent.SmsEvent(requestCode, resultLabel);
                break;

        }
        return result;
    }

    /**
     * Reverses getRequestCode for the 23 single codes, for example 168 gives
     * "android.permission.WRITE_EXTERNAL_STORAGE". GROUP_PERMISSION and unknown codes return null.
     * RequestPermissionTool.requestPermission(activity, int) reads that null as "no single
     * permission" and reports the code as a result.
     */
    protected static String getRequestPermission(int requestCode) {
        String permission = null;
        switch (requestCode) {
            case WRITE_CONTACTS:
                permission = "android.permission.WRITE_CONTACTS";
                break;
            case GET_ACCOUNTS:
                permission = "android.permission.GET_ACCOUNTS";
                break;
            case READ_CONTACTS:
                permission = "android.permission.READ_CONTACTS";
                break;
            case READ_CALL_LOG:
                permission = "android.permission.READ_CALL_LOG";
                break;
            case READ_PHONE_STATE:
                permission = "android.permission.READ_PHONE_STATE";
                break;
            case CALL_PHONE:
                permission = "android.permission.CALL_PHONE";
                break;
            case WRITE_CALL_LOG:
                permission = "android.permission.WRITE_CALL_LOG";
                break;
            case USE_SIP:
                permission = "android.permission.USE_SIP";
                break;
            case PROCESS_OUTGOING_CALLS:
                permission = "android.permission.PROCESS_OUTGOING_CALLS";
                break;
            case ADD_VOICEMAIL:
                permission = "com.android.voicemail.permission.ADD_VOICEMAIL";
                break;
            case READ_CALENDAR:
                permission = "android.permission.READ_CALENDAR";
                break;
            case WRITE_CALENDAR:
                permission = "android.permission.WRITE_CALENDAR";
                break;
            case CAMERA:
                permission = "android.permission.CAMERA";
                break;
            case BODY_SENSORS:
                permission = "android.permission.BODY_SENSORS";
                break;
            case ACCESS_FINE_LOCATION:
                permission = "android.permission.ACCESS_FINE_LOCATION";
                break;
            case ACCESS_COARSE_LOCATION:
                permission = "android.permission.ACCESS_COARSE_LOCATION";
                break;
            case READ_EXTERNAL_STORAGE:
                permission = "android.permission.READ_EXTERNAL_STORAGE";
                break;
            case WRITE_EXTERNAL_STORAGE:
                permission = "android.permission.WRITE_EXTERNAL_STORAGE";
                break;
            case RECORD_AUDIO:
                permission = "android.permission.RECORD_AUDIO";
                break;
            case READ_SMS:
                permission = "android.permission.READ_SMS";
                break;
            case RECEIVE_WAP_PUSH:
                permission = "android.permission.RECEIVE_WAP_PUSH";
                break;
            case RECEIVE_MMS:
                permission = "android.permission.RECEIVE_MMS";
                break;
            case SEND_SMS:
                permission = "android.permission.SEND_SMS";
                break;
        }
        return permission;
    }

    /**
     * Maps a code to an app-op name in the "android:..." form used by AppOpsManager. GET_ACCOUNTS
     * shares READ_CONTACTS's op, and the two location codes map to fine_location and
     * coarse_location. GROUP_PERMISSION and unknown codes return null.
     */
    public String getOpsString(int id) {
        switch (id) {
            case WRITE_CONTACTS:
                return "android:write_contacts";
            case READ_CALL_LOG:
                return "android:read_call_log";
            case GET_ACCOUNTS:
            case READ_CONTACTS:
                return "android:read_contacts";
            case READ_PHONE_STATE:
                return "android:read_phone_state";
            case CALL_PHONE:
                return "android:call_phone";
            case WRITE_CALL_LOG:
                return "android:write_call_log";
            case USE_SIP:
                return "android:use_sip";
            case PROCESS_OUTGOING_CALLS:
                return "android:process_outgoing_calls";
            case ADD_VOICEMAIL:
                return "android:add_voicemail";
            case READ_CALENDAR:
                return "android:read_calendar";
            case WRITE_CALENDAR:
                return "android:write_calendar";
            case CAMERA:
                return "android:camera";
            case BODY_SENSORS:
                return "android:body_sensors";
            case ACCESS_FINE_LOCATION:
                return "android:fine_location";
            case ACCESS_COARSE_LOCATION:
                return "android:coarse_location";
            case READ_EXTERNAL_STORAGE:
                return "android:read_external_storage";
            case WRITE_EXTERNAL_STORAGE:
                return "android:write_external_storage";
            case RECORD_AUDIO:
                return "android:record_audio";
            case READ_SMS:
                return "android:read_sms";
            case RECEIVE_WAP_PUSH:
                return "android:receive_wap_push";
            case RECEIVE_MMS:
                return "android:receive_mms";
            case SEND_SMS:
                return "android:send_sms";
        }
        return null;
    }


    /**
     * Picks a string resource id using the same groups as createEventWithMsg, for example 167 or
     * 168 gives read_ext_storage. GROUP_PERMISSION and unknown codes fall to need_permission, so
     * the initial 0 is never returned.
     */
    public int getPermissionDescribe(int requestCode) {
        int res = 0;
        switch (requestCode) {
            case WRITE_CONTACTS:
            case GET_ACCOUNTS:
            case READ_CONTACTS:
                res = R.string.write_contacts;
                break;
            case READ_CALL_LOG:
            case READ_PHONE_STATE:
            case USE_SIP:
            case PROCESS_OUTGOING_CALLS:
            case ADD_VOICEMAIL:
            case CALL_PHONE:
            case WRITE_CALL_LOG:
                res = R.string.read_phone_state;
                break;
            case READ_CALENDAR:
            case WRITE_CALENDAR:
                res = R.string.read_calendar;
                break;
            case CAMERA:
                res = R.string.camera_etc;
                break;
            case BODY_SENSORS:
                res = R.string.body_sensors;
                break;
            case ACCESS_FINE_LOCATION:
            case ACCESS_COARSE_LOCATION:
                res = R.string.access_fine_location;
                break;
            case READ_EXTERNAL_STORAGE:
            case WRITE_EXTERNAL_STORAGE:
                res = R.string.read_ext_storage;
                break;
            case RECORD_AUDIO:
                res = R.string.record_audio;
                break;
            case READ_SMS:
            case RECEIVE_WAP_PUSH:
            case RECEIVE_MMS:
            case SEND_SMS:
                res = R.string.read_sms;
                break;
            default:
                res = R.string.need_permission;
                break;
        }
        return res;
    }

    /**
     * Returns true exactly for 150 through 173, because the listed constants cover that range with
     * no gaps. This lets a caller tell results for codes from this class apart from other request
     * codes.
     */
    public boolean isRequestPermission(int op) {
        if (op == GROUP_PERMISSION ||
                op == WRITE_CONTACTS ||
                op == GET_ACCOUNTS ||
                op == READ_CONTACTS ||
                op == READ_CALL_LOG ||
                op == READ_PHONE_STATE ||
                op == CALL_PHONE ||
                op == WRITE_CALL_LOG ||
                op == USE_SIP ||
                op == PROCESS_OUTGOING_CALLS ||
                op == ADD_VOICEMAIL ||
                op == READ_CALENDAR ||
                op == WRITE_CALENDAR ||
                op == CAMERA ||
                op == BODY_SENSORS ||
                op == ACCESS_FINE_LOCATION ||
                op == ACCESS_COARSE_LOCATION ||
                op == READ_EXTERNAL_STORAGE ||
                op == WRITE_EXTERNAL_STORAGE ||
                op == RECORD_AUDIO ||
                op == READ_SMS ||
                op == RECEIVE_WAP_PUSH ||
                op == RECEIVE_MMS ||
                op == SEND_SMS) {
            return true;
        }
        return false;
    }
}
