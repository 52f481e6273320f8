/*
 * Implements file operations over java.nio. move performs an atomic move that replaces any
 * existing target. getMetadata reads basic attributes without following links and converts them to
 * FileMetadata, returning null when the file system reports an error.
 */
package mobi.briderix.racing.android;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.FileSystemException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.nio.file.attribute.BasicFileAttributes;
import java.nio.file.attribute.FileTime;

public class NioFileSystem extends BaseFileSystem {
    @Override
    public void move(FileRef source, FileRef target) throws IOException {
        Checks2.checkNotNullParameter(source, "source");
        Checks2.checkNotNullParameter(target, "target");
        try {
            // REPLACE_EXISTING overwrites an existing target. A missing source becomes a
            // FileNotFoundException that keeps the original message.
            Files.move(source.toNioPath(), target.toNioPath(), StandardCopyOption.ATOMIC_MOVE, StandardCopyOption.REPLACE_EXISTING);
        } catch (NoSuchFileException err) {
            throw new FileNotFoundException(err.getMessage());
        } catch (UnsupportedOperationException err) {
            // An UnsupportedOperationException from the move is turned into a checked IOException.
            throw new IOException("atomic move not supported");
        }
    }

    @Override
    public FileMetadata getMetadata(FileRef path) throws IOException {
        Checks2.checkNotNullParameter(path, "path");
        return readMetadata(path.toNioPath());
    }

    public final FileMetadata readMetadata(Path nioPath) throws IOException {
        Checks2.checkNotNullParameter(nioPath, "");
        BasicFileAttributes attributes;
        try {
            // NOFOLLOW_LINKS makes a symlink report its own attributes. Any FileSystemException,
            // such as a missing path, yields null instead of an exception.
            attributes = Files.readAttributes(nioPath, BasicFileAttributes.class, LinkOption.NOFOLLOW_LINKS);
        } catch (FileSystemException err) {
            return null;
        }
        Path symlinkPath;
        if (attributes.isSymbolicLink()) {
            // The link target is read as stored and may be a relative path.
            symlinkPath = Files.readSymbolicLink(nioPath);
        }
        else {
            symlinkPath = null;
        }
        // Each timestamp goes through toMillisOrNull, so a zero time is stored as null.
        return new FileMetadata(attributes.isRegularFile(), attributes.isDirectory(), (symlinkPath != null) ? FileRef.Factory.fromNioPath(FileRef.FACTORY, symlinkPath, false, 1, null) : null, attributes.size(), (attributes.creationTime() != null) ? this.toMillisOrNull(attributes.creationTime()) : null, (attributes.lastModifiedTime() != null) ? this.toMillisOrNull(attributes.lastModifiedTime()) : null, (attributes.lastAccessTime() != null) ? this.toMillisOrNull(attributes.lastAccessTime()) : null, null, 128, null);
    }

    public final Long toMillisOrNull(FileTime time) {
        // A zero millisecond value counts as absent: 1500 returns 1500 and 0 returns null.
        final Long millis = time.toMillis();
        if (!(millis == 0L)) {
            return millis;
        }
        return null;
    }

    @Override
    public String toString() {
        return "NioSystemFileSystem";
    }
}
