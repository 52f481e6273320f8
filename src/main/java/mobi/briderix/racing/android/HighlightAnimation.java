/*
 * Half-second, sine-eased highlight played on an ActionableWidget anchor. begin attaches three
 * nine-patch overlays from the bank atlas (glow, frame, blink) to the anchor and sizes them around
 * it. update drives a timeline where the anchor pulses to 1.05 scale and back, frame and glow fade
 * in then out, and a blink strip sweeps across. end detaches the overlays, resets scale, clears
 * active and runs onFinish. Without an anchor set before begin, the action changes nothing.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;

public class HighlightAnimation extends InterpolationAction {

    public ActionableWidget anchor;

    public final ImageWidget blinkImage;

    public final ImageWidget frameImage;
    public final ImageWidget glowImage;

    public Callbacks2.VoidCallback onFinish;

    public boolean active = false;

    {
        // Runs before any constructor body, so the overlays exist, hidden, before begin can attach
        // them.
        TextureAtlas atlas = GameApp.getInstance().getBankAtlas();

        blinkImage = new ImageWidget(new NinePatchDrawable(atlas.createPatch("bank_blink")));
        blinkImage.setVisible(false);

        frameImage = new ImageWidget(new NinePatchDrawable(atlas.createPatch("bank_frame")));
        frameImage.setVisible(false);

        glowImage = new ImageWidget(new NinePatchDrawable(atlas.createPatch("bank_frame_glow"))) {
            @Override
            public void draw(Batch batch, float parentAlpha) {
                // Saves the batch's blend functions so the additive blend is undone after drawing
                // and later actors draw normally.
                int src = batch.getBlendSrcFunc();
                int dst = batch.getBlendDstFunc();

                GameUtils.setAdditiveBlend(batch);
                super.draw(batch, parentAlpha);
                batch.setBlendFunction(src, dst);
            }
        };
        glowImage.setVisible(false);

        setDuration(0.5f);
        setInterpolation(Interpolation.sine);
    }

    public ActionableWidget getAnchor() {
        return anchor;
    }

    @Override
    public void begin() {
        // With no anchor, begin, update and end all return early and active stays false.
        if (anchor == null) {
            return;
        }
        active = true;

        super.begin();
        // Glow is added first so it sits beneath the frame, with blink on top.
        anchor.addActor(glowImage);
        anchor.addActor(frameImage);
        anchor.addActor(blinkImage);

        // The -4 offset plus 8 extra size frames the anchor by 4 on each side, e.g. a 100x50
        // anchor gets a 108x58 frame at (-4,-4); blink starts zero-wide and update widens it.
        blinkImage.setSize(0, anchor.getHeight() + 8f);
        blinkImage.setPosition(-4, -4);

        frameImage.setVisible(true);
        frameImage.getColor().a = 0f;
        frameImage.setPosition(-4, -4);
        frameImage.setSize(anchor.getWidth() + 8f,
                anchor.getHeight() + 8f);

        glowImage.setVisible(true);
        glowImage.getColor().a = 0f;
        // Glow reaches 29 units left, right and below the anchor but only 22 above, since its
        // height is anchor height + 51.
        glowImage.setPosition(-29, -29);
        glowImage.setSize(anchor.getWidth() + 29f + 29f,
                anchor.getHeight() + 22f + 29f);

        // Origin at the center of the preferred size so the scale pulse grows about the middle.
        anchor.setOrigin(anchor.getPrefWidth() / 2f, anchor.getPrefHeight() / 2f);
        anchor.setScale(1f);
    }

    public void setAnchor(ActionableWidget anchor) {
        this.anchor = anchor;
    }

    public void setOnFinish(Callbacks2.VoidCallback onFinish) {
        this.onFinish = onFinish;
    }

    @Override
    public void end() {
        if (anchor == null) {
            return;
        }

        blinkImage.setVisible(false);

        frameImage.setVisible(false);
        glowImage.setVisible(false);

        anchor.removeActor(glowImage);
        anchor.removeActor(frameImage);
        anchor.removeActor(blinkImage);

        // Clears any scale update left behind, e.g. when the action ends before percent passes
        // 0.8.
        anchor.setScale(1f);

        active = false;
        // onFinish runs only after the overlays are removed and active is cleared.
        CallbackInvoker.invoke(onFinish);
    }

    @Override
    public void restart() {
        super.restart();

        // Clears active only; attached overlays stay until end, and begin re-adds them on the next
        // run.
        active = false;
    }

    @Override
    public void update(float percent) {
        Actor actor = anchor;
        if (actor == null) return;

        // scale
        if (percent < 0.2f) {
            // First 20%: scale rises from 1 to 1.05, e.g. percent 0.1 gives 1.025.
            actor.setScale(lerp(1f, 1.05f, percent / 0.2f));
        }

        // frame
        if (percent < 0.8) {
            // Alpha fades in over 0 to 0.8 and out over the last 0.2, e.g. percent 0.4 and 0.9
            // both give 0.5.
            float percent2 = percent / 0.8f;
            frameImage.getColor().a = lerp(0f, 1f, percent2);
            glowImage.getColor().a = lerp(0f, 1f, percent2);
        } else {
            float percent2 = (percent - 0.8f) / 0.2f;
            frameImage.getColor().a = lerp(1f, 0f, percent2);
            glowImage.getColor().a = lerp(1f, 0f, percent2);
        }

        // Blink handling starts only after the first 20%.
        if (percent < 0.2f) return;

        // blink
        if (percent < 0.8f) {
            blinkImage.setVisible(true);
        } else {
            blinkImage.setVisible(false);
        }

        if (percent < 0.5f) {
            // From 0.2 to 0.5 the blink widens from 0 to anchor width + 8, e.g. half that width at
            // 0.35.
            blinkImage.setWidth(lerp(0f, actor.getWidth() + 8f,
                    (percent - 0.2f) / 0.3f));
        } else if (percent < 0.8f) {
            // From 0.5 to 0.8 the width shrinks as x moves from -4 to width + 4, so the right edge
            // stays at width + 4 and the strip collapses toward it.
            float percent2 = (percent - 0.5f) / 0.3f;

            blinkImage.setWidth(lerp(actor.getWidth() + 8f, 0f,
                    percent2));
            blinkImage.setX(lerp(-4f, actor.getWidth() + 4f,
                    percent2));
        }

        if (percent > 0.8f) {
            // Last 20%: scale returns from 1.05 to 1.
            actor.setScale(lerp(1.05f, 1f, (percent - 0.8f) / 0.2f));
        }
    }
}
