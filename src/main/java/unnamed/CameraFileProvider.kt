package unnamed

/** The camera capture's file provider settings, as the picker stand-in holds them (authority, public or app-private folder). */
typealias CameraFileProvider = PhotoCaptureConfig
