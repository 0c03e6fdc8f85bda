/*
 * Builds a name-to-value string map on the first getHeaders call and reuses it after that. Each
 * name's non-empty factory outputs are joined with commas, and names whose result is empty are
 * left out. equals, hashCode and toString look only at the factory map, never at the cache.
 * Builder exposes a shared default map holding a sanitized User-Agent, and StringHeader is a
 * factory that always yields one fixed string.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Headers that are built lazily from lists of {@link HeaderFactory} objects and then cached.
 */
public final class LazyHeaders implements HeaderSource {
    /**
     * An unmodifiable view over the caller's map, not a copy. Later changes to that map still show
     * here, but not in a cache that is already built.
     */
    public final Map<String, List<HeaderFactory>> headers;

    /**
     * volatile so the unlocked read in getHeaders sees a fully built map once another thread has
     * published it.
     */
    public volatile Map<String, String> headersCache;

    public LazyHeaders(Map<String, List<HeaderFactory>> headers) {
        this.headers = Collections.unmodifiableMap(headers);
    }

    @Override
    public Map<String, String> getHeaders() {
        if (headersCache == null) {
            synchronized (this) {
                // Rechecking under the lock stops two threads that both saw null from building the
                // map twice.
                if (headersCache == null) {
                    headersCache = Collections.unmodifiableMap(buildHeaders());
                }
            }
        }
        return headersCache;
    }

    public final HashMap<String, String> buildHeaders() {
        // A new map on every call; getHeaders wraps it as unmodifiable before caching it.
        HashMap<String, String> result = new HashMap<>();

        for (Map.Entry<String, List<HeaderFactory>> entry : headers.entrySet()) {
            List<HeaderFactory> factories = entry.getValue();
            StringBuilder sb = new StringBuilder();
            for (int i = 0, size = factories.size(); i < size; i++) {
                HeaderFactory headerFactory = factories.get(i);
                // A null or empty result from a factory is skipped, since TextUtils.isEmpty treats
                // both as empty.
                String header = headerFactory.buildHeader();
                if (!TextUtils.isEmpty(header)) {
                    sb.append(header);
                    // Commas are placed by list position. Factories returning "a", "" and "b" give
                    // "a," and then "a,b", with the empty middle skipped.
                    if (i != factories.size() - 1) {
                        sb.append(',');
                    }
                }
            }
            String headerValue = sb.toString();
            // A name whose factories yield nothing gets no entry at all, rather than an empty
            // value.
            if (!TextUtils.isEmpty(headerValue)) {
                result.put(entry.getKey(), headerValue);
            }
        }

        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof LazyHeaders) {
            LazyHeaders that = (LazyHeaders) o;
            // Two instances are equal when their factory maps match, which relies on each
            // factory's equals; StringHeader, for example, compares its value.
            return headers.equals(that.headers);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return headers.hashCode();
    }

    @Override
    public String toString() {
        return "LazyHeaders{" + "headers=" + headers + '}';
    }

    public static final class Builder {
        /**
         * Built once when Builder is initialised, then shared, unmodifiable, by every Builder.
         */
        public static final Map<String, List<HeaderFactory>> DEFAULT_HEADERS = 
                getSanitizedUserAgent();
        
        public Map<String, List<HeaderFactory>> headers = DEFAULT_HEADERS;

        private static Map<String, List<HeaderFactory>> getSanitizedUserAgent() {
            // The property may be absent. TextUtils.isEmpty treats null as empty, so in that case
            // no User-Agent entry is made.
            String defaultUserAgent = System.getProperty("http.agent");
            
            if (!TextUtils.isEmpty(defaultUserAgent)) {
                int length = defaultUserAgent.length();
                StringBuilder sb = new StringBuilder(defaultUserAgent.length());
                
                for (int i = 0; i < length; i++) {
                    char c = defaultUserAgent.charAt(i);
                    
                    boolean controlChar = c <= '\u001F';
                    
                    // Replace control characters (except tab) and non-ASCII characters
                    if (controlChar && c != '\t' || c >= '\u007F') {
                        c = '?';
                    }
                    
                    sb.append(c);
                }
                
                defaultUserAgent = sb.toString();
            }

            // Sized for the single entry this map can hold.
            Map<String, List<HeaderFactory>> defaultHeaders = new HashMap<>(2);
            
            if (!TextUtils.isEmpty(defaultUserAgent)) {
                defaultHeaders.put("User-Agent",
                        Collections.<HeaderFactory>singletonList(new StringHeader(defaultUserAgent)));
            }
            
            defaultHeaders = Collections.unmodifiableMap(defaultHeaders);

            return defaultHeaders;
        }
    }

    public static final class StringHeader implements HeaderFactory {
        @NonNull
        public final String value;

        public StringHeader(@NonNull String value) {
            this.value = value;
        }

        @Override
        public String buildHeader() {
            // Returns the same string on every call.
            return value;
        }

        @Override
        public boolean equals(Object o) {
            if (o instanceof StringHeader) {
                StringHeader other = (StringHeader) o;
                // Equality and hash follow the value alone, so two headers with equal text compare
                // equal in the map comparisons of the outer class.
                return value.equals(other.value);
            }
            return false;
        }

        @Override
        public int hashCode() {
            return value.hashCode();
        }

        @NonNull
        @Override
        public String toString() {
            return "StringHeaderFactory{" + "value='" + value + '\'' + '}';
        }
    }
    
}
