package app.ads;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import util.IoUtils;

/**
 * Type 20 is only stored (a session's operation marker). Type 21 is a versioned file: read and
 * write go through the factory's serializer for the version.
 */
public final class FilterSubscriber {
    public final int type;
    public final File file;
    public final String name;
    public final int version;
    public final RequestFactory factory;

    public FilterSubscriber(int type) {
        this.type = type;
        this.file = null;
        this.name = null;
        this.version = 0;
        this.factory = null;
    }

    public FilterSubscriber(File file, String name, int version, RequestFactory factory) {
        this.type = 21;
        this.file = file;
        this.name = name;
        this.version = version;
        this.factory = factory;
    }

    /** The stored value, or null when the file is missing or unreadable. */
    public Object read() {
        switch (type) {
            case 21:
                if (!file.exists()) {
                    return null;
                }
                InputStream in = null;
                try {
                    in = new FileInputStream(file);
                    return factory.newRequest(version).read(in);
                } catch (Exception e) {
                    return null;
                } finally {
                    IoUtils.closeQuietly(in);
                }
            default:
                return null;
        }
    }

    public void write(Object value) {
        switch (type) {
            case 21:
                OutputStream out = null;
                try {
                    file.getParentFile().mkdirs();
                    out = new FileOutputStream(file);
                    factory.newRequest(version).write(out, value);
                } catch (Exception e) {
                    file.delete();
                } finally {
                    IoUtils.closeQuietly(out);
                }
                return;
            default:
        }
    }
}
