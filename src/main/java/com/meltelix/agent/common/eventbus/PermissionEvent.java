/*
 * Holds the outcome of a permission request as a request code and a result type. Each subclass
 * adds nothing but its type, which names the permission group, and GroupEvent also carries a
 * message.
 */
package com.meltelix.agent.common.eventbus;

public class PermissionEvent {
    /**
     * The constructor does not check resultType, so keeping it to one of these four codes is up to
     * the sender.
     */
    public static final int RESULT_SUCCESS = 0;
    public static final int RESULT_FAILED = 1;
    public static final int RESULT_FAILED_ON_MIUI = 2;
    public static final int RESULT_GO_SETTING = 3;

    /**
     * The request code handed back, so a receiver can match the result to its request.
     */
    public final int requestCode;
    public final int resultType;

    public PermissionEvent(int requestCode, int resultType) {
        this.requestCode = requestCode;
        this.resultType = resultType;
    }

    /**
     * This class and the ones below it up to GroupEvent only pass both values to the base class.
     */
    public static class ContactsEvent extends PermissionEvent {

        public ContactsEvent(int requestCode, int resultType) {
            super(requestCode, resultType);
        }
    }

    public static class PhoneEvent extends PermissionEvent {

        public PhoneEvent(int requestCode, int resultType) {
            super(requestCode, resultType);
        }
    }

    public static class SmsEvent extends PermissionEvent {

        public SmsEvent(int requestCode, int resultType) {
            super(requestCode, resultType);
        }
    }

    public static class MicPhoneEvent extends PermissionEvent {

        public MicPhoneEvent(int requestCode, int resultType) {
            super(requestCode, resultType);
        }
    }

    public static class StorageEvent extends PermissionEvent {

        public StorageEvent(int requestCode, int resultType) {
            super(requestCode, resultType);
        }
    }

    public static class LocationEvent extends PermissionEvent {

        public LocationEvent(int requestCode, int resultType) {
            super(requestCode, resultType);
        }
    }

    public static class SensorsEvent extends PermissionEvent {

        public SensorsEvent(int requestCode, int resultType) {
            super(requestCode, resultType);
        }
    }

    public static class CameraEvent extends PermissionEvent {

        public CameraEvent(int requestCode, int resultType) {
            super(requestCode, resultType);
        }
    }

    public static class CalendarEvent extends PermissionEvent {

        public CalendarEvent(int requestCode, int resultType) {
            super(requestCode, resultType);
        }
    }

    /**
     * The only subclass with extra data: a message string.
     */
    public static class GroupEvent extends PermissionEvent {
        public final String message;
        public GroupEvent(int requestCode, int resultType, String message) {
            super(requestCode, resultType);
            this.message = message;
        }
    }
}
