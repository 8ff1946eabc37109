/*
 * An immutable pair of a directory and a file name inside it.
 */
package app.ads;

import java.io.File;

public final class FileLocation {
    public final File directory;
    public final String name;

    public FileLocation(File directory, String name) {
        this.directory = directory;
        this.name = name;
    }
}
