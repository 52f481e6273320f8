/*
 * A registry of typed event callbacks; T lets each addListener call return the implementing type
 * for chaining.
 */
package mobi.briderix.sr.android;

import mobi.briderix.racing.android.TypedCallback;

public interface ListenerRegistry<T extends ListenerRegistry<T>> {
  <U> T addListener(Class<U> eventClass, TypedCallback<? super U> listener);
}
