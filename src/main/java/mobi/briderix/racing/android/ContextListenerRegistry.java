/*
 * Keeps a set of ContextCallback listeners and hands each one the current Context. A new listener
 * is called at once if a context is already set, and setContext calls every registered listener.
 */
package mobi.briderix.racing.android;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ContextListenerRegistry {

   public volatile Context context = null;

   public final Set<ContextCallback> listeners = new CopyOnWriteArraySet<>();

   public void register(@NonNull ContextCallback listener) {
      Context context = this.context;
      if (context != null) {
         listener.onContextAvailable(context);
      }
      listeners.add(listener);
   }

   public void setContext(@NonNull Context context) {
      this.context = context;
      for (ContextCallback listener : listeners) {
         listener.onContextAvailable(context);
      }
   }

   public void clearContext() {
      // Clearing notifies no one; listeners only hear of the next setContext.
      context = null;
   }
}
