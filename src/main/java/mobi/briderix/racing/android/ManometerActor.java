/*
 * Draws a pressure gauge from four stacked Spine layers (dial, white needle, red needle, glass)
 * plus a badge. Needle position is the paused animation's track time, not a rotation. setValue
 * maps a value through angleFor to target times. act then moves the red needle toward the live
 * value and the white needle toward the highest value seen. Tapping the glass while a peak exists
 * shakes the white needle, and enough taps crack the glass and send a damage event. reset restores
 * the glass and clears the peak.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.esotericsoftware.spine.SkeletonRenderer;

public class ManometerActor extends BaseGroup {

    public final float width;
    public final float height;
    public final AnimatedActor2 background;
    public final AnimatedActor2 needle;
    public final AnimatedActor2 redNeedle;
    public final AnimatedActor2 glass;

    public final StatusBadge tag = new StatusBadge();
    public final VolumeSoundWrapper crackSound;
    public final VolumeSoundWrapper clinkSound;


    public float value;
    /**
     * angle and peakAngle are track times in the needle animations, from 0 up to maxSweep, not
     * degrees.
     */
    public float angle;
    public float peakAngle;
    public float peakValue;

    /**
     * maxSweep is the red needle animation's duration, the largest track time. step is a third of
     * it, one segment of the scale in angleFor.
     */
    public final float maxSweep;
    public final float step;

    public boolean shaking;
    public float shakeTime;
    public int direction = 1;
    public int baseDirection = 1;

    public boolean cracked;
    public int hits;
    /**
     * Count of glass taps that must be exceeded to crack it, drawn anew between 50 and 60
     * inclusive at construction and on reset.
     */
    public int crackThreshold = MathUtils.random(50, 60);

    public ManometerActor(SkeletonRenderer callbacks, float width, float height) {
        this.width = width;
        this.height = height;
        final CarAtlasHolder atlas = (CarAtlasHolder) GameApp.getInstance().getAssetManager()
                .get("manometer/manometer");

        background = createLayer(callbacks, atlas, "manometer_bg", width, height, false);
        needle = createLayer(callbacks, atlas, "white_arrow", width, height, false);
        redNeedle = createLayer(callbacks, atlas, "red_arrow", width, height, false);
        glass = createLayer(callbacks, atlas, "glass_normal_idle", width, height, false);

        addActor(background);
        addActor(needle);
        addActor(redNeedle);
        addActor(glass);
        addActor(tag);

        // The current track on layer 0 is the one createLayer just set, so its duration is the
        // full needle sweep.
        maxSweep = redNeedle.getAnimationState().getCurrent(0).getAnimation().getDuration();
        step = maxSweep / 3f;

        // Time scale 0 stops the needles from playing by themselves, so only setTrackTime moves
        // them, starting from the zero mark.
        needle.getAnimationState().getCurrent(0).setTimeScale(0f);
        needle.getAnimationState().getCurrent(0).setTrackTime(0f);
        redNeedle.getAnimationState().getCurrent(0).setTimeScale(0f);
        redNeedle.getAnimationState().getCurrent(0).setTrackTime(0f);

        crackSound = GameApp.getInstance().getModelCache()
                .get("sounds/glass_crack.mp3", VolumeSoundWrapper.class).get();
        clinkSound = GameApp.getInstance().getModelCache()
                .get("sounds/glass_clink.mp3", VolumeSoundWrapper.class).get();

        // Places the badge at the dial's top edge, 30 units in from its right edge.
        tag.setPosition(background.getRight() - 30, background.getTop() - tag.getHeight());

        glass.addListener(new HoldClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                clinkSound.play();
                // A tap with no peak only clinks. With a peak it restarts a half-second shake even
                // on cracked glass, but only uncracked glass counts hits.
                shaking = peakAngle > 0;
                shakeTime = 0f;
                if (!shaking || cracked) {
                    return;
                }
                hits++;
                int crackThreshold = ManometerActor.this.crackThreshold;
                // With threshold 55, the 56th counted tap cracks the glass. cracked then stops
                // further counting, so the event fires once per reset.
                if (hits > crackThreshold) {
                    ManometerActor.this.crack();

                    AnalyticsReporter.reportSpeedometerBroken();
                    User activeUser = GameApp.getInstance().getActiveUser();
                    ItemBuilder ev = new ItemBuilder(ActivityType2.OTHER_ACTIVITY, activeUser)
                            .put("damage_manometr", Boolean.TRUE);
                    activeUser.dispatchEvent(ev);
                    GameApp.getInstance().getGameSession().handleEvent(ev);
                }
            }
        });
    }

    private AnimatedActor2 createLayer(SkeletonRenderer callbacks, CarAtlasHolder atlas, String name, float width, float height, boolean loop) {
        final AnimatedActor2 actor = new AnimatedActor2(atlas.newBundle(), callbacks);
        actor.setAnimation(0, name, loop);
        actor.setScaledSize(width, height);
        return actor;
    }

    public final void crack() {
        glass.setAnimation(0, "glass_crack_idle", false);
        crackSound.play(1f);
        cracked = true;
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        // The red needle follows the live value and the white needle follows the peak. The limit
        // passed, maxSweep * delta, equals one full sweep per second of frame time.
        WidgetUtils.approachTime(redNeedle, angle, maxSweep * delta);
        WidgetUtils.approachTime(needle, peakAngle, maxSweep * delta);

        if (shaking) {
            float wT = updateShake(delta);
            // the offset uses the current sign, then the sign flips for the next frame
            int dir = direction;
            direction *= -1;
            // On shaking frames this direct track time replaces the approach made above for the
            // white needle.
            setNeedleRotation(peakAngle + wT * dir, needle);
        }
    }

    /**
     * Piecewise linear scale: values 0–10 fill the first third, 10–35 the second, and 35–40 the
     * last, clamped at maxSweep above 40. For example, with step 1, v = 22.5 gives 1 + 0.5 = 1.5.
     * Negative values are not clamped and give negative times.
     */
    public final float angleFor(float v) {
        if (v <= 10) {
            return MathUtils.lerp(0f, step,
                    MathUtils.norm(0f, 10f, v));
        } else if (v <= 35) {
            return MathUtils.lerp(step, 2 * step,
                    MathUtils.norm(10f, 35f, v));
        } else {
            return Math.min(MathUtils.lerp(2 * step, maxSweep,
                    MathUtils.norm(35f, 40f, v)), maxSweep);
        }
    }

    /**
     * value and angle are left untouched here, so the red needle stays where the last setValue put
     * it.
     */
    public void reset() {
        glass.setAnimation(0, "glass_normal_idle", false);
        peakValue = 0f;
        cracked = false;
        hits = 0;
        crackThreshold = MathUtils.random(50, 60);
        resetAngle();
        tag.setShown(false);
    }

    public void resetAngle() {
        peakValue = 0f;
        // angleFor(0) is 0, so the white needle heads back to the bottom of the dial.
        peakAngle = angleFor(0f);
    }

    public void setLabelVisible(boolean visible) {
        tag.setShown(visible);
    }

    public void setValue(float value) {
        this.value = value;
        // The peak only rises here. It falls back to zero only through reset or resetAngle.
        peakValue = Math.max(value, peakValue);
        angle = angleFor(value);
        peakAngle = angleFor(peakValue);
    }

    @Override
    public float getPrefWidth() {
        return getWidth();
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }

    @Override
    public float getWidth() {
        return width;
    }

    @Override
    public float getHeight() {
        return height;

    }

    /**
     * A shake lasts 0.5 s. alpha is elapsed time over 0.5, and the amplitude falls linearly from
     * 5% of step to 0, so at 0.25 s it is 2.5% of step. Once alpha reaches 1 the shake ends and 0
     * is returned.
     */
    public final float updateShake(float delta) {
        float alpha = MathUtils.norm(0f, 0.5f, shakeTime += delta);

        if (alpha >= 1) {
            shaking = false;
            shakeTime = 0f;
            alpha = 1f;
        }
        return Interpolation.linear.apply(step * 0.05f, 0f, alpha);
    }

    public final void setNeedleRotation(float rotation, AnimatedActor2 needle) {
        needle.getAnimationState().getCurrent(0)
                .setTrackTime(rotation);
    }
}
