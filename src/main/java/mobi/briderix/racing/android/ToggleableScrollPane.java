/*
 * Scroll pane with an empty default style that can detach its event listeners and later reattach
 * them. After each scrollX or scrollY it reports scroll percentages to one optional
 * ScrollListener. ScrollToAction animates it to a vertical scroll position. Disabling copies the
 * capture and normal listeners into the saved arrays before clearing them, and enabling adds those
 * saved ones back. ScrollToAction records its start position when it begins and moves toward endY
 * on each update.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.TemporalAction;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.utils.Array;
import mobi.sr.game.ui.base.ScrollPaneFix;

public class ToggleableScrollPane extends ScrollPaneFix {
   public ScrollListener scrollListener;
   public boolean listenersEnabled = true;
   /**
    * Filled only when listeners are disabled, and replaced as a whole on each later disable.
    */
   public Array<EventListener> savedCaptureListeners = new Array();
   public Array<EventListener> savedListeners = new Array();

   public ToggleableScrollPane(Actor widget) {
      super(widget);
      this.init();
   }

   private void init() {
      this.setStyle(new ScrollPane.ScrollPaneStyle());
   }

   // Disabling detaches all listeners; enabling restores the detached ones
   public void setListenersEnabled(boolean enabled) {
      // The guard turns a call with the current state into a no-op, so enabling twice cannot add
      // the saved listeners twice.
      if (this.listenersEnabled != enabled) {
         this.listenersEnabled = enabled;
         int i;
         if (enabled) {
            for(i = 0; i < this.savedCaptureListeners.size; ++i) {
               this.addCaptureListener(this.savedCaptureListeners.get(i));
            }

            for(i = 0; i < this.savedListeners.size; ++i) {
               this.addListener(this.savedListeners.get(i));
            }
         } else {
            // The copies are needed because libGDX's getListeners and getCaptureListeners return
            // the actor's own arrays, which clearListeners empties.
            this.savedCaptureListeners = new Array(this.getCaptureListeners());
            this.savedListeners = new Array(this.getListeners());
            this.clearListeners();
         }

      }
   }

   public void setScrollListener(ScrollListener scrollListener) {
      this.scrollListener = scrollListener;
   }

   @Override
   public void scrollX(float pixelsX) {
      super.scrollX(pixelsX);
      // The listener gets percentages in the range 0 to 1, taken after the superclass has moved
      // the scroll, not pixel offsets; scrollY reports the same pair.
      if (this.scrollListener != null) {
         this.scrollListener.scrolled(this.getScrollPercentX(), this.getScrollPercentY());
      }

   }

   @Override
   public void scrollY(float pixelsY) {
      super.scrollY(pixelsY);
      if (this.scrollListener != null) {
         this.scrollListener.scrolled(this.getScrollPercentX(), this.getScrollPercentY());
      }

   }

   public interface ScrollListener {
      void scrolled(float percentX, float percentY);
   }

   /**
    * Pooled TemporalAction that scrolls a target pane vertically from wherever it is when started
    * to endY over the set duration.
    */
   public static class ScrollToAction extends TemporalAction {
      public ToggleableScrollPane target;
      public float startY;
      public float endY;

      public static ToggleableScrollPane.ScrollToAction scrollTo(ToggleableScrollPane scrollPane, float endY, float duration, Interpolation interpolation) {
         // Actions.action takes the instance from libGDX's pool. target, endY, duration and
         // interpolation are set here, while startY waits for begin.
         ToggleableScrollPane.ScrollToAction action = Actions.action(ToggleableScrollPane.ScrollToAction.class);
         action.setTarget(scrollPane);
         action.setEndY(endY);
         action.setDuration(duration);
         action.setInterpolation(interpolation);
         return action;
      }

      public void setEndY(float y) {
         this.endY = y;
      }

      @Override
      public void begin() {
         super.begin();
         // The start is captured when the action first runs, not when it is built, so any
         // scrolling in between is taken into account.
         this.startY = this.target.getScrollY();
      }

      public void setTarget(ToggleableScrollPane target) {
         this.target = target;
      }

      @Override
      public void reset() {
         super.reset();
      }

      @Override
      public void update(float percent) {
         // Linear blend on the interpolated percent: for example, startY 0, endY 300 and percent
         // 0.5 give 150. updateVisualScroll snaps the shown scroll to that value instead of
         // letting the pane ease toward it.
         this.target.setScrollY(this.startY + (this.endY - this.startY) * percent);
         this.target.updateVisualScroll();
      }
   }
}
