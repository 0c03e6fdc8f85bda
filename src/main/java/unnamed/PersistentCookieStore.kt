/*
 * Keeps HTTP cookies in memory, grouped by a host-only URL, and mirrors them as JSON in
 * SharedPreferences under the key "data". Cookies come in through add or storeCookie. Both key
 * every path and port of a host to one set. Every change calls scheduleSave, which saves at once,
 * after a delay, or never, depending on persistDelay. At construction the saved JSON is read back:
 * entries past their stored absolute expiry are dropped, and the rest get their remaining lifetime
 * as maxAge.
 */
package unnamed

import android.content.SharedPreferences
import team.opay.pay.envconfigapi.ConfigStorage
import java.net.CookieStore
import java.net.HttpCookie
import java.net.MalformedURLException
import java.net.URI
import java.net.URISyntaxException
import java.net.URL
import java.util.Collections
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class PersistentCookieStore(
    private val preferences: SharedPreferences,
    private val persistDelay: Long
) : CookieStore {
    /**
     * Maps a host URL to its cookies in insertion order. save writes a null key under "any" rather
     * than under "uris".
     */
    private val cookieMap: MutableMap<URL?, MutableSet<HttpCookie>>
    /**
     * A single Runnable, so each delayed save posts the same task.
     */
    private val saveTask = Runnable { this.save() }
    /**
     * True while a delayed save is pending, so a burst of changes posts only one save. save clears
     * it.
     */
    private var dirty = false
    /**
     * Records when each cookie was last stored. writeCookies uses it to turn a relative maxAge
     * into an absolute expiry time.
     */
    private val createdTimes = HashMap<HttpCookie, Long>()

    /**
     * Appends each unexpired cookie with an explicit maxAge to json. Cookies with maxAge -1 are
     * skipped, so they never outlive the process. json must be non-null whenever any cookie
     * qualifies.
     */
    fun writeCookies(cookies: Set<HttpCookie>, json: JSONArray?) {
        for (cookie in cookies) {
            if (cookie.maxAge != -1L && !cookie.hasExpired()) {
                val obj = JSONObject()

                obj.put("name", cookie.name)
                obj.put("value", cookie.value)
                obj.put("domain", cookie.domain)
                obj.put("path", cookie.path)
                obj.put("portlist", cookie.portlist)
                obj.put("discard", cookie.discard)
                obj.put("secure", cookie.secure)
                obj.put("version", cookie.version)

                val now = System.currentTimeMillis()
                // A cookie with no recorded store time is treated as created now.
                val created = createdTimes[cookie] ?: now
                // Stores an absolute expiry: maxAge 3600 created at 1,000,000 gives 4,600,000.
                obj.put("expires", cookie.maxAge * 1000 + created)

                json!!.put(obj)
            }
        }
    }

    @Synchronized
    fun storeCookie(url: URL?, cookie: HttpCookie) {
        if (url == null) {
            return
        }
        var key = url
        try {
            // Fit all URLs with all paths sharing the same cookies
            key = URL("http", url.host, "")
        } catch (e: MalformedURLException) {
            // A malformed host URL throws only in debug builds. Otherwise the unmodified URL stays
            // the key.
            if (ConfigStorage.getInstance().debugEnabled) {
                throw IllegalStateException(e.toString())
            }
        }

        // The host's set is created on first use.
        val cookies = cookieMap[key]
            ?: LinkedHashSet<HttpCookie>().also {
                cookieMap[key] = it
            }
        cookies.remove(cookie)
        cookies.add(cookie)
        // Re-adding a cookie restarts its expiry clock for the next save.
        createdTimes[cookie] = System.currentTimeMillis()
    }

    @Synchronized
    override fun add(uri: URI?, cookie: HttpCookie) {
        try {
            if (cookie.name == "sessionid") {
                return
            }
            storeCookie(uri?.toURL(), cookie)
            scheduleSave()
        } catch (e: MalformedURLException) {
            if (ConfigStorage.getInstance().debugEnabled) {
                throw IllegalStateException(e.toString())
            }
        }
    }

    @Synchronized
    override fun get(uri: URI): List<HttpCookie> {
        val url = try {
            uri.toURL()
        } catch (e: MalformedURLException) {
            if (ConfigStorage.getInstance().debugEnabled) {
                throw IllegalStateException(e.toString())
            }
            return emptyList()
        }

        val cookies = HashSet<HttpCookie>()
        for ((key, cookieSet) in cookieMap) {
            // Keys are host-only http URLs. So a URI with a path, a port or the https scheme never
            // equals its key, and lookups then rely on domain matching.
            val any = url == key
            val iterator = cookieSet.iterator()
            while (iterator.hasNext()) {
                val cookie = iterator.next()
                if (any || HttpCookie.domainMatches(cookie.domain, uri.host)) {
                    if (cookie.hasExpired()) {
                        iterator.remove()
                        // Pruning changes the stored state, so each removal schedules a save.
                        scheduleSave()
                    } else if (!cookies.contains(cookie)) {
                        cookies.add(cookie)
                    }
                }
            }
        }

        return cookies.toList()
    }

    @Synchronized
    override fun getCookies(): MutableList<HttpCookie> {
        val cookies = HashSet<HttpCookie>()
        for (cookieSet in cookieMap.values) {
            val iterator = cookieSet.iterator()
            while (iterator.hasNext()) {
                val cookie = iterator.next()
                if (cookie.hasExpired()) {
                    iterator.remove()
                    scheduleSave()
                } else if (!cookies.contains(cookie)) {
                    cookies.add(cookie)
                }
            }
        }
        return Collections.unmodifiableList<HttpCookie>(ArrayList<HttpCookie>(cookies))
    }

    @Synchronized
    override fun getURIs(): MutableList<URI?> {
        // The initial capacity is one below the key count, floored at 0; for example, 3 keys give
        // 2. It is only a sizing hint.
        val uris: MutableList<URI?> = ArrayList((cookieMap.keys.size - 1).coerceAtLeast(0))
        for (url in cookieMap.keys) {
            if (url != null) {
                try {
                    uris.add(url.toURI())
                } catch (e: URISyntaxException) {
                    if (ConfigStorage.getInstance().debugEnabled) {
                        throw IllegalStateException(e.toString())
                    }
                }
            }
        }
        return Collections.unmodifiableList<URI?>(uris)
    }

    @Synchronized
    override fun removeAll(): Boolean {
        if (cookieMap.isEmpty()) {
            return false
        }
        cookieMap.clear()
        scheduleSave()
        return true
    }

    @Synchronized
    override fun remove(uri: URI?, cookie: HttpCookie): Boolean {
        val url: URL?
        try {
            url = uri?.toURL()?.let { URL("http", it.host, "") }
        } catch (e: MalformedURLException) {
            if (ConfigStorage.getInstance().debugEnabled) {
                throw IllegalStateException(e.toString())
            }
            return false
        }
        // Looked up by the same host key storeCookie builds.
        val cookies = cookieMap[url]
        if (cookies != null) {
            if (cookies.remove(cookie)) {
                scheduleSave()
                return true
            }
        }
        return false
    }

    /**
     * Runs once at construction while holding the object lock. A missing or empty "data" string
     * leaves the store empty.
     */
    init {
        this.cookieMap = LinkedHashMap<URL?, MutableSet<HttpCookie>>()

        synchronized(this@PersistentCookieStore) {
            try {
                val data = preferences.getString("data", "") !!
                if (!data.isEmpty()) {
                    val obj = JSONObject(data)

                    val array = obj.optJSONArray("any")
                    if (array != null) {
                        loadCookies(array, null)
                    }

                    // "uris" is required. If it is missing, a JSONException is thrown and the
                    // catch path below runs.
                    val uris = obj.getJSONObject("uris")

                    for (key in uris.keys()) {
                        val cookies = uris.getJSONArray(key)
                        // Each key is a saved host URL string, rebuilt into a URL for storeCookie.
                        loadCookies(cookies, URL(key))
                    }
                }
            } catch (e: JSONException) {
                // After corrupt JSON or a bad URL, a save is scheduled. It rewrites the preference
                // from whatever loaded before the error.
                scheduleSave()
            } catch (e: MalformedURLException) {
                scheduleSave()
            }
        }
    }

    /**
     * Rebuilds each cookie whose stored absolute expiry is still ahead and stores it; cookies
     * already past it are skipped. A missing expires, name, discard, secure or version field
     * throws JSONException.
     */
    fun loadCookies(cookies: JSONArray, url: URL?) {
        val now = System.currentTimeMillis()

        val N = cookies.length()
        for (i in 0 until N) {
            val obj = cookies.getJSONObject(i)
            val expires = obj.getLong("expires")
            if (expires > now) {
                val cookie = HttpCookie(obj.getString("name"), obj.optString("value", ""))

                cookie.domain = obj.optString("domain", "")
                cookie.path = obj.optString("path", "")
                cookie.portlist = obj.optString("portlist", "")
                cookie.discard = obj.getBoolean("discard")
                cookie.secure = obj.getBoolean("secure")
                cookie.version = obj.getInt("version")

                // Converts back to seconds left. For example, an expiry of 4,600,000 read at
                // 2,000,000 gives 2600, and integer division drops any partial second.
                cookie.maxAge = (expires - now) / 1000

                storeCookie(url, cookie)
            }
        }
    }

    @Synchronized
    fun save() {
        dirty = false

        val editor = preferences.edit()

        val root = JSONObject()
        try {
            val uris = JSONObject()
            root.put("uris", uris)

            for ((key, cookies) in cookieMap) {
                val json = JSONArray()
                if (null == key) {
                    root.put("any", json)
                } else {
                    uris.put(key.toString(), json)
                }
                writeCookies(cookies, json)
            }
        } catch (e: JSONException) {
            // On a JSON error nothing is written, so the previously saved data stays in place.
            return
        }

        editor.putString("data", root.toString())
        editor.apply()
    }

    /**
     * persistDelay sets the policy. -1 never persists and 0 saves synchronously. Any other value
     * posts one save to the main thread while none is pending, so every change made before that
     * save runs is written by it. The synchronized callers guard dirty.
     */
    fun scheduleSave() {
        val persist = persistDelay
        if (persist == -1L) {
            return
        } else if (persist == 0L) {
            save()
        } else if (!dirty) {
            dirty = true
            MainThreadPoster.postDelayed(saveTask, persist)
        }
    }
}
