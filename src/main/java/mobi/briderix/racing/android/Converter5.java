/*
 * A ThrowingBiConsumer whose second argument is a ValueWriter3.
 */
package mobi.briderix.racing.android;

public interface Converter5<T>
  extends ThrowingBiConsumer<T, ValueWriter3> {

}
