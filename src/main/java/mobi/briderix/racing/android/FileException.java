package mobi.briderix.racing.android;

import java.io.File;
import java.io.IOException;

public class FileException extends IOException {
    public final File file;
    public final File secondaryFile;
    public final String detail;

    private static String formatMessage(File file, File secondaryFile,
                                        String detailText) {
        // file is checked for null. secondaryFile and detail pass through and may be null.
        Checks2.checkNotNullParameter(file, "file");

        return FileErrorMessagesKt.formatFileError(file, secondaryFile, detailText);
    }

    /**
     * Constructor for default arguments: set bits of the mask mark the
     * optional parameters that are replaced with null.
     */
    public FileException(File file, File secondaryFile, String detail, int mask, DefaultConstructorMarker marker) {
        // Bit value 2 drops secondaryFile and bit value 4 drops detail. Mask 6 gives (file, null,
        // null). The marker is never read.
        this(file, (mask & 2) != 0 ? null : secondaryFile, (mask & 4) != 0 ? null : detail);
    }

    /**
     * Constructs a file exception with the specified file.
     *
     * @param file the file that caused the exception
     */
    public FileException(File file, File secondaryFile, String detail) {
        super(formatMessage(file, secondaryFile, detail));

        this.file = file;
        this.secondaryFile = secondaryFile;
        this.detail = detail;
    }

}
