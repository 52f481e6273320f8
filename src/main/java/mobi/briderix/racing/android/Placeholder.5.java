package mobi.briderix.racing.android;

/**
 * Final and empty: it holds no state and no behavior.
 */
public final class Placeholder {}
