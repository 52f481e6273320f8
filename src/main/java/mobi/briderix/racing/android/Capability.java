package mobi.briderix.racing.android;

/**
 * Declares no members beyond those inherited from u21.
 */
public interface Capability extends u21 {}
