package mobi.briderix.racing.android;

/**
 * Adds no members of its own; it only extends u21.
 */
public interface Identifiable3 extends u21 {}
