package mobi.briderix.racing.android;

/**
 * Adds no members; implementing it means implementing u21.
 */
public interface RecordMarker extends u21 {}
