/*
 * Keeps a queue of pending Listenable entries and delivers each incoming packet to them, matching
 * on message id and sequence. Some entries are removed once they match, and others stay for later
 * packets. shouldRemoveHandler reports true.
 */
package mobi.briderix.racing.android;

import io.netty.channel.Channel;

import java.util.Iterator;
import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;

public class ResponseDispatcher
  implements ConnectionHandler {

  public final Queue<Listenable> pending = new LinkedBlockingQueue<>();

  /**
   * Removing first ensures the entry appears only once, moving it to the back of the queue.
   */
  public synchronized void register(Listenable listenable) {
    pending.remove(listenable);
    pending.add(listenable);
  }

  @Override
  public void onDisconnected() {

  }

  public void clearPending() {
    pending.clear();
  }

  @Override
  public void onRegistered(Channel channel) {
  }

  @Override
  public boolean shouldRemoveHandler() {
    return true;
  }

  @Override
  public void handlePacket(Packet message, Channel channel) {
    dispatch(message);
  }

  public void dispatch(Packet message) {
    Iterator<Listenable> iterator = pending.iterator();
    while (iterator.hasNext()) {
      Listenable next = iterator.next();
      int messageId = message.getMessageId();
      int sequence = message.getSequence();

      // Delivered and dropped only when both getSize matches the sequence and getIndex matches the
      // message id.
      if (next instanceof AbstractEnemyState) {
        if (next.getSize() == sequence && next.getIndex() == messageId) {
          next.removeListener(message);
          iterator.remove();
        }
        continue;
      }
      // Receives every packet whose id matches, but stays queued.
      if (next instanceof IdentifiedEntity) {
        if (next.getIndex() == messageId) {
          next.removeListener(message);
        }
        continue;
      }
      // Any other entry receives every packet and is never dropped here.
      next.removeListener(message);
    }
  }

  /**
   * Only AbstractEnemyState entries whose getSize equals the id are dropped.
   */
  public void removeByKey(int requestId) {
    Iterator<Listenable> iterator = pending.iterator();
    while (iterator.hasNext()) {
      Listenable next = iterator.next();
      if (next instanceof AbstractEnemyState) {
        if (next.getSize() == requestId) {
          iterator.remove();
        }
      }
    }
  }

}
