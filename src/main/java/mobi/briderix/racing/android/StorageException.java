package mobi.briderix.racing.android;

import java.io.IOException;

/**
 * An IOException subtype with no members and only the implicit no-argument constructor.
 */
public final class StorageException extends IOException {

}
