/*
 * Joins BaseSource and ItemSource6 into one type that declares no members of its own.
 */
package mobi.briderix.racing.android;

public interface MergeableSource extends BaseSource, ItemSource6 {}
