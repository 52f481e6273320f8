/*
 * Stores the objects it is built with. When its callback method a receives a batch, it passes all
 * of them, with that batch, to the static com.facebook.c.a, with null as the fourth argument. The
 * completion flag and the three sets are the caller's own instances, so that call sees and can
 * change them.
 */
package mobi.briderix.racing.android;

import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class FacebookResultHandler implements com.facebook.j.a {
   public final com.facebook.c.d tracker;
   public final com.facebook.a token;
   public final AtomicBoolean completed;
   public final Set requests;
   public final Set successHandlers;
   public final Set errorHandlers;
   public final com.facebook.c sessionManager;

   public FacebookResultHandler(com.facebook.c.d tracker, com.facebook.a token, com.facebook.a.a_2 callback, AtomicBoolean completed, Set requests, Set successHandlers, Set errorHandlers, com.facebook.c sessionManager) {
      this.tracker = tracker;
      this.token = token;
      this.completed = completed;
      this.requests = requests;
      this.successHandlers = successHandlers;
      this.errorHandlers = errorHandlers;
      this.sessionManager = sessionManager;
   }

   @Override
   public final void a(com.facebook.j batch) {
      com.facebook.c.a(this.tracker, this.token, null, this.completed, this.requests, this.successHandlers, this.errorHandlers, this.sessionManager, batch);
   }
}
