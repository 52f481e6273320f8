/*
 * Keeps observers in insertion order and forwards each event to every one of them; fireEvent
 * always passes index 0. An observer added twice gets each event twice. removeListener compares by
 * identity and drops only the first match.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;

import java.util.Iterator;

public class EventDispatcher5 implements EventSource {
   public Array<Dispatcher5> listeners = new Array<>();

   @Override
   public void addObserver(Dispatcher5 observer) {
      listeners.add(observer);
   }

   public void fireEvent(Object event) {
      this.dispatchEvent(event, 0);
   }

   public void clearListeners() {
      listeners.clear();
   }

   public void removeListener(Dispatcher5 listener) {
      listeners.removeValue(listener, true);
   }

   @Override
   public void dispatchEvent(Object event, int index) {
      Iterator observerIterator = listeners.iterator();

      while (observerIterator.hasNext()) {
         Dispatcher5 eventListener = (Dispatcher5) observerIterator.next();
         eventListener.dispatch(event, index);
      }

   }
}
