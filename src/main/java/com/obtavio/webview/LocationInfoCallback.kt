/*
 * Answers a JS location request at once with the current longitude, latitude and whether fine
 * location is granted. It also starts location updates. Without permission, it requests the
 * permission and sets a listener that sends a second reply, adding gpsStatus, and then stops
 * location.
 */
package com.obtavio.webview

import org.json.JSONObject
import team.opay.olocation.LocationHelper
import team.opay.olog.OLogger
import unnamed.PermissionHelper

class LocationInfoCallback(
    private val fragment: WebFoundationFragment<*>,
) : (WebFoundationJsData) -> Unit {
    override fun invoke(jsData: WebFoundationJsData) {
        if (!PermissionHelper.hasPermissions(
                fragment.requireContext(), "android.permission.ACCESS_FINE_LOCATION"
            )
        ) {
            // Request code 0 is used for the fine location permission request.
            PermissionHelper.requestPermissions(
                0, fragment.requireActivity(), fragment, arrayOf("android.permission.ACCESS_FINE_LOCATION")
            )
            LocationHelper.setOnLocationListener {
                val obj1 = JSONObject()
                // JSONObject.put with a null value removes the key, so a missing generator leaves
                // longitude and latitude out.
                obj1.put("longitude", fragment.generator?.longitude()) // 经度
                obj1.put("latitude", fragment.generator?.latitude()) // 纬度
                val granted = PermissionHelper.hasPermissions(
                    fragment.requireContext(), "android.permission.ACCESS_FINE_LOCATION"
                )
                obj1.put("gpsPermission", granted) //gps权限
                obj1.put("gpsStatus", granted)
                jsData.callH5Method(obj1.toString()) // 回调H5
                LocationHelper.stopLocation()
            }
        } else {
            // With permission already granted, the listener only stops location after it first
            // runs.
            LocationHelper.setOnLocationListener {
                LocationHelper.stopLocation()
            }
        }
        LocationHelper.startLocation()
        // This first reply is sent before any fix arrives, so it holds whatever coordinates the
        // generator has now.
        val obj = JSONObject()
        obj.put("longitude", fragment.generator?.longitude()) // 经度
        obj.put("latitude", fragment.generator?.latitude()) // 纬度
        obj.put(
            "gpsPermission", PermissionHelper.hasPermissions(
                fragment.requireContext(), "android.permission.ACCESS_FINE_LOCATION"
            )
        ) //gps权限
        OLogger.debug("OMainIWebDelegate", obj.toString())
        jsData.callH5Method(obj.toString()) // 回调H5
    }
}
