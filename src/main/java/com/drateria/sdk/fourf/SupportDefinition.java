/*
 * Per-device workarounds keyed on Devices.getDeviceName(). Fixed model lists, plus custom lists
 * that callers can replace, decide whether the Camera1 path or manual focus is forced and whether
 * a device is supported. selectCamera uses them to build the camera object. Most checks match by
 * substring, while queryDeviceSupported and the model prefixes in unreliableFocusDistanceCapable
 * match by prefix.
 */
package com.drateria.sdk.fourf;

import android.content.Context;
import android.os.Build;

import com.drateria.sdk.fourf.camera.FourFCamera1;
import com.drateria.sdk.fourf.camera.FourFCamera2;
import com.drateria.sdk.fourf.camera.FourFCameraException;
import com.drateria.sdk.fourf.camera.IFourFCamera;
import com.drateria.sdk.model.help.Devices;

public class SupportDefinition {

    /**
     * Any device name containing one of these entries makes forceCamera1 return true.
     */
    private static String[] cam1_list = {
            "test-device-cam1",
            "VS996",
            "LG-H930",
            "LG-H931",
            "LG-H932",
            "LG-H933",
            "LG-US998",
            "LG-LS998U",
            "SM-J530F",
            "HUAWEI WAS-LX1A",
    };

    /**
     * The custom lists are replaced whole by the setters below; the fixed lists keep being checked
     * alongside them.
     */
    private static String[] custom_cam1_list = {
            "test-device-custom_cam1"
    };

    private static String[] manual_focus_list = {
            "test-device-cam1"
    };

    private static String[] custom_manual_focus_list = {
            "test-device-custom_manual_focus",
    };

    private static String[] allow_list = {
            "test-device-allow",
    };

    private static String[] block_list = {
            "test-device-block",
    };

    private static String[] custom_allow_list = {
            "test-device-custom-allow",
    };

    private static String[] custom_block_list = {
            "test-device-custom-block",
    };

    /**
     * Substring match, so any name containing SM-N920 turns preview zoom off.
     */
    public static boolean canPreviewZoom() {
        String deviceName = Devices.getDeviceName();
        return !(deviceName.contains("SM-N920") || deviceName.contains("Samsung SM-N920"));
    }

    private static boolean forceCamera1() {
        String deviceName = Devices.getDeviceName();
        for (String device : cam1_list) {
            if (deviceName.contains(device)) {
                return true;
            }
        }
        for (String device : custom_cam1_list) {
            if (deviceName.contains(device)) {
                return true;
            }
        }
        return false;
    }

    public static boolean forceManualFocus() {
        String deviceName = Devices.getDeviceName();
        for (String device : manual_focus_list) {
            if (deviceName.contains(device)) {
                return true;
            }
        }
        for (String device : custom_manual_focus_list) {
            if (deviceName.contains(device)) {
                return true;
            }
        }
        return false;
    }

    public static boolean override_min_focus_distance() {
        String deviceName = Devices.getDeviceName();
        if (deviceName.contains("HUAWEI YAL-L21")) {
            return true;
        }
        return false;
    }

    /**
     * Allow lists are checked before block lists, so a name matching both is supported, and a name
     * matching neither is supported by default.
     */
    public static boolean queryDeviceSupported() {
        String deviceName = Devices.getDeviceName();
        for (String device : allow_list) {
            if (deviceName.startsWith(device)) {
                return true;
            }
        }
        for (String device : custom_allow_list) {
            if (deviceName.startsWith(device)) {
                return true;
            }
        }
        for (String device : block_list) {
            if (deviceName.startsWith(device)) {
                return false;
            }
        }
        for (String device : custom_block_list) {
            if (deviceName.startsWith(device)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Substring match, so any name containing SM-A217 returns true.
     */
    public static boolean requires_capture_abort() {
        String deviceName = Devices.getDeviceName();
        if(deviceName.contains("SM-A217")){
            return true;
        }
        return false;
    }

    /**
     * API 24 or later without a forced Camera1 gets FourFCamera2, but if it cannot focus manually
     * that instance is dropped and FourFCamera1 is built instead; older API levels and forced
     * devices go straight to FourFCamera1. Either constructor may throw FourFCameraException.
     */
    public static IFourFCamera selectCamera(Context context) throws FourFCameraException {
        if (Build.VERSION.SDK_INT >= 24 && !forceCamera1()) {
            IFourFCamera result = new FourFCamera2(context);
            if (!result.getManualFocusCapable()) {
                return new FourFCamera1(context);
            }
            return result;
        }
        return new FourFCamera1(context);
    }

    /**
     * Replaces the array reference; it must not be null, since the matching checks loop over it
     * directly.
     */
    public static void setCustomAllowList(String[] allow_list) {
        SupportDefinition.custom_allow_list = allow_list;
    }

    public static void setCustomBlockList(String[] block_list) {
        SupportDefinition.custom_block_list = block_list;
    }

    public static void setCustomCamera1List(String[] list) {
        SupportDefinition.custom_cam1_list = list;
    }

    public static void setCustomManualFocusList(String[] list) {
        SupportDefinition.custom_manual_focus_list = list;
    }

    /**
     * The three model prefixes count only when Build.MANUFACTURER equals the given lowercase
     * string exactly; the last model matches by substring for any manufacturer.
     */
    public static boolean unreliableFocusDistanceCapable() {
        String deviceName = Devices.getDeviceName();
        if (Build.MANUFACTURER.equals("samsung")) {
            if (deviceName.startsWith("SM-T390") || deviceName.startsWith("SM-T395") || deviceName.startsWith("SM-T397")) {
                return true;
            }
        }
        if (deviceName.contains("HUAWEI YAL-L21")) {
            return true;
        }
        return false;
    }

    /**
     * Substring match against three fixed model names; any other device gets false.
     */
    public static boolean use_approximate_fov_only() {
        String deviceName = Devices.getDeviceName();
        if (deviceName.contains("Xiaomi M2103K19PG") ||
                deviceName.contains("Xiaomi M2103K19PI") ||
                deviceName.contains("Xiaomi 21061110AG")) {
            return true;
        }
        return false;
    }

}
