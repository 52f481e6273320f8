package mobi.briderix.racing.android;

/**
 * Base type of MergeableSource. It declares nothing: none of its users calls a member of it.
 */
public interface BaseSource {
}
