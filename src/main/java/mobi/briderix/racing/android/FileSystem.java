/*
 * Declares the file operations callers use through one interface: opening readers, writers and
 * appenders, and deleting, renaming, creating directories, checking existence and reading length.
 * DEFAULT holds a DefaultFileSystem instance, and the I/O methods declare the checked exceptions
 * they may throw.
 */
package mobi.briderix.racing.android;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public interface FileSystem {
    Holder HOLDER = new Holder(null);
    FileSystem DEFAULT = new DefaultFileSystem();

    final class Holder {
        public Holder() {
        }

        public Holder(ConstructorMarker marker) {
            this();
        }
    }

    ReadableSource openReader(File file) throws FileNotFoundException;

    BufferedSink2 openAppender(File file) throws FileNotFoundException;

    void delete(File file) throws IOException;

    boolean exists(File file);

    void rename(File file, File file2) throws IOException;

    void mkdirs(File file) throws IOException;

    BufferedSink2 openWriter(File file) throws FileNotFoundException;

    long length(File file);
}
