/*
 * Base for pooled, time-based actions that drive a subclass's update with a progress value. step
 * calls begin on the first step, adds delta to elapsed and computes progress as elapsed over
 * duration. That progress passes through the optional interpolation, is flipped when reverse is
 * set, and end runs on the step that completes. clearState readies the action to run again with
 * the same settings, while reset also clears duration, interpolation and reverse for reuse from a
 * pool.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.utils.Pool;

public abstract class TweenAction extends PoolableElement {

   /**
    * Applies the progress from 0 to 1, inverted when reverse is set.
    */
   public abstract void update(float percent);

   // ========================================================================
   // state

   public Interpolation interpolation;
   public float duration;
   public float elapsed;
   public boolean reverse;
   public boolean started;
   public boolean complete;

   // ========================================================================
   // ctor

   public TweenAction() {}

   public TweenAction(float duration) {
      this.duration = duration;
   }

   public TweenAction(float duration, Interpolation interpolation) {
      this.duration = duration;
      this.interpolation = interpolation;
   }

   @Override
   public void clearState() {
      elapsed = 0;
      started = false;
      complete = false;
   }

   @Override
   public boolean step(float delta) {
      // Once complete, further steps return true without calling update or end again.
      if (complete) return true;
      Pool pool = getPool();
      setPool(null); // Ensure this action can't be returned to the pool inside the callback.
      try {
         if (!started) {
            begin();
            started = true;
         }

         elapsed += delta;
         // A duration of 0 or less completes on the first step, so the division below is never
         // reached. Example: a duration of 2 with steps of 0.5 gives progress 0.25, 0.5, 0.75 and
         // then 1.
         complete = elapsed >= duration;

         float percent;
         if (complete) {
            // The final step passes exactly 1 and skips interpolation, so elapsed 2.1 of a
            // duration of 2 still gives 1.
            percent = 1;
         } else {
            percent = elapsed / duration;
            if (interpolation != null) percent = interpolation.apply(percent);
         }
         update(reverse ? 1 - percent : percent);

         if (complete) end();
         return complete;
      } finally {
         // The pool is put back in finally, even if begin, update or end throws.
         setPool(pool);
      }
   }

   public void begin() {}

   public void end() {}

   public void setDuration(float duration) {
      this.duration = duration;
   }

   public void setInterpolation(Interpolation intr) {
      interpolation = intr;
   }

   @Override
   public void reset() {
      // Besides the run state, reset also clears duration, interpolation and reverse, so a pooled
      // action must be set up again before reuse.
      super.reset();
      reverse = false;
      interpolation = null;
      elapsed = 0;
      duration = 0;
      started = false;
      complete = false;
   }
}
