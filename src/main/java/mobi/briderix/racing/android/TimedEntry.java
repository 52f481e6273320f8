/*
 * Component built on an event bus that pairs a long time value with a UserInfo. Both fields are
 * public and are also exposed through getters.
 */
package mobi.briderix.racing.android;

import mobi.sr.logic.user.UserInfo;

public class TimedEntry extends BaseComponent {

   public long time;
   public UserInfo detail;

   public TimedEntry(long time, UserInfo detail, EventBus bus) {
      super(bus);
      this.time = time;
      this.detail = detail;
   }

   public long getTime() {
      return time;
   }

   public UserInfo getDetail() {
      return detail;
   }
}
