/*
 * Holds the settings for one web page as a Java-serializable object whose fields Gson reads and
 * writes under the @SerializedName keys. Only url comes from the constructor, and the other fields
 * start at fixed defaults.
 */
package com.obtavio.webview

import com.google.gson.annotations.SerializedName

import java.io.Serializable

open class WebFoundationData(url: String) : Serializable {
    /**
     * Both the map and its values may be null.
     */
    @SerializedName("headerMap")
    open var headerMap: MutableMap<String, String?>? = null

    /**
     * Has no initializer because the init block below assigns it from the constructor argument.
     */
    @SerializedName("url")
    var url: String

    @SerializedName("title")
    open var title: String = ""

    @SerializedName("showBack")
    open var showBack: Boolean = true

    @SerializedName("showTitleClose")
    open var showTitleClose: Boolean = true

    /**
     * 是否显示导航栏
     */
    @SerializedName("showToolbar")
    open var isShowToolbar: Boolean = true

    @SerializedName("changeableTitle")
    open var changeableTitle: Boolean = true

    /**
     *缓存模式
     */
    @SerializedName("cacheMode")
    open var cacheMode: Int = -1

    @SerializedName("cookie")
    open var cookie: String = ""

    @SerializedName("userAgent")
    open var userAgent: String = ""

    /**
     * 是否显示加载动画
     */
    @SerializedName("isShowLoadingView")
    open var isShowLoadingView: Boolean = true

    /**
     * 自定义状态栏颜色类型
     */
    @SerializedName("isDarkMode")
    open var titleBarColor: String = "#ffffff"

    init {
        this.url = url
    }
}
