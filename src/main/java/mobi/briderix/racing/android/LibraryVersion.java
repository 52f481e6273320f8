package mobi.briderix.racing.android;

/**
 * Code switching on this must also handle NONE.
 */
public enum LibraryVersion {
    LIBRARY_V3,
    LIBRARY_V4,
    NONE,
}
