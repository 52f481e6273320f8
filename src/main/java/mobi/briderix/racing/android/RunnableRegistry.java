/*
 * Keeps a list of runnables and runs each one once as it is registered. ScopedRegistry also runs
 * the whole list again on every item-state event from its host, and it stops listening when
 * disposed.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.IntArray;

import java.util.Iterator;

public class RunnableRegistry implements Disposable {
   public final Array<Runnable> runnables = new Array<>(2);

   public Runnable register(Runnable runnable) {
      this.runnables.add(runnable);
      // Registration runs the runnable at once, before any event.
      runnable.run();
      return runnable;
   }

   public boolean unregister(Runnable runnable) {
      // Removal compares by identity, not equals.
      return this.runnables.removeValue(runnable, true);
   }

   public boolean canPlay(IntArray touchpad) {
      return false;
   }

   @Override
   public void dispose() {}

   public static class ScopedRegistry extends RunnableRegistry {
      public final ItemStore host;
      public final Subscribable2.Listener2<DriverPair> listener;
      public final Array<Achievement> pending = new Array<>();

      public ScopedRegistry(ItemStore host) {
         this.host = host;
         // Subscribing in the constructor ties the registry to the host until dispose.
         this.listener = host.getItemState().subscribe((event) -> {
            Iterator iterator = this.runnables.iterator();

            while(iterator.hasNext()) {
               ((Runnable)iterator.next()).run();
            }

         });
      }

      @Override
      public boolean canPlay(IntArray touchpad) {
         return ItemScanner.hasPendingAny(touchpad, this.host, this.pending);
      }

      @Override
      public void dispose() {
         super.dispose();
         // Without this unsubscribe, the host keeps calling the runnables.
         this.host.getItemState().unsubscribe(this.listener);
      }
   }
}
