package mobi.briderix.racing.android;

/**
 * Adds no members; any implementor is also a MarkerType3.
 */
public interface MarkerType2 extends MarkerType3 {}
