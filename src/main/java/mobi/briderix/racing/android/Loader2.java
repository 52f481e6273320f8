/*
 * Loads a T and delivers it to a Callback5; load may throw.
 */
package mobi.briderix.racing.android;

public interface Loader2<T> {
  void load(Callback5<T> listener) throws Exception;
}
