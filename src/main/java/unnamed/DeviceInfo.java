/*
 * A fixed triple of device id, OS version and model string, which the subscription request reads
 * to fill its headers.
 */
package unnamed;

// What the subscription server is told about the device, in the request headers.
public final class DeviceInfo {
    public final String hwid;
    public final String osVersion;
    public final String deviceModel;

    public DeviceInfo(String hwid, String osVersion, String deviceModel) {
        this.hwid = hwid;
        this.osVersion = osVersion;
        this.deviceModel = deviceModel;
    }
}
