// Stand-in for a class of the UTDID SDK (device-id library; its other device classes are in the tree): the device token.
package com.ta.utdid2.device;

public class a {

    private String utdid;
    private String deviceId;
    private String imei;
    private String imsi;
    private long creationTime;
    private long checksum;

    /** @return the utdid */
    public String f() {
        return utdid;
    }

    void e(String utdid) {
        this.utdid = utdid;
    }

    public String getDeviceId() {
        return deviceId;
    }

    void b(String deviceId) {
        this.deviceId = deviceId;
    }

    /** @return the creation time, ms */
    long a() {
        return creationTime;
    }

    void b(long creationTime) {
        this.creationTime = creationTime;
    }

    /** @return the IMSI */
    String e() {
        return imsi;
    }

    void c(String imsi) {
        this.imsi = imsi;
    }

    /** @return the IMEI */
    String d() {
        return imei;
    }

    void d(String imei) {
        this.imei = imei;
    }

    /** Sets the Adler32 checksum over the other fields. */
    void a(long checksum) {
        this.checksum = checksum;
    }
}
