/*
 * Callback interface for an item value change and for restoring saved Bundle state.
 */
package mobi.briderix.racing.android;

import android.os.Bundle;

public interface StateListener6 {
   void onItemChanged(int value);

   void restoreState(Bundle state);
}
