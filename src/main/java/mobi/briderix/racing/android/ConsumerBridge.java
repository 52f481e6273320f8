/*
 * Result listener that pairs a friend row with a target user. On a result it passes the row, the
 * user and the response to FriendRow.notifyDelete, while dispatch forwards to EventDispatch.
 */
package mobi.briderix.racing.android;

import mobi.sr.logic.user.UserInfo;

public final class ConsumerBridge
implements ResultListener5 {
   public final FriendRow owner;
   public final UserInfo target;

   public ConsumerBridge(FriendRow owner, UserInfo target) {
      this.owner = owner;
      this.target = target;
   }

   @Override
   public void dispatch(Object value, int category2) {
      EventDispatch.dispatch(this, value, category2);
   }

   @Override
   public final void onResult(Object response) {
      FriendRow.notifyDelete(this.owner, this.target, response);
   }
}
