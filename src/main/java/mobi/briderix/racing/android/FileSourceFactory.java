/*
 * Builds a FilePathSource from a path after Checks2 rejects a null path.
 */
package mobi.briderix.racing.android;

public final class FileSourceFactory {
    public static final CoroutineBridge createFileSource(String filePath) {
        Checks2.checkParameterNotNull(filePath, "filePath");
        return new FilePathSource(filePath);
    }
}
