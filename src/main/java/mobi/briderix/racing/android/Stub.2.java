package mobi.briderix.racing.android;

/**
 * Final and empty, so it has no members and cannot be subclassed.
 */
public final class Stub {}
