/*
 * Exercises the web container under Robolectric. Each test either has a page call a bridge method
 * by name with a JSON argument, or drives the WebView's chrome and page clients directly, and then
 * checks what the container did. Answers to the page are read back as the javascript: URL loaded
 * last, which carries the named callback and its argument. Several features depend on the host of
 * the loaded page: pages of ViewUtils.h5Host() get the token, the clipboard, location and media,
 * and others do not, so the tests that need that host load it first. Two small content providers
 * answer the calendar and contacts queries, and resolve infos are added to the package manager so
 * that outgoing intents can resolve.
 */
package com.obtavio.webview

import android.app.Application
import android.Manifest
import android.app.Activity
import android.content.ClipboardManager
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.ResolveInfo
import android.database.MatrixCursor
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.View
import android.webkit.GeolocationPermissions
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.widget.TextView
import android.os.Looper
import android.provider.Telephony
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import unnamed.ResourceIds
import unnamed.ViewUtils
import team.opay.pay.pakistan.module.transfer.MoneyScreens.idleUntil

/**
 * The web container (WebFoundationActivity and its page fragment): a page's script calls the bridge
 * object the container registers, and the container answers the page or acts for it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WebFoundationJobsTest : OpenWebPage<WebFoundationActivity<*>>() {
    /**
     * The container under test is the one foundationActivity builds from the application.
     */
    override fun openContainer(app: Application) = foundationActivity(app)

    @Test
    fun pageKeepsAValueAndReadsItBack() {
        // saveCache and getCache use the same key. The answer is a script URL with the value
        // quoted, so "gold" coming back proves the round trip.
        call("saveCache", JSONObject().put("key", "plan").put("value", "gold"))
        call("getCache", JSONObject().put("key", "plan").put("callbackName", "onCache"))
        assertEquals("javascript:onCache('gold')", shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun pageSharesItsLinkToWhatsApp() {
        // Installing a package named com.whatsapp makes the app look present. The share goes
        // through a chooser whose wrapped send intent targets that package and joins content and
        // contentUrl with one space: "Fees" + " " + the link.
        shadowOf(RuntimeEnvironment.getApplication().packageManager)
            .installPackage(PackageInfo().apply { packageName = "com.whatsapp" })
        call("shareToWhatsApp", JSONObject().put("content", "Fees").put("contentUrl", "https://pages.example/fees"))
        val chooser = shadowOf(activity).nextStartedActivity
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("com.whatsapp", send.`package`)
        assertEquals("Fees https://pages.example/fees", send.getStringExtra(Intent.EXTRA_TEXT))
    }

    /**
     * Finds a view of the container activity by id, typed at the call site.
     */
    private fun <T : View> view(id: Int) = activity.findViewById<T>(id)

    @Test
    fun pageOpensAnotherPageUnderItsOwnTitle() {
        // A title passed with the link is fixed: the new container gets it in web_data with
        // changeableTitle false, so the next page cannot replace it.
        call("openPage", JSONObject().put("url", "https://pages.example/limits").put("title", "Limits"))
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(WebFoundationActivity::class.java.name, next.component!!.className)
        val data = next.getSerializableExtra("web_data") as WebFoundationData
        assertEquals("https://pages.example/limits", data.url)
        assertEquals("Limits", data.title)
        assertFalse(data.changeableTitle)
    }

    @Test
    fun pageClosesItself() {
        call("closePage", JSONObject())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun pageReloadsItself() {
        call("refreshPage", JSONObject())
        assertEquals(1, shadowOf(webView).reloadInvocations)
    }

    @Test
    fun pageOpensAnAppScreenByItsLink() {
        // The link becomes an intent limited to the app's own package, so only the app's screens
        // can take it.
        call("targetScheme", JSONObject().put("url", "opay://setting/entrance"))
        val next = shadowOf(activity).nextStartedActivity
        assertEquals("opay://setting/entrance", next.dataString)
        assertEquals(activity.packageName, next.`package`)
    }

    @Test
    fun pageCopiesTextAndReadsTheClipboardOnce() {
        // Copying puts the text in the clipboard's first item. The read is answered only after a
        // page of ViewUtils.h5Host() is loaded: it wraps the text in a JSON object and then leaves
        // an empty string on the clipboard, so a second read finds nothing.
        call("copyToClipboard", JSONObject().put("text", "PK36OPAY0001"))
        val clipboard = activity.getSystemService(ClipboardManager::class.java)
        assertEquals("PK36OPAY0001", clipboard.primaryClip!!.getItemAt(0).text.toString())
        webView.loadUrl(ViewUtils.h5Host() + "/account")
        call("clipText", JSONObject().put("callbackName", "onClip"))
        assertEquals("javascript:onClip('{\"text\":\"PK36OPAY0001\"}')", lastPageCall)
        assertEquals("", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun pageOfAnotherHostCannotReadTheClipboard() {
        // Without loading a page of ViewUtils.h5Host(), the current page counts as another host:
        // clipText answers an empty object and the copied text stays on the clipboard.
        call("copyToClipboard", JSONObject().put("text", "PK36OPAY0001"))
        call("clipText", JSONObject().put("callbackName", "onClip"))
        assertEquals("javascript:onClip('{}')", lastPageCall)
        assertEquals("PK36OPAY0001", activity.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun pageShowsAToast() {
        call("toast", JSONObject().put("text", "Saved"))
        assertEquals("Saved", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun pageSharesTextThroughTheSystemSheet() {
        call("share", JSONObject().put("link", "https://pages.example/fees").put("description", "Fees"))
        val chooser = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("Fees\nhttps://pages.example/fees", send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun pageReadsTheAppsBaseInfo() {
        // getBaseInfo is called on the bridge directly and returns JSON. For a page of the app's
        // own host, that JSON carries the same token as backend.token.
        webView.loadUrl(ViewUtils.h5Host() + "/account")
        val info = JSONObject(bridge.getBaseInfo())
        assertEquals("android", info.getString("platform"))
        assertEquals(backend.token, info.getString("token"))
    }

    @Test
    fun pageOfAnotherHostGetsNoTokenInTheBaseInfo() {
        // Every page gets the platform field, but a page of another host gets neither token nor
        // accountId.
        val info = JSONObject(bridge.getBaseInfo())
        assertEquals("android", info.getString("platform"))
        assertFalse(info.has("token") || info.has("accountId"))
    }

    @Test
    fun pageSetsItsTitle() {
        call("setTitle", JSONObject().put("title", "Fees and limits"))
        assertEquals("Fees and limits", view<TextView>(R.id.web_title).text.toString())
    }

    @Test
    fun pageSetsAMenuThatCallsItBack() {
        // The menu shows the given text. A tap calls the named callback with a JSON object
        // argument, whose content is not checked here.
        call("setMenuData", JSONObject().put("text", "Help").put("callbackName", "onMenu"))
        val menu = view<TextView>(R.id.web_iv_menu)
        assertEquals(View.VISIBLE, menu.visibility)
        assertEquals("Help", menu.text.toString())
        menu.performClick()
        assertTrue(lastPageCall!!.startsWith("javascript:onMenu('{"))
    }

    @Test
    fun pageHidesAndShowsItsTitleBarAndBackButtonAndColoursTheBar() {
        // Each bar call switches one view between GONE and VISIBLE. The colour string goes through
        // Color.parseColor, so "#00aa55" becomes the colour of the toolbar's ColorDrawable.
        call("hideGoBack", JSONObject())
        assertEquals(View.GONE, view<View>(R.id.web_iv_back).visibility)
        call("showGoBack", JSONObject())
        assertEquals(View.VISIBLE, view<View>(R.id.web_iv_back).visibility)
        call("hideTitleBar", JSONObject())
        assertEquals(View.GONE, view<View>(R.id.web_toolbar).visibility)
        call("showTitleBar", JSONObject())
        assertEquals(View.VISIBLE, view<View>(R.id.web_toolbar).visibility)
        call("hideTitleCloseBar", JSONObject())
        assertEquals(View.GONE, view<View>(R.id.webview_close).visibility)
        call("setTitleBarColor", JSONObject().put("titleBarColor", "#00aa55"))
        assertEquals(Color.parseColor("#00aa55"), (view<View>(R.id.web_toolbar).background as ColorDrawable).color)
    }

    @Test
    fun pageAddressWithATitleBarColourThatCannotBeReadStillOpens() {
        // A titleBarColor without a leading '#', such as "fff", is not a colour that
        // Color.parseColor accepts. The container still builds through setup and keeps its toolbar
        // visible.
        val app = RuntimeEnvironment.getApplication()
        val page = Robolectric.buildActivity(WebFoundationActivity::class.java, Intent(app, WebFoundationActivity::class.java)
            .putExtra("web_data", WebFoundationData("$PAGE?titleBarColor=fff"))).setup().get()
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.web_toolbar).visibility)
    }

    @Test
    fun pageHoldsTheBackKeyUntilItLetsGo() {
        // While back is blocked, the back key calls the page's onBack with an empty argument
        // instead of closing. After unBlockPageBack, the same key finishes the activity.
        call("blockPageBack", JSONObject().put("callbackName", "onBack"))
        activity.onBackPressed()
        assertFalse(activity.isFinishing)
        assertEquals("javascript:onBack('')", lastPageCall)
        call("unBlockPageBack", JSONObject())
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    /** The phone's calendar: one calendar (id 7), no events yet; it keeps what is inserted. */
    class CalendarProvider : ContentProvider() {
        /**
         * Records (path, values) for each insert, in order. The returned Uri ends with the running
         * count, so the first insert gets id 1.
         */
        val inserted = ArrayList<Pair<String, ContentValues>>()
        override fun onCreate() = true
        /**
         * Only the "/calendars" path returns a row, with _id 7. Any other query returns an empty
         * cursor, so there are no existing events.
         */
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor =
            MatrixCursor(arrayOf("_id")).apply { if (uri.path == "/calendars") addRow(arrayOf(7)) }
        override fun insert(uri: Uri, values: ContentValues?): Uri {
            inserted.add(uri.path!! to values!!)
            return ContentUris.withAppendedId(uri, inserted.size.toLong())
        }
        override fun getType(uri: Uri): String? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    @Test
    fun pageAddsAnEventToTheCalendar() {
        // Both calendar permissions are granted first, and the provider is registered under
        // "com.android.calendar" so the resolver reaches it. End minus begin is 1_800_003_600_000
        // - 1_800_000_000_000 = 3_600_000 ms, which is one hour.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
        val calendar = Robolectric.setupContentProvider(CalendarProvider::class.java, "com.android.calendar")
        call("addCalendarEvent", JSONObject().put("title", "Bill due").put("desc", "Electricity").put("beginTime", 1_800_000_000_000)
            .put("endTime", 1_800_003_600_000).put("callbackName", "onCalendar"))
        assertEquals("javascript:onCalendar('{\"status\":true}')", lastPageCall)
        // The event row lands on "/events" with calendar_id 7, the _id from the calendars query,
        // so the container takes the calendar from that query.
        val event = calendar.inserted.first { it.first == "/events" }.second
        assertEquals("Bill due", event.getAsString("title"))
        assertEquals(7, event.getAsInteger("calendar_id"))
    }

    @Test
    fun pageOpensAPlaceInTheMapsApp() {
        // The expected link puts latitude and longitude in center, joined by a comma escaped as
        // %2C: 24.86 and 67.01 give "24.86%2C67.01". A resolve info for exactly that intent lets
        // the package manager find a maps activity.
        val maps = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.google.com/maps/@?api=1&map_action=map&center=24.86%2C67.01"))
        shadowOf(activity.packageManager).addResolveInfoForIntent(maps, ResolveInfo().apply {
            activityInfo = android.content.pm.ActivityInfo().apply { packageName = "com.google.android.apps.maps"; name = "Maps" }
        })
        bridge.openGoogleMap(24.86, 67.01)
        repeat(3) { shadowOf(Looper.getMainLooper()).idle() }
        assertEquals(maps.data, shadowOf(activity).nextStartedActivity.data)
    }

    @Test
    fun pageGetsTheDeviceLocation() {
        // With fine location granted, the answer reports gpsPermission true and has latitude and
        // longitude keys; their values are not checked.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        call("getLocationInfo", JSONObject().put("callbackName", "onLocation"))
        val answer = JSONObject(lastPageCall!!.removePrefix("javascript:onLocation('").removeSuffix("')"))
        assertTrue(answer.getBoolean("gpsPermission"))
        assertTrue(answer.has("latitude") && answer.has("longitude"))
    }

    @Test
    fun pageOpensADataPageAndGetsItsResult() {
        // The data page is started for a result. The "data" extra of an OK result goes back to the
        // page unchanged through onPageResult.
        call("takeDataPage", JSONObject().put("url", "opay://userinfo/entrance"))
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals("opay://userinfo/entrance", started.intent.dataString)
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().putExtra("data", "{\"name\":\"Ali\"}"))
        assertEquals("javascript:onPageResult('{\"name\":\"Ali\"}')", lastPageCall)
    }

    @Test
    fun pageHandsItsResultToTheScreenThatOpenedIt() {
        // The page's JSON is set as EXTRA_TEXT of an OK result for the caller, and closePage true
        // finishes the container.
        call("listenerH5DataResult", JSONObject().put("orderNo", "A1").put("closePage", true))
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("A1", JSONObject(shadowOf(activity).resultIntent.getStringExtra(Intent.EXTRA_TEXT)!!).getString("orderNo"))
        assertTrue(activity.isFinishing)
    }

    /**
     * The chrome client the container set on the WebView; the !! fails the test if none was set.
     */
    private fun chrome() = shadowOf(webView).webChromeClient!!

    /**
     * Minimal file-chooser parameters. Only the accept types vary between tests, and they decide
     * which picker the container opens.
     */
    private class Params(private val types: Array<String>) : WebChromeClient.FileChooserParams() {
        override fun getMode() = MODE_OPEN
        override fun getAcceptTypes() = types
        override fun isCaptureEnabled() = false
        override fun getTitle(): CharSequence? = null
        override fun getFilenameHint(): String? = null
        override fun createIntent() = Intent(Intent.ACTION_GET_CONTENT)
    }

    @Test
    fun pageTitleShowsInTheTitleBarAndTheLoadingViewGoesWhenLoaded() {
        // A received title replaces the bar title, and progress 100 hides the loading container.
        chrome().onReceivedTitle(webView, "Fees and limits")
        assertEquals("Fees and limits", view<TextView>(R.id.web_title).text.toString())
        chrome().onProgressChanged(webView, 100)
        assertEquals(View.GONE, view<View>(R.id.loadingContainerLayout).visibility)
    }

    @Test
    fun onlyTheAppsOwnPagesGetTheLocationTheyAskFor() {
        // The geolocation answer follows the loaded page: with another host loaded the callback
        // gets allow false, and after loading a page of ViewUtils.h5Host() it gets true. allowed
        // starts as null, so a callback that is never called fails the assertion.
        var allowed: Boolean? = null
        webView.loadUrl("https://other.example/map")
        chrome().onGeolocationPermissionsShowPrompt("https://other.example", GeolocationPermissions.Callback { _, allow, _ -> allowed = allow })
        assertEquals(false, allowed)
        webView.loadUrl(ViewUtils.h5Host() + "/account")
        chrome().onGeolocationPermissionsShowPrompt(ViewUtils.h5Host(), GeolocationPermissions.Callback { _, allow, _ -> allowed = allow })
        assertEquals(true, allowed)
    }

    /**
     * Records how the container answered: grant keeps the resources granted, and deny sets the
     * flag.
     */
    private class MediaRequest(private val from: String) : PermissionRequest() {
        var granted: List<String>? = null
        var denied = false
        override fun getOrigin(): Uri = Uri.parse(from)
        override fun getResources() = arrayOf(RESOURCE_VIDEO_CAPTURE, RESOURCE_AUDIO_CAPTURE)
        override fun grant(resources: Array<String>?) { granted = resources?.toList() }
        override fun deny() { denied = true }
    }

    @Test
    fun onlyTheAppsOwnPagesGetTheCameraAndMicrophone() {
        webView.loadUrl("https://other.example/call")
        val outside = MediaRequest("https://other.example")
        // A page of another host is denied with nothing granted. The app's own page is granted
        // exactly the video and audio capture it asked for.
        chrome().onPermissionRequest(outside)
        assertTrue(outside.denied && outside.granted == null)
        webView.loadUrl(ViewUtils.h5Host() + "/account")
        val own = MediaRequest(ViewUtils.h5Host())
        chrome().onPermissionRequest(own)
        assertEquals(own.resources.toList(), own.granted)
    }

    @Test
    fun pageFileInputPicksADocument() {
        var picked: Array<Uri>? = null
        // The accept type application/pdf opens an ACTION_GET_CONTENT picker. The returned data
        // Uri reaches the callback only after posted work runs, which is why the test waits.
        chrome().onShowFileChooser(webView, ValueCallback { picked = it }, Params(arrayOf("application/pdf")))
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, started.intent.action)
        val doc = Uri.parse("content://docs.example/statement.pdf")
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(doc))
        idleUntil { picked != null }
        assertEquals(listOf(doc), picked?.toList())
    }

    @Test
    fun pageAsksForAPhotoFromAnAppPageAndItsFileInputGetsIt() {
        call("takePhoto", JSONObject().put("type", 4).put("action", "opay://userinfo/entrance").put("callbackName", "onTakePhoto"))
        assertEquals("javascript:onTakePhoto('{\"type\":4}')", lastPageCall)
        var picked: Array<Uri>? = null
        chrome().onShowFileChooser(webView, ValueCallback { picked = it }, Params(arrayOf("image/*")))
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals("opay://userinfo/entrance", started.intent.dataString)
        val result = "{\"result\":\"true\",\"imagePath\":\"/cache/id.jpg\"}"
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().putExtra("data", result))
        assertEquals("javascript:onTakePhotoResult('$result')", lastPageCall)
        assertEquals(listOf(Uri.fromFile(java.io.File("/cache/id.jpg"))), picked?.toList())
    }

    /** The phone book: every query answers one contact with a spaced number. */
    class ContactsProvider : ContentProvider() {
        /**
         * Every query gives the same row whatever the Uri, with the requested projection as
         * columns, or display_name and data1 when none is given.
         */
        override fun onCreate() = true
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor =
            MatrixCursor(p ?: arrayOf("display_name", "data1")).apply { addRow(arrayOf("Ali Khan", "0300 123 4567")) }
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun getType(uri: Uri): String? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    @Test
    fun pagePicksAContactFromThePhoneBook() {
        // Registered under "com.android.contacts" so the picked Uri resolves to it. The number
        // "0300 123 4567" reaches the page with its spaces removed, as "03001234567".
        Robolectric.setupContentProvider(ContactsProvider::class.java, "com.android.contacts")
        call("selectContact", JSONObject())
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, started.intent.action)
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://com.android.contacts/data/phones/5")))
        idleUntil { lastPageCall?.startsWith("javascript:onPageResult(") == true }
        val contact = JSONObject(lastPageCall!!.removePrefix("javascript:onPageResult('").removeSuffix("')"))
        assertEquals("03001234567", contact.getString("phone"))
        assertEquals("Ali Khan", contact.getString("name"))
    }

    @Test
    fun pageSavesAPictureToTheGalleryAndOpensOtherFiles() {
        // Storage write permission and a mounted external state are set before the call, and the
        // picture file is written beforehand at webpic/receipt.png under the pictures directory.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED)
        // the picture is already downloaded (the page's earlier download)
        java.io.File(activity.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES), "webpic/receipt.png")
            .apply { parentFile!!.mkdirs(); writeBytes(byteArrayOf(1, 2, 3)) }
        // With fileType png, one MediaStore image row is inserted, with the given name as display
        // name and the note as description. single() fails on zero rows or more than one.
        call("downloadFile", JSONObject().put("url", "https://pages.example/receipt.png").put("name", "receipt.png")
            .put("note", "Receipt A1").put("fileType", "png"))
        val resolver = shadowOf(activity.contentResolver)
        idleUntil { resolver.insertStatements.isNotEmpty() }
        val saved = resolver.insertStatements.single().contentValues
        assertEquals("receipt.png", saved.getAsString(android.provider.MediaStore.Images.Media.DISPLAY_NAME))
        assertEquals("Receipt A1", saved.getAsString(android.provider.MediaStore.Images.Media.DESCRIPTION))

        // A link without fileType opens as a browsable VIEW intent. The resolve info registered
        // for it gives a browser to take it.
        val pdf = Uri.parse("https://pages.example/statement.pdf")
        shadowOf(activity.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, pdf).addCategory(Intent.CATEGORY_BROWSABLE),
            ResolveInfo().apply { activityInfo = android.content.pm.ActivityInfo().apply { packageName = "com.android.browser"; name = "Browser" } })
        call("downloadFile", JSONObject().put("url", pdf.toString()))
        val open = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, open.action)
        assertEquals("https://pages.example/statement.pdf", open.dataString)
    }

    @Test
    fun pageThatFailsToLoadShowsTheErrorViewAndRetryLoadsItAgain() {
        // Order matters: the main-frame error comes between onPageStarted and onPageFinished.
        // After that finish, the error view is visible and the WebView is gone.
        val client = shadowOf(webView).webViewClient
        val mainFrame = object : android.webkit.WebResourceRequest {
            override fun getUrl() = Uri.parse("https://pages.example/fees")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        client.onPageStarted(webView, "https://pages.example/fees", null)
        client.onReceivedError(webView, mainFrame, object : android.webkit.WebResourceError() {
            override fun getErrorCode() = android.webkit.WebViewClient.ERROR_HOST_LOOKUP
            override fun getDescription() = "net::ERR_NAME_NOT_RESOLVED"
        })
        client.onPageFinished(webView, "https://pages.example/fees")
        assertEquals(View.VISIBLE, view<View>(ResourceIds.error).visibility)
        assertEquals(View.GONE, webView.visibility)

        // The retry button loads the same URL again. A clean start and finish then swaps the two
        // views back.
        view<View>(R.id.error_btn).performClick()
        assertEquals("https://pages.example/fees", lastPageCall)
        client.onPageStarted(webView, "https://pages.example/fees", null)
        client.onPageFinished(webView, "https://pages.example/fees")
        assertEquals(View.GONE, view<View>(ResourceIds.error).visibility)
        assertEquals(View.VISIBLE, webView.visibility)
    }

    @Test
    fun pageSendsTextStraightToWhatsApp() {
        // A resolve info for a text/plain SEND aimed at com.whatsapp lets the direct send resolve.
        // The text arrives unchanged as EXTRA_TEXT.
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").setPackage("com.whatsapp")
        shadowOf(activity.packageManager).addResolveInfoForIntent(send,
            ResolveInfo().apply { activityInfo = android.content.pm.ActivityInfo().apply { packageName = "com.whatsapp"; name = "Share" } })
        bridge.jumpToWhatsApp("Pay me back")
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals("com.whatsapp", started.`package`)
        assertEquals("Pay me back", started.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun appsOwnPageGetsTheUserWithoutWebAuthorisation() {
        // With a page of ViewUtils.h5Host() loaded, getUserInfo answers the callback with the
        // backend token directly, without the web-auth exchange that a page of another host goes
        // through.
        webView.loadUrl(ViewUtils.h5Host() + "/account")
        call("getUserInfo", JSONObject().put("callbackName", "onUser"))
        val user = JSONObject(lastPageCall!!.removePrefix("javascript:onUser('").removeSuffix("')"))
        assertEquals(backend.token, user.getString("token"))
    }

    @Test
    fun pageGetsTheCodeOfTheSmsThatArrives() {
        // The hex string becomes PDU bytes two digits at a time. The broadcast carries them in the
        // "pdus" extra with format "3gpp", and after the looper runs, the page's callback gets
        // only the code, in an otp field.
        call("getSmsOtp", JSONObject().put("callbackName", "onOtp"))
        // an SMS-DELIVER from +923400123544: "Your OPay code is 482913"
        val pdu = "00040C9129430021534400006221415100000018D9775D0E7A42C379D0F84D2E83D273100D27CBC566"
            .chunked(2).map { it.toInt(16).toByte() }.toByteArray()
        activity.sendBroadcast(Intent(Telephony.Sms.Intents.SMS_RECEIVED_ACTION).putExtra("pdus", arrayOf<Any>(pdu)).putExtra("format", "3gpp"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("javascript:onOtp('{\"otp\":\"482913\"}')", lastPageCall)
    }
}
