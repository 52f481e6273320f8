/*
 * Timed highlight effect for a widget group. begin adds an additive glow, a flash and a sweep
 * image over the target and sizes them around it. update drives the target's scale, the images'
 * alpha and the sweep from a progress value between 0 and 1, and end removes the images and
 * restores the scale. setTarget must be called first; without a target, begin, update and end
 * return at once. An optional callback fires once when progress reaches its set time.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;

public class PulseAction extends InterpolationAction {

    public final ImageWidget sweepActor;
    public final ImageWidget flashActor;
    public final ImageWidget glowActor;

    /**
     * Set through setTarget; the other steps return early while it is null.
     */
    public WidgetGroup target;

    /**
     * Progress value at which onComplete is invoked.
     */
    public float callbackTime;
    public Callbacks onComplete;
    /**
     * True from begin until end or restart.
     */
    public boolean running = false;

    public PulseAction(final BlinkStyle style) {
        this.sweepActor = new ImageWidget(style.image);
        this.sweepActor.setVisible(false);

        this.flashActor = new ImageWidget(style.pressedImage);
        this.flashActor.setVisible(false);

        this.glowActor = new ImageWidget(style.disabledImage) {
            @Override
            public void draw(final Batch batch, final float parentAlpha) {
                final int src = batch.getBlendSrcFunc();
                final int dst = batch.getBlendDstFunc();

                GameUtils.setAdditiveBlend(batch);
                super.draw(batch, parentAlpha);
                batch.setBlendFunction(src, dst);
            }
        };
        this.glowActor.setVisible(false);

        // The style's scale value serves as the duration.
        setDuration(style.scale);
        setInterpolation(style.interpolation);
    }

    public void setCallback(final float time, final Callbacks onComplete) {
        this.callbackTime = time;
        this.onComplete = onComplete;
    }

    @Override
    public void begin() {
        if (this.target == null) {
            return;
        }

        running = true;
        super.begin();

        // Adding in this order puts the sweep on top and the glow lowest of the three.
        this.target.addActor(this.glowActor);
        this.target.addActor(this.flashActor);
        this.target.addActor(this.sweepActor);

        // The sweep starts with zero width and extends 4 units past the target's top and bottom.
        this.sweepActor.setSize(0f, this.target.getHeight() + 8f);
        this.sweepActor.setPosition(-4f, -4f);

        this.flashActor.setVisible(true);
        this.flashActor.getColor().a = 0f;
        this.flashActor.setPosition(-4f, -4f);
        // The flash covers the target plus a 4-unit margin on every side.
        this.flashActor.setSize(this.target.getWidth() + 8f, this.target.getHeight() + 8f);

        this.glowActor.setVisible(true);
        this.glowActor.getColor().a = 0f;
        this.glowActor.setPosition(-29f, -29f);
        // The glow has margins of 29 on the left, right and bottom and 22 on top. For a 100 by 50
        // target, it is 158 by 101 at (-29, -29).
        this.glowActor.setSize(target.getWidth() + 29f + 29f, target.getHeight() + 22f + 29f);

        // Scaling happens around the centre of the target's preferred size.
        this.target.setOrigin(this.target.getPrefWidth() / 2f, this.target.getPrefHeight() / 2f);
        this.target.setScale(1f);
    }

    public void setTarget(final WidgetGroup target) {
        this.target = target;
    }

    @Override
    public void end() {
        if (this.target == null) {
            return;
        }

        this.sweepActor.setVisible(false);
        this.flashActor.setVisible(false);
        this.glowActor.setVisible(false);

        this.target.removeActor(this.glowActor);
        this.target.removeActor(this.flashActor);
        this.target.removeActor(this.sweepActor);
        // Scale is reset in case the action ends before the final shrink finishes.
        this.target.setScale(1f);
        this.running = false;
    }

    @Override
    public void restart() {
        // Only the flag is cleared here; the overlay images stay attached until end.
        super.restart();
        running = false;
    }

    @Override
    public void update(final float delta) {
        final Actor target = this.target;
        if (target == null) {
            return;
        }

        // Over the first fifth of progress, the target grows from scale 1 toward 1.05.
        if (delta < 0.2f) {
            // 0.0 to 0.2 - увеличение
            target.setScale(lerp(1f, 1.05f, delta / 0.2f));
        }

        // Flash and glow alpha rise over progress 0 to 0.8 and fall over the last 0.2. At 0.9 the
        // fade fraction is (0.9 - 0.8) / 0.2 = 0.5.
        if (delta < 0.8f) {
            // 0.0 to 0.8 - флеш
            this.flashActor.getColor().a = lerp(0, 1f, delta / 0.8f);
            glowActor.getColor().a = lerp(0, 1f, delta / 0.8f);
        } else {
            // 0.8 to 1.0 - фейдаут
            this.flashActor.getColor().a = lerp(1f, 0, (delta - 0.8f) / 0.2f);
            glowActor.getColor().a = lerp(1f, 0, (delta - 0.8f) / 0.2f);
        }

        // Returning here also skips the callback check, so a callback time below 0.2 fires only
        // once progress reaches 0.2.
        if (delta < 0.2f) {
            // 0.0 to 0.2 - свип ещё не начался
            return;
        }

        // 0.2 to 0.8 - анимация свипа
        if (delta < 0.8f) {
            this.sweepActor.setVisible(true);
        } else {
            this.sweepActor.setVisible(false);
        }

        // The sweep widens toward the target width plus 8. At progress 0.35 the fraction is 0.15 /
        // 0.3 = 0.5.
        if (delta < 0.5f) {
            // 0.2 to 0.5 - расширение
            float sweepDelta = (delta - 0.2f) / 0.3f;
            this.sweepActor.setWidth(lerp(0f,
                    target.getWidth() + 8f, sweepDelta));
        } else if (delta < 0.8f) {
            // 0.5 to 0.8 - сжатие + смещение
            float sweepDelta = (delta - 0.5f) / 0.3f;
            this.sweepActor.setWidth(lerp(target.getWidth() + 8f,
                    0f, sweepDelta));
            this.sweepActor.setX(lerp(-4f,
                    target.getWidth() + 4f, sweepDelta));
        }

        // The target shrinks back from 1.05 toward 1 over the last fifth.
        if (delta > 0.8f) {
            // 0.8 to 1.0 - уменьшение
            target.setScale(lerp(1.05f, 1f, (delta - 0.8f) / 0.2f));
        }

        // onComplete is cleared after it runs, so each setCallback fires at most once.
        if (delta >= this.callbackTime && this.onComplete != null) {
            this.onComplete.invoke();
            this.onComplete = null;
        }
    }
}
