package unnamed

/** The risk module's handle on the device-identifier SDK: the blackbox it has handed out. */
class ZenbeDexAgent : DeviceTokenBase()
