package mobi.briderix.racing.android;

/**
 * Base type of ChatHeaderContract, Contract2, ExtendedContract, MarkerInterface2. It declares
 * nothing: none of its users calls a member of it.
 */
public interface BaseContract {
}
