package mobi.briderix.racing.android;

/**
 * Final and without members, so it is usable only as a type.
 */
public final class PlaceholderHolder6 {}
