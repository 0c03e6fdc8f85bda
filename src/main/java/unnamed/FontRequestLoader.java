/*
 * Loads a Typeface for a font resource, either from bundled font files or through a font provider
 * request, and caches successful results. File families go to a FontProvider picked once for the
 * SDK version. Provider families first try a named system font, then the shared FontRequestTasks
 * cache, then a load on the caller's thread, a bounded wait on the executor, or a fully
 * asynchronous load in which callers for the same key share one task. Results reach the caller
 * through CallbackDispatcher.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class FontRequestLoader {
    public static final FontProvider LOADER;
    /**
     * Process-wide cache filled at the end of loadTypeface under keys from createCacheKey,
     * constructed with a size of 16.
     */
    public static final LruFontCache<String, Typeface> TYPEFACE_CACHE = new LruFontCache<>(16);

    static {
        // Picks the newest provider the running SDK supports: 29 and up, 28, then 26; below that,
        // the API 24 provider is used only when its addFontMethod was found, otherwise the base
        // provider.
        int i = Build.VERSION.SDK_INT;
        LOADER = i >= 29 ? new FontProviderApi29() : i >= 28 ? new FontProviderApi28() : i >= 26 ? new FontProviderApi26() : (i < 24 || FontProviderApi24.addFontMethod == null) ? new FontProviderBase() : new FontProviderApi24();
    }

    /**
     * Returns the typeface when it can be had without waiting; the asynchronous provider path
     * returns null and reports later through resultCallback. Any result that is not a provider
     * family is cast to FontFilesFamily.
     */
    public static Typeface loadTypeface(@NonNull Context context, @NonNull FontFamilies.FontFamilyResult fontFamilyResult, @NonNull Resources resources, int id, String path, int cookie, int style, FontCallbacks.ResultCallback resultCallback, boolean isXmlRequest) {
        boolean isProvider = fontFamilyResult instanceof FontFamilies.ProviderFontFamily;
        Typeface typeface = null;
        load: {
            if (isProvider) {
                FontFamilies.ProviderFontFamily providerFamily = (FontFamilies.ProviderFontFamily) fontFamilyResult;
                String systemFontFamilyName = providerFamily.systemFontFamilyName;
                boolean blocking = false;
                Typeface systemTypeface;
                // A named system family counts only when Typeface.create yields something other
                // than the default typeface, so a name that resolves to the default is treated as
                // not found.
                if (systemFontFamilyName != null && !systemFontFamilyName.isEmpty()) {
                    systemTypeface = Typeface.create(systemFontFamilyName, 0);
                    Typeface defaultTypeface = Typeface.create(Typeface.DEFAULT, 0);
                    if (systemTypeface == null || systemTypeface.equals(defaultTypeface)) {
                        systemTypeface = null;
                    }
                } else {
                    systemTypeface = null;
                }
                if (systemTypeface != null) {
                    if (resultCallback != null) {
                        resultCallback.callbackSuccessAsync(systemTypeface, null);
                    }
                    return systemTypeface;
                }
                // XML requests block when fetchStrategy is 0; requests made in code block only
                // when there is no callback to receive a later result.
                if (isXmlRequest ? providerFamily.fetchStrategy == 0 : resultCallback == null) {
                    blocking = true;
                }
                int timeout;
                // A value of -1 means no time limit, so a blocking load then runs directly on the
                // calling thread.
                if (isXmlRequest) {
                    timeout = providerFamily.timeout;
                } else {
                    timeout = -1;
                }
                Handler handler = FontCallbacks.ResultCallback.getHandler(null);
                CallbackHolder holder = new CallbackHolder(resultCallback);
                FontQuery request = providerFamily.providerRequest;
                CallbackDispatcher dispatcher = new CallbackDispatcher(holder, handler);
                if (blocking) {
                    // Key shared by FontRequestTasks' cache and its pending list; for example,
                    // cacheId "roboto" with style 1 gives "roboto-1".
                    String cacheKey = request.cacheId + "-" + style;
                    Typeface cached = FontRequestTasks.typefaceCache.get(cacheKey);
                    if (cached != null) {
                        dispatcher.onResult(new FontRequestTasks.TypefaceResult(cached));
                        typeface = cached;
                    } else if (timeout == -1) {
                        FontRequestTasks.TypefaceResult result = FontRequestTasks.loadSync(cacheKey, context, request, style);
                        dispatcher.onResult(result);
                        typeface = result.typeface;
                    } else {
                        SyncLoadCallable task = new SyncLoadCallable(cacheKey, context, request, style);
                        try {
                            Future future = FontRequestTasks.executor.submit(task);
                            Object o;
                            try {
                                o = future.get(timeout, TimeUnit.MILLISECONDS);
                            } catch (ExecutionException e) {
                                throw new RuntimeException(e);
                            } catch (InterruptedException e) {
                                throw e;
                            } catch (TimeoutException e) {
                                // A timeout is turned into InterruptedException so that it and a
                                // real interrupt share the handler below.
                                throw new InterruptedException("timeout");
                            }
                            FontRequestTasks.TypefaceResult result = (FontRequestTasks.TypefaceResult) o;
                            dispatcher.onResult(result);
                            typeface = result.typeface;
                        } catch (InterruptedException e) {
                            // Reports failure code -3 and leaves typeface null, so nothing is
                            // cached for this call.
                            dispatcher.onResult(new FontRequestTasks.TypefaceResult(-3));
                        }
                    }
                } else {
                    // On a cache hit the typeface is delivered and returned at once; on a miss
                    // this call returns null and the result is delivered later.
                    String cacheKey = request.cacheId + "-" + style;
                    Typeface cached = FontRequestTasks.typefaceCache.get(cacheKey);
                    if (cached != null) {
                        dispatcher.onResult(new FontRequestTasks.TypefaceResult(cached));
                        typeface = cached;
                    } else {
                        PendingReplyConsumer reply = new PendingReplyConsumer(dispatcher);
                        // Holding the lock makes the lookup of an existing pending list and the
                        // insertion of a new one atomic, so only the first caller for a key starts
                        // a load.
                        synchronized (FontRequestTasks.pendingLock) {
                            CompactArrayMap<String, ArrayList<ResultConsumer<FontRequestTasks.TypefaceResult>>> pending = FontRequestTasks.pendingReplies;
                            ArrayList<ResultConsumer<FontRequestTasks.TypefaceResult>> orDefault = pending.getOrDefault(cacheKey, null);
                            if (orDefault != null) {
                                // A request for this font is already running; wait for its result
                                orDefault.add(reply);
                                break load;
                            }
                            ArrayList<ResultConsumer<FontRequestTasks.TypefaceResult>> list = new ArrayList<>();
                            list.add(reply);
                            pending.put(cacheKey, list);
                        }
                        AsyncLoadCallable task = new AsyncLoadCallable(cacheKey, context, request, style);
                        ThreadPoolExecutor executor = FontRequestTasks.executor;
                        PendingRepliesHandler repliesHandler = new PendingRepliesHandler(cacheKey);
                        // Replies go to the calling thread's looper when it has one, otherwise to
                        // the main thread, because new Handler() on a thread without a looper
                        // throws.
                        Handler replyHandler = Looper.myLooper() == null ? new Handler(Looper.getMainLooper())
                                : new Handler();
                        executor.execute(new HandlerReplyRunnable<>(replyHandler, task, repliesHandler));
                    }
                }
            } else {
                // File families go straight to the version-specific LOADER; a null result is
                // reported with failure code -3.
                typeface = LOADER.createFromFamilyFiles(context, (FontFamilies.FontFilesFamily) fontFamilyResult, resources, style);
                if (resultCallback != null) {
                    if (typeface != null) {
                        resultCallback.callbackSuccessAsync(typeface, null);
                    } else {
                        resultCallback.callbackFailAsync(-3, null);
                    }
                }
            }
        }
        // Every path reaches this point except the early system-font return; a null result from a
        // timeout or from the asynchronous path is not cached.
        if (typeface != null) {
            TYPEFACE_CACHE.put(createCacheKey(resources, id, path, cookie, style), typeface);
        }
        return typeface;
    }

    /**
     * Joins package name, path, cookie, id and style with hyphens; for example, id 5, path
     * "a.ttf", cookie 0 and style 1 give "<package>-a.ttf-0-5-1".
     */
    public static String createCacheKey(Resources resources, int id, String path, int cookie, int style) {
        return new StringBuilder(resources.getResourcePackageName(id)).append('-').append(path).append('-').append(cookie).append('-').append(id).append('-').append(style).toString();
    }

    /**
     * Holds the caller's ResultCallback, which may be null, for CallbackDispatcher to report
     * results to.
     */
    public static final class CallbackHolder extends MediaCalendarHelper {
        public FontCallbacks.ResultCallback callback;

        public CallbackHolder(FontCallbacks.ResultCallback resultCallback) {
            this.callback = resultCallback;
        }
    }
}
