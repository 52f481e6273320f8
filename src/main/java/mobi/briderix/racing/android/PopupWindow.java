/*
 * Draws a light effect from four rings, each a SpinEffect group holding a slow image, a fast image
 * and, for the first ring only, a flash. setScaleFactor fades the whole group in and gives each
 * ring a SpinAction that ramps its speed over the given time. Each frame of a ramp calls
 * setSpinSpeed, which sets the cross-fade alphas and replaces the ring's endless rotate actions.
 * hide zeroes the group's alpha at once, then stops, hides and zeroes every ring. Sizes come from
 * the largest ring, layout centres every ring in it, and draw wraps the children in additive
 * blending.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
import com.badlogic.gdx.scenes.scene2d.actions.TemporalAction;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.utils.Align;

/**
 * Spinning light effect shown while a new number is revealed: four rings of light that spin up,
 * each to its own speed, drawn with additive blending.
 */
public class PopupWindow extends WidgetGroup {

    public final SpinEffect effect1;
    public final SpinEffect effect2;
    public final SpinEffect effect3;
    public final SpinEffect effect4;

    public PopupWindow() {
        // Disabled touch means neither this group nor its rings receive touch events.
        setTouchable(Touchable.disabled);
        effect1 = new SpinEffect("effect1", "fast_effect3", true);
        effect2 = new SpinEffect("effect2", "fast_effect1", false);
        effect3 = new SpinEffect("effect3", "fast_effect2", false);
        effect4 = new SpinEffect("effect4", "fast_effect2", false);

        // Slow and fast images differ in size per ring; the largest, 615 x 616 from effect1, sets
        // the size of the whole effect.
        effect1.setSize(413, 412, 615, 616);
        effect2.setSize(470, 470, 563, 568);
        effect3.setSize(477, 489, 554, 559);
        effect4.setSize(614, 605, 554, 559);

        // Later children draw over earlier ones, so effect4 is drawn on top.
        addActor(effect1);
        addActor(effect2);
        addActor(effect3);
        addActor(effect4);

        // pack stores the pref size, the largest ring's size, in the size fields; setOrigin must
        // follow pack because it centres the origin on those stored values.
        pack();
        setOrigin(Align.center);
    }

    /**
     * Fades in and ramps the rings up to their speeds over the given time in seconds.
     */
    public void setScaleFactor(float time) {
        // Also drops a hide sequence that has not run yet, so the fades cannot conflict.
        clearActions();
        // The fade-in always takes 0.5 seconds, whatever time is.
        addAction(Actions.alpha(1.0f, 0.5f, Interpolation.sine));
        effect1.setVisible(true);
        effect2.setVisible(true);
        effect3.setVisible(true);
        effect4.setVisible(true);

        // Each ring ramps to a different speed, so the rings drift against each other.
        effect1.setSpinSpeedAction(4f, time);
        effect2.setSpinSpeedAction(5f, time);
        effect3.setSpinSpeedAction(6f, time);
        effect4.setSpinSpeedAction(7f, time);
    }

    /**
     * Runs as an action on the next act: the rings stop and vanish.
     */
    public void hide() {
        // The zero-duration fade ends on its first act; the inner action then runs once and
        // returns true, which ends the sequence.
        addAction(Actions.sequence(Actions.alpha(0.0f, 0f, Interpolation.sine), new Action() {
            @Override
            public boolean act(float delta) {
                for (SpinEffect effect : new SpinEffect[] {effect1, effect2, effect3, effect4}) {
                    // Clearing first removes a running SpinAction, which would otherwise push the
                    // speed up again after it is zeroed.
                    effect.clearActions();
                    effect.setVisible(false);
                    // Speed 0 gives the slow image alpha 1 and the fast image alpha 0, and
                    // replaces the rotations with zero-degree turns.
                    effect.setSpinSpeed(0f);
                }
                return true;
            }
        }));
    }

    @Override
    public void layout() {
        float width = getWidth();
        float height = getHeight();
        for (SpinEffect effect : new SpinEffect[] {effect1, effect2, effect3, effect4}) {
            // Example: effect2 is max(470, 563) = 563 wide and the group 615, so its x is (615 -
            // 563) / 2 = 26.
            effect.setPosition((width - effect.getWidth()) / 2.0f, (height - effect.getHeight()) / 2f);
        }
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // Additive blending makes overlapping rings brighten; normal blending is restored so
        // drawing after this group is unaffected.
        GameUtils.setAdditiveBlend(batch);
        super.draw(batch, parentAlpha);
        GameUtils.setNormalBlend(batch);
    }

    @Override
    public float getWidth() {
        // Computed from the rings on every call, not taken from the stored size.
        return Math.max(Math.max(effect1.getWidth(), effect2.getWidth()), Math.max(effect3.getWidth(), effect4.getWidth()));
    }

    @Override
    public float getHeight() {
        return Math.max(Math.max(effect1.getHeight(), effect2.getHeight()), Math.max(effect3.getHeight(), effect4.getHeight()));
    }

    @Override
    public float getPrefWidth() {
        return getWidth();
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }

    /**
     * Ramps a ring's spin speed from its current value to the end speed.
     */
    public static class SpinAction extends TemporalAction {
        public float endSpeed;
        public float startSpeed;
        public SpinEffect effect;

        public static SpinAction create(float endSpeed, float duration, Interpolation interpolation) {
            SpinAction action = new SpinAction();
            action.endSpeed = endSpeed;
            action.setDuration(duration);
            action.setInterpolation(interpolation);
            return action;
        }

        @Override
        protected void begin() {
            // begin runs on the first act, so startSpeed is the speed then, not at create; the
            // target must be a SpinEffect or the cast throws.
            effect = (SpinEffect) getTarget();
            startSpeed = effect.getSpinSpeed();
        }

        @Override
        protected void update(float percent) {
            // percent is the interpolated progress from 0 to 1; start 0, end 4 and percent 0.5
            // give speed 2.
            effect.setSpinSpeed(startSpeed + (endSpeed - startSpeed) * percent);
        }
    }

    /**
     * One ring: a slow image, a fast image and an optional flash. Up to speed 1 only the slow
     * image shows, from speed 3 only the fast one; between them they cross-fade.
     */
    public static class SpinEffect extends WidgetGroup {
        public float speed = 0;
        public final ImageWidget effectSlow;
        public final ImageWidget effectFast;
        public final ImageWidget flash;

        public SpinEffect(String effectSlowName, String effectFastName, boolean withFlash) {
            TextureAtlas atlas = GameApp.getInstance().getCommonAtlas();
            setTouchable(Touchable.disabled);
            effectSlow = new ImageWidget(atlas.findRegion(effectSlowName));
            effectFast = new ImageWidget(atlas.findRegion(effectFastName));
            flash = new ImageWidget(atlas.findRegion("round_flash"));
            // Without the flag the flash still gets alpha and bounds but is never drawn.
            if (withFlash) {
                addActor(flash);
            }
            // Added after the flash, so both images draw over it.
            addActor(effectSlow);
            addActor(effectFast);
            effectSlow.setOrigin(Align.center);
            effectFast.setOrigin(Align.center);
        }

        /**
         * The first pair sizes the slow image and the second the fast one; origins are re-centred
         * so each image keeps turning about its middle.
         */
        public void setSize(float width1, float height1, float width2, float height2) {
            effectSlow.setSize(width1, height1);
            effectFast.setSize(width2, height2);
            effectSlow.setOrigin(Align.center);
            effectFast.setOrigin(Align.center);
            layout();
        }

        public void setSpinSpeed(float speed) {
            this.speed = speed;
            effectSlow.getColor().a = getSlowAlpha(speed);
            effectFast.getColor().a = getFastAlpha(speed);
            flash.getColor().a = getFastAlpha(speed);
            // Speed is in turns per second; the negative sign turns clockwise.
            effectFast.clearActions();
            // A 1-second rotateBy repeated forever turns speed * 360 degrees a second; clearing
            // first replaces the old rate instead of stacking on it, and during a ramp this
            // rebuild happens every frame.
            effectFast.addAction(Actions.repeat(RepeatAction.FOREVER, Actions.rotateBy(speed * -360f, 1.0f)));
            effectSlow.clearActions();
            effectSlow.addAction(Actions.repeat(RepeatAction.FOREVER, Actions.rotateBy(speed * -360f, 1.0f)));
        }

        public float getSpinSpeed() {
            return speed;
        }

        public void setSpinSpeedAction(float endSpeed, float duration) {
            clearActions();
            addAction(SpinAction.create(endSpeed, duration, Interpolation.sine));
        }

        @Override
        public void layout() {
            float width = getWidth();
            float height = getHeight();
            // The flash is 1.5 times the ring size and centred.
            flash.setBounds((width - width * 1.5f) * 0.5f, (height - height * 1.5f) * 0.5f, width * 1.5f, height * 1.5f);
            effectFast.setPosition((width - effectFast.getWidth()) * 0.5f, (height - effectFast.getHeight()) * 0.5f);
            effectSlow.setPosition((width - effectSlow.getWidth()) * 0.5f, (height - effectSlow.getHeight()) * 0.5f);
        }

        @Override
        public float getWidth() {
            return Math.max(effectSlow.getWidth(), effectFast.getWidth());
        }

        @Override
        public float getHeight() {
            return Math.max(effectSlow.getHeight(), effectFast.getHeight());
        }

        @Override
        public float getPrefWidth() {
            return getWidth();
        }

        @Override
        public float getPrefHeight() {
            return getHeight();
        }

        public static float getFastAlpha(float speed) {
            if (speed >= 3) {
                return 1.0f;
            }
            if (speed <= 1) {
                return 0.0f;
            }
            // Example: speed 2 gives (2 - 1) / 2 = 0.5, so both images and the flash show at half
            // alpha.
            return (speed - 1.0f) / 2.0f;
        }

        public static float getSlowAlpha(float speed) {
            return 1.0f - getFastAlpha(speed);
        }
    }
}
