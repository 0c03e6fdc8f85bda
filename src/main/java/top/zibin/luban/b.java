/*
 * Path-backed stream source: each openStream opens a new FileInputStream, which a.java's repeated
 * reads rely on, and the caller must close it.
 */
package top.zibin.luban;

import java.io.FileInputStream;
import java.io.IOException;

import unnamed.OpenableFile;

public final class b implements OpenableFile {
    public final String a;

    @Override
    public final FileInputStream openStream() throws IOException {
        return new FileInputStream(this.a);
    }

    @Override
    public final String getPath() {
        return this.a;
    }

    public b(String path) {
        this.a = path;
    }
}
