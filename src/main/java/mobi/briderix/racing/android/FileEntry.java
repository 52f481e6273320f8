/*
 * A file exception that carries the file concerned, an optional second file and a reason.
 */
package mobi.briderix.racing.android;

import java.io.File;

public final class FileEntry extends FileException {
    public FileEntry (File fileOfException, File otherFile, String reason, int mask, EmptyHolderA2 markerObject) {
        // Bit 2 of mask drops otherFile and bit 4 drops reason; mask 6 passes both as null. The
        // marker is unused.
        this(fileOfException, (mask & 2) != 0 ? null : otherFile, (mask & 4) != 0 ? null : reason);
    }

    public FileEntry(File fileOfException, File otherFile, String reason) {
        super(fileOfException, otherFile, reason);
    }
}
