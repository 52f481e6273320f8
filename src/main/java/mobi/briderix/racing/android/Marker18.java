package mobi.briderix.racing.android;

/**
 * Declares an empty interface with no members.
 */
public interface Marker18 {}
