package mobi.briderix.racing.android;

/**
 * Has no members. Instances carry no state.
 */
public final class EmptyPlaceholder {
}
