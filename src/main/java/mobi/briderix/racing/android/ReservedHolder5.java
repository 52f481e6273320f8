package mobi.briderix.racing.android;

/**
 * Final and has no members, so it carries no state.
 */
public final class ReservedHolder5 {}
