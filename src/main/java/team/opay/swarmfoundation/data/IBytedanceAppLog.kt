package team.opay.swarmfoundation.data

/**
 * bytedance app log
 */
class IBytedanceAppLog : IDataGenerator {
    /**
     * device id
     */
    var deviceId = ""

    /**
     * ssid
     */
    var SSID = ""

    /**
     * sdk version
     */
    var sdkVersion = ""
}
