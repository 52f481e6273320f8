/*
 * Turns a non-null okio Path into a file source, using the string form of its java.io.File.
 */
package mobi.briderix.racing.android;

import okio.Path;

public final class PathConverter {

    public static final CoroutineBridge toFileHandle(Path path) {
        Checks2.checkNotNullParameter(path, "path");
        return FileSourceFactory.createFileSource(path.toFile().toString());
    }
}
