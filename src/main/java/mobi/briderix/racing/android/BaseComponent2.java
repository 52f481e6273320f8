package mobi.briderix.racing.android;

/**
 * Empty base of ObjectHelper2 (as Guava's Objects has one); it adds no members.
 */
public abstract class BaseComponent2 {
}
