package mobi.briderix.racing.android;

/**
 * Empty marker interface with no methods, usable only as a type tag.
 */
public interface Marker25 {}
