/*
 * Holds an immutable snapshot of a back gesture (touch position, progress and swipe edge), copied
 * either from an android.window.BackEvent through BackEventReader or from raw values.
 */
package mobi.briderix.racing.android;

import android.window.BackEvent;

public final class BackEventCompat {
   public final float progress;
   public final float touchX;
   public final int swipeEdge;
   public final float touchY;
   /**
    * Shared companion instance that holds no state.
    */
   public static final mobi.briderix.racing.android.BackEventCompat.Companion Companion = new mobi.briderix.racing.android.BackEventCompat.Companion((ConstructorMarker)null);

   /**
    * Reads each value through BackEventReader.INSTANCE, then delegates. The value constructor
    * takes touchX, touchY, progress, swipeEdge, which is not the order the fields are declared in.
    */
   public BackEventCompat(BackEvent backEvent) {
      this(BackEventReader.INSTANCE.getTouchX(backEvent), BackEventReader.INSTANCE.getTouchY(backEvent), BackEventReader.INSTANCE.getProgress(backEvent), BackEventReader.INSTANCE.getSwipeEdge(backEvent));
   }

   public BackEventCompat(float touchX, float touchY, float progress, int swipeEdge) {
      this.touchX = touchX;
      this.touchY = touchY;
      this.progress = progress;
      this.swipeEdge = swipeEdge;
   }

   public String toString() {
      return "BackEventCompat{touchX=" + this.touchX + ", touchY=" + this.touchY + ", progress=" + this.progress + ", swipeEdge=" + this.swipeEdge + '}';
   }

   public static final class Companion {
      public Companion() {
      }

      /**
       * The marker argument is ignored, and this only forwards to the no-argument constructor.
       */
      public Companion(ConstructorMarker marker) {
         this();
      }
   }
}
