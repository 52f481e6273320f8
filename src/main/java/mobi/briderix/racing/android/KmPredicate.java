/*
 * Single-method test over an IntSource that returns whether it matches.
 */
package mobi.briderix.racing.android;

public interface KmPredicate {
    boolean test(IntSource intSource);
}
