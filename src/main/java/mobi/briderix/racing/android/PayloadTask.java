/*
 * Specialises TakeSlotHandler for NoOpSerializer, passing the user, task and listener straight to
 * the parent constructor.
 */
package mobi.briderix.racing.android;

public class PayloadTask extends TakeSlotHandler<NoOpSerializer> {
   public PayloadTask(User user, LoggingRequestTask task, NoOpSerializerList listener) {
      super(user, task, listener);
   }
}
