// Stand-in for Luban (top.zibin:Luban is not served by the registry): the builder the app calls.
// Compression itself is the tree's engine top/zibin/luban/a.java reading through b.java.
package top.zibin.luban;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import unnamed.PathFilter;

public final class Luban {
    private Luban() {
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        private final Context context;
        private final List<String> paths = new ArrayList<>();
        private int ignoreKb = 100;
        private String targetDir;
        private PathFilter filter;
        private OnCompressListener listener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder load(String path) {
            paths.add(path);
            return this;
        }

        /** Files of at most this many KB are handed back as they are. */
        public Builder ignoreBy(int kb) {
            ignoreKb = kb;
            return this;
        }

        public Builder setTargetDir(String dir) {
            targetDir = dir;
            return this;
        }

        /** Paths the filter rejects are handed back as they are. */
        public Builder filter(PathFilter filter) {
            this.filter = filter;
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            this.listener = listener;
            return this;
        }

        /** Compresses every loaded path on the calling thread. */
        public List<File> get() throws IOException {
            List<File> out = new ArrayList<>();
            for (String p : paths) out.add(compress(p));
            return out;
        }

        /** Compresses on a worker thread; the listener hears about each file on the main thread. */
        public void launch() {
            Handler main = new Handler(Looper.getMainLooper());
            for (String p : paths) {
                main.post(() -> { if (listener != null) listener.onStart(); });
                // Each path gets its own thread here, so files can finish in any order, while
                // Luban compresses them one after another on a serial executor.
                new Thread(() -> {
                    try {
                        File f = compress(p);
                        main.post(() -> { if (listener != null) listener.onSuccess(f); });
                    } catch (Throwable e) {
                        main.post(() -> { if (listener != null) listener.onError(e); });
                    }
                }, "luban").start();
            }
        }

        private File compress(String path) throws IOException {
            File src = new File(path);
            if ((filter != null && !filter.acceptsPath(path)) || src.length() <= ignoreKb * 1024L) return src;
            // The output defaults to the cache folder itself here, while Luban uses a
            // luban_disk_cache folder under it.
            File dir = new File(targetDir != null ? targetDir : context.getCacheDir().getAbsolutePath());
            if (!dir.exists()) dir.mkdirs();
            // The output name always ends in .jpg here, while Luban keeps the source file's
            // suffix.
            a engine = new a(new b(path), new File(dir, System.currentTimeMillis() + "_" + (int) (Math.random() * 1000) + ".jpg"));
            return engine.a();
        }
    }
}
