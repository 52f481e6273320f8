/*
 * Nitro valve widget: a draggable knob drawn from a Spine skeleton, with two manometer needles
 * over a fixed 541×565 background. Drags and the rotate buttons go through applyRotation. That
 * method passes an angle delta to the presenter's timer and turns whatever change the timer
 * accepts back into rotation of the "rotation" bone, with a creak sound. While the dragging flag
 * is set (by onAttach, cleared by onDetach), touch input is ignored. onUpdate and updateGauges
 * move the needles from presenter values.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.utils.Align;
import com.esotericsoftware.spine.SkeletonRenderer;
import com.esotericsoftware.spine.Bone;

/**
 * Виджет регулировки впрыска нитро
 */
public class NitroValveGauge extends BaseGroup implements LifecycleListener {

    /**
     * Applied as the timer scale in the constructor, and used by reset to convert the timer value
     * back into a rotation amount.
     */
    private static final float GRADUATION_COUNT = 12;
    private static final float KNOB_PADDING = 10;

    public final TurboMenuPresenter model;

    public final RotatingArrowActor manometerWhite;
    public final RotatingArrowActor manometerBlue;
    public final AnimatedActor2 valve;
    public final Bone rotation;
    public final CreakSounds sound;

    public final float maxRotation;
    public boolean dragging;

    public NitroValveGauge(final TurboMenuPresenter model, final SkeletonRenderer callback) {
        this.model = model;
        // The scale is set before anything reads the timer.
        model.getTimer().setScale(GRADUATION_COUNT);

        final GameApp gameApp = GameApp.getInstance();
        final TextureAtlas tuning_up_atlas = gameApp.getAtlas("atlas/Psiadjustment.pack");
        final Actor background = new ImageWidget(tuning_up_atlas.findRegion("nitro_bg"));
        background.setSize(541, 565);
        sound = new CreakSounds(GameApp.getInstance().getModelCache());
        valve = WidgetUtils.createAnimatedActor(
                callback,
                gameApp.getAssetManager().get("nitro_valve/nitro_valve"),
                "nitro_valve_rotation",
                274, 274, false);
        // Starts the valve animation at its first frame.
        valve.getAnimationState().getCurrent(0).setTrackTime(0);
        rotation = valve.getSkeleton().findBone("rotation");

        manometerBlue = new RotatingArrowActor("nitro_manometer_blue/nitro_manometer_blue", callback, 276, 276);
        manometerWhite = new BlinkingLampActor(0.2F, "nitro_manometer_white/nitro_manometer_white", callback, 244, 244);

        maxRotation = valve.getAnimationState().getCurrent(0).getAnimation().getDuration();

        addActor(background);
        addActor(manometerBlue);
        addActor(manometerWhite);
        addActor(valve);
        // Must come before addDragListener, because the listener copies the origin into its center
        // vector when it is created.
        valve.setOrigin(Align.center);
        addDragListener();
    }

    private void addDragListener() {
        valve.addListener(new HoldClickListener() {
            // Shrinks the hit circle inside the knob's edge; for example, a height of 274 gives a
            // radius of 127.
            private final float radius = (valve.getHeight()) / 2 - KNOB_PADDING;
            private final Vector2 center = new Vector2(valve.getOriginX(), valve.getOriginY());
            private final Vector2 touchPoint = new Vector2();

            private float startRotation, startAngle, lastAngle;

            private float angleAt(float cx1, float cy1, float cx2, float cy2) {
                // atan2 returns radians, and radiansToDegrees converts them to degrees. Folding
                // into [0, 360) and subtracting from 270 gives a result in (-90, 270].
                final float angle = MathUtils.atan2(cy1 - cy2, cx1 - cx2) * MathUtils.radiansToDegrees;
                // Measured clockwise from the top: a touch above the center gives 0, right gives
                // 90, below gives 180 and left gives 270.
                return 270 - ((angle < 0) ? (angle + 360) : angle);
            }

            private boolean isInsideKnob(float x, float y) {
                // Tests a circle of that radius centred at (radius, radius) in valve-local
                // coordinates.
                float dx = x - radius, dy = y - radius;
                return dx * dx + dy * dy <= radius * radius;
            }

            private void beginDrag(float x, float y) {
                startAngle = angleAt(center.x, center.y, x, y);
                startRotation = rotation.getRotation();
            }

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Returning false refuses the touch, so scene2d sends this listener no drag events
                // for it. lastAngle is seeded so the first drag delta is measured from the press
                // point.
                if (!dragging && isInsideKnob(x, y)) {
                    beginDrag(x, y);
                    lastAngle = startAngle;
                    return super.touchDown(event, x, y, pointer, button);
                }
                return false;
            }

            @Override
            public void touchDragged(InputEvent event, float x, float y, int pointer) {
                if (dragging) {
                    return;
                }

                super.touchDragged(event, x, y, pointer);

                rotation.getRotation();
                float angle = angleAt(center.x, center.y, x, y);
                float dangle = angle - lastAngle;

                // crossing the 0/360 boundary
                if (Math.abs(dangle) > 300) {
                    // Example: lastAngle 350 and angle 5 give dangle -345, which becomes -((360 -
                    // 345) * -1) = +15, a small clockwise step.
                    dangle = -1 * ((360 - Math.abs(dangle)) * Math.signum(dangle));
                }
                lastAngle = angle;

                // At a timer limit, a move further past it is dropped and the drag is re-based at
                // the current point.
                if ((dangle < 0 && model.getTimer().isAtMin())) {
                    beginDrag(x, y);
                    return;
                }

                if ((dangle > 0 && model.getTimer().isAtMax())) {
                    beginDrag(x, y);
                    return;
                }

                applyRotation(dangle);
            }
        });
    }

    /**
     * The valve turns by the change the timer actually accepted (v1 - v2), not by the raw delta,
     * so any clamping in the timer also limits the knob.
     */
    private void applyRotation(final float dangle) {
        final float v1 = model.getTimer().getCurrentValue();
        model.getTimer().addRotation(dangle);
        final float v2 = model.getTimer().getCurrentValue();
        updateRotation(v1 - v2, true);
    }

    /**
     * сброс положения вентиля
     */
    public void reset() {
        rotation.setRotation(0);
        // Puts the bone back to 0 and then turns it to the current timer value without a sound.
        // For example, a value of 6 passes 0.5 to getNormalized.
        final float amount = model.getTimer().getCurrentValue() / GRADUATION_COUNT;
        updateRotation(amount, false);
    }

    /**
     * Fixed size matching the background, independent of the child actors.
     */
    @Override
    public float getHeight() {
        return 565;
    }

    @Override
    public float getWidth() {
        return 541;
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }

    @Override
    public float getPrefWidth() {
        return getWidth();
    }

    @SuppressWarnings("SuspiciousNameCombination")
    @Override
    public void layout() {
        super.layout();

        // Fixed child offsets in group coordinates, reapplied on every layout pass.
        manometerBlue.setPosition(51 + 93, 51 + 116);
        manometerWhite.setPosition(-8 - 145, 17 + 167);
        valve.setPosition(-49 + 191, 115 + 321);
    }

    @Override
    public void onAttach(final ListEvent telemetryId) {
        // Blocks knob touch input while attached.
        dragging = true;
    }

    @Override
    public void onDetach(final ListEvent telemetryId) {
        manometerBlue.setProgress(0f);
        dragging = false;
    }

    private void updateRotation(float amount, boolean sounds) {
        // Volume maps the degrees turned onto 0..5, so 2.5° gives 0.5. MathUtils.norm does not
        // clamp, so larger turns give values above 1.
        final float rotation = model.getTimer().getNormalized(amount) * 360;
        final float value = this.rotation.getRotation();
        this.rotation.setRotation(value + rotation);
        float max = 5;
        final float volume = MathUtils.norm(0, max, Math.abs(rotation));
        if (sounds) {
            sound.playCreak(volume);
        }
    }

    public void rotateLeft() {
        // Fixed 3.6° input step, sent through the same timer path as a drag.
        applyRotation(-3.6F);
    }

    public void rotateRight() {
        applyRotation(3.6F);
    }

    public void updateGauges() {
        manometerWhite.setProgress(model.getFillRatio());
        manometerBlue.setProgress(0f);
    }

    @Override
    public void onUpdate(ListEvent state) {
        float ratio = model.ratioOf(state.scale);
        manometerWhite.setProgress(ratio);
        final float blueProgress;
        // The blue needle rests at 0 when the state is disabled or the white ratio is not
        // positive.
        if (!state.enabled || ratio <= 0) {
            blueProgress = 0;
        } else {
            blueProgress = model.normalize(state.maxValue);
        }
        manometerBlue.setProgress(blueProgress);
    }

}
