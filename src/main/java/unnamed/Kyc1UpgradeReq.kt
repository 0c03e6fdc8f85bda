package unnamed

/**
 * Body type of an ApiService endpoint that no screen calls; no caller reads or sets a field.
 */
class Kyc1UpgradeReq
