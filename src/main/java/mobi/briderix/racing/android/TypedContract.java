/*
 * Joins RawContract and ElementContract for element type E without adding anything.
 */
package mobi.briderix.racing.android;

public interface TypedContract<E> extends RawContract, ElementContract<E> {}
