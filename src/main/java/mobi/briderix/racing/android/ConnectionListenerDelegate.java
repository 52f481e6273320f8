/*
 * Forwards both ConnectionListener calls, arguments unchanged, to the wrapped StateListener and
 * adds no logic of its own.
 */
package mobi.briderix.racing.android;

import android.os.Bundle;

public final class ConnectionListenerDelegate
    implements ConnectionListener {
  
  public final StateListener delegate;

  public ConnectionListenerDelegate(
      final StateListener delegate) {
    this.delegate = delegate;
  }   
  
  @Override
  public final void onItemChanged(final int itemNumber) {
    delegate.onItemChanged(itemNumber);
  }

  @Override
  public final void restoreState(final Bundle bundle) {
    delegate.restoreState(bundle);
  }
}
