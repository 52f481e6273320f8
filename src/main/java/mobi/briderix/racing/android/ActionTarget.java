package mobi.briderix.racing.android;

/**
 * Base type of ActionHandler2. It declares nothing: none of its users calls a member of it.
 */
public interface ActionTarget {
}
