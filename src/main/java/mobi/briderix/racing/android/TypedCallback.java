/*
 * Names a ThrowingBiConsumer that takes a value and a ValueWriter.
 */
package mobi.briderix.racing.android;

public interface TypedCallback<T> extends ThrowingBiConsumer<T, ValueWriter>  {
}
