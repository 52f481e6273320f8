/*
 * Scaling wrapper that fades an engine animation in, plays it and slides it out, then reports
 * completion to a handler. showAnimation schedules the whole run as one action sequence. During
 * the animation's own duration a tap ends it early with a fade. The isCanHide flag, set and
 * cleared by that sequence, gates the click listener, and the stored handler serves whichever path
 * finishes.
 */
package mobi.sr.game.ui.race.animation;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.alpha;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.delay;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.run;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import mobi.sr.game.ui.UIUtils;
import mobi.sr.game.ui.base.CompleteHandler;
import mobi.sr.game.ui.base.ScaleContainer;
import mobi.sr.logic.race.award.RaceAward;

@Deprecated
public class EngineAnimationContainer extends ScaleContainer<EngineAnimation> implements UIUtils.Playable {

   private RaceAward    raceAward;
   private boolean      isCanHide = false;
   private CompleteHandler handler = null;

   public EngineAnimationContainer(EngineAnimation wraped) {
      super(wraped);
      addListeners();
   }

   private void addListeners() {
      addListener(new ClickListener() {
         @Override
         public void clicked(InputEvent event, float x, float y) {
            if (isCanHide) {
               hideAnimation();
            }
         }
      });
   }

   @Override
   public void play() {
      getWidget().play();
   }

   public RaceAward getRaceAward() {
      return raceAward;
   }

   private void hideAnimation() {
      // Clearing the flag first stops repeated taps from restarting the fade.
      if (!isCanHide) return;
      isCanHide = false;
      // Cancels the pending slide-out, so the handler is called once, from the fade, not from both
      // paths.
      clearActions();
      addAction(sequence(
         alpha(0, 0.25f, Interpolation.exp5Out),
         run(new Runnable() {
            @Override
            public void run() {
               if (handler != null) {
                  handler.onComplete();
               }
            }
         })
      ));
   }

   public void showAnimation(final RaceAward raceAward, final CompleteHandler handler) {
      this.handler = handler;
      this.raceAward = raceAward;
      // Requires a parent. Height equals the parent's, so the centring term is zero: with a 1080
      // parent, y = (1080 - 1080) * 0.5 + 50 = 50.
      setWidth(getParent().getWidth());
      setHeight(getParent().getHeight());
      float y = (getParent().getHeight() - getHeight()) * 0.5f + 50;
      float endY = getHeight();
      setAlpha(0f);
      setVisible(true);
      setPosition(0, y);

      clearActions();
      // Order: fade in for 0.35 s, the play step, allow taps, wait the animation's duration,
      // forbid taps, drop by the full height in 0.5 s so it leaves below, then call the handler.
      addAction(sequence(
         alpha(1f, 0.35f, Interpolation.exp5In),
         UIUtils.PlayAction.newAction(),
         run(new Runnable() {
            @Override
            public void run() {
               isCanHide = true;
            }
         }),
         delay(getWidget().getAnimationDuration()),
         run(new Runnable() {
            @Override
            public void run() {
               isCanHide = false;
            }
         }),
         moveTo(
            0f,
            -endY,
            0.5f, Interpolation.swingIn
         ),
         run(new Runnable() {
            @Override
            public void run() {
               if (handler != null) {
                  handler.onComplete();
               }
            }
         })
      ));

   }

}
