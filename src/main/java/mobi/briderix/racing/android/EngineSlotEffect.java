/*
 * Plays a one-shot garage animation made of six additive layers cut from the GarageEffects atlas.
 * The constructor builds every layer hidden and sized from its region, so a caller has to size the
 * group before playEffect. playEffect places each layer relative to that size and gives each its
 * fade, scale or rotation timeline, all scaled by timeScale. A final group action releases the
 * acquired ScopedResource and then removes the group from the stage. Each instance is therefore
 * meant to be played once.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.alpha;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.delay;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.parallel;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.removeActor;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.rotateTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.run;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.scaleTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.utils.Align;

/**
 * Shows visual effect of equip engine part of next level.
 */
public class EngineSlotEffect extends WidgetGroup {

    public BlendedImage baseImage;
    public BlendedImage sparksImage;
    public BlendedImage l2Image;
    public BlendedImage l3Image;
    public BlendedImage l4Image;
    public BlendedImage glowImage;

    /**
     * Acquired at the start of playEffect and released by the group's final action, so its scope
     * spans the whole animation.
     */
    public ScopedResource eventDispatcher;
    /**
     * Multiplies every duration in playEffect. For example, 2 doubles every timing, and removal
     * then happens after 4 s.
     */
    public float timeScale = 1.0f;

    /**
     * Ctor.
     */
    public EngineSlotEffect() {
        super();

        TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/GarageEffects.pack");
        this.eventDispatcher = new ScopedResource();

        baseImage = new BlendedImage();
        baseImage.setVisible(false);
        baseImage.setTextureRegion(atlas.findRegion("engine_slot_next_l1"));
        baseImage.setBlendMode(BlendMode.SCREEN);
        // The base layer is drawn at twice its region size, while every other layer is drawn at
        // four times. A 64-pixel region, for example, becomes 128 here and 256 for the others.
        baseImage.setSize(baseImage.getPrefWidth() * 2, baseImage.getPrefHeight() * 2);
        baseImage.setShader(GameApp.getInstance().getScreenShader());
        addActor(baseImage);

        sparksImage = new BlendedImage();
        sparksImage.setVisible(false);
        sparksImage.setTextureRegion(atlas.findRegion("engine_slot_next_sparks"));
        sparksImage.setBlendMode(BlendMode.SCREEN);
        sparksImage.setSize(sparksImage.getPrefWidth() * 4, sparksImage.getPrefHeight() * 4);
        // A centred origin makes the later scaleTo grow the sparks about their middle rather than
        // their corner.
        sparksImage.setOrigin(Align.center);
        sparksImage.setShader(GameApp.getInstance().getScreenShader());
        addActor(sparksImage);

        l2Image = new BlendedImage();
        l2Image.setVisible(false);
        l2Image.setTextureRegion(atlas.findRegion("engine_slot_next_l2"));
        l2Image.setBlendMode(BlendMode.SCREEN);
        l2Image.setSize(l2Image.getPrefWidth() * 4, l2Image.getPrefHeight() * 4);
        l2Image.setShader(GameApp.getInstance().getScreenShader());
        addActor(l2Image);

        l3Image = new BlendedImage();
        l3Image.setVisible(false);
        l3Image.setTextureRegion(atlas.findRegion("engine_slot_next_l3"));
        l3Image.setBlendMode(BlendMode.SCREEN);
        l3Image.setSize(l3Image.getPrefWidth() * 4, l3Image.getPrefHeight() * 4);
        l3Image.setShader(GameApp.getInstance().getScreenShader());
        addActor(l3Image);

        l4Image = new BlendedImage();
        l4Image.setVisible(false);
        l4Image.setTextureRegion(atlas.findRegion("engine_slot_next_l4"));
        l4Image.setBlendMode(BlendMode.SCREEN);
        l4Image.setSize(l4Image.getPrefWidth() * 4, l4Image.getPrefHeight() * 4);
        // A centred origin lets rotateTo spin this layer in place.
        l4Image.setOrigin(Align.center);
        l4Image.setShader(GameApp.getInstance().getScreenShader());
        addActor(l4Image);

        glowImage = new BlendedImage();
        glowImage.setVisible(false);
        glowImage.setTextureRegion(atlas.findRegion("engine_slot_next_glow"));
        glowImage.setBlendMode(BlendMode.SCREEN);
        glowImage.setSize(glowImage.getPrefWidth() * 4, glowImage.getPrefHeight() * 4);
        glowImage.setShader(GameApp.getInstance().getScreenShader());
        addActor(glowImage);

        // Input passes through the effect to whatever lies underneath.
        setTouchable(Touchable.disabled);
    }

    public static ScopedResource getEventDispatcher(EngineSlotEffect effect) {
        return effect.eventDispatcher;
    }

    /**
     * Create an effect instance.
     *
     * @return {@code EngineSlotEffect}
     */
    public static EngineSlotEffect create() {
        return new EngineSlotEffect();
    }

    /**
     * Start effect.
     */
    public void playEffect(Task q, Object... dispatcher) {
        // Acquired here and released only by the run action, just before the group is removed.
        this.eventDispatcher.acquire(q, dispatcher);
        // Only the final removal delay reads this local value; every layer timeline reads the
        // field directly.
        final float timeScale = this.timeScale * 1.0f;

        final float width = getWidth();
        final float height = getHeight();

        baseImage.setVisible(true);
        // Every layer except glow is centred on the group, so the group's width and height must be
        // set before this call.
        baseImage.setPosition(width * 0.5f, height * 0.5f, Align.center);
        baseImage.setAlpha(0f);
        // These timings scale with timeScale: 0.25 s in, 0.5 s hold, 0.85 s out, for 1.6 s in
        // total at a scale of 1.
        baseImage.addAction(sequence(
                alpha(1f, this.timeScale * 0.25f, Interpolation.exp5Out),
                delay(this.timeScale * 0.5f),
                alpha(0f, this.timeScale * 0.85f, Interpolation.exp5In)
        ));

        sparksImage.setVisible(true);
        sparksImage.setPosition(width * 0.5f, height * 0.5f, Align.center);
        sparksImage.setAlpha(0f);
        sparksImage.setScale(0.5f);
        // After a 0.1 s delay the sparks fade in and out over 1.5 s while growing from 0.5 to 1.3
        // scale, ending at 1.6 s when timeScale is 1.
        sparksImage.addAction(sequence(
                delay(this.timeScale * 0.1f),
                parallel(
                        sequence(
                                alpha(1f, this.timeScale * 0.75f, Interpolation.exp5Out),
                                alpha(0f, this.timeScale * 0.75f, Interpolation.exp5In)
                        ),
                        scaleTo(1.3f, 1.3f, this.timeScale * 1.5f, Interpolation.exp5Out)
                )
        ));

        l2Image.setVisible(true);
        l2Image.setPosition(width * 0.5f, height * 0.5f, Align.center);
        l2Image.setAlpha(0f);
        l2Image.addAction(sequence(
                delay(this.timeScale * 0.1f),
                alpha(1f, this.timeScale * 0.75f, Interpolation.exp5Out),
                alpha(0f, this.timeScale * 0.75f, Interpolation.exp5In)
        ));

        l3Image.setVisible(true);
        l3Image.setPosition(width * 0.5f, height * 0.5f, Align.center);
        l3Image.setAlpha(0f);
        l3Image.addAction(sequence(
                delay(this.timeScale * 0.1f),
                alpha(1f, this.timeScale * 0.75f, Interpolation.exp5Out),
                alpha(0f, this.timeScale * 0.75f, Interpolation.exp5In)
        ));

        l4Image.setVisible(true);
        l4Image.setPosition(width * 0.5f, height * 0.5f, Align.center);
        l4Image.setAlpha(0f);
        // The delay is inside parallel, so it runs alongside the fade and rotation instead of
        // before them. This layer therefore starts at once and ends at 1.5 × timeScale.
        l4Image.addAction(parallel(delay(this.timeScale * 0.1f), parallel(
                sequence(
                        alpha(1f, this.timeScale * 0.75f, Interpolation.exp5Out),
                        alpha(0f, this.timeScale * 0.75f, Interpolation.exp5In)
                ),
                rotateTo(-60, this.timeScale * 1.5f, Interpolation.pow5)
        )));

        glowImage.setVisible(true);
        // Glow is centred a quarter width beyond the group's right edge, not in the middle.
        glowImage.setPosition(width * 1.25f, height * 0.5f, Align.center);
        // This origin puts the rotation pivot at the group's left-middle point. For example, with
        // a width of 100 and a glow width of 40, the image's left edge is at 105 and the origin x
        // is 20 − 125 = −105, so the pivot lands at x = 0.
        glowImage.setOrigin(glowImage.getWidth() * 0.5f - width * 1.25f, glowImage.getHeight() * 0.5f);
        glowImage.setAlpha(0f);
        // Glow ends first, at 1.1 s when timeScale is 1: a 0.1 s delay, then a 1.0 s fade
        // overlapped with a swing to −120°.
        glowImage.addAction(sequence(
                delay(this.timeScale * 0.1f),
                parallel(
                        sequence(
                                alpha(1f, this.timeScale * 0.5f, Interpolation.exp5Out),
                                alpha(0f, this.timeScale * 0.5f, Interpolation.exp5In)
                        ),
                        sequence(
                                rotateTo(-120, this.timeScale * 1.0f, Interpolation.exp10)
                        )
                )
        ));

        // Removal comes at 2×ts, after the longest layer (1.6 s at ts = 1). release() runs just
        // before removeActor.
        addAction(sequence(
                delay(timeScale * 2f),
                run(new Runnable() {
                    @Override
                    public void run() {
                        getEventDispatcher(EngineSlotEffect.this).release();
                    }
                }),
                com.badlogic.gdx.scenes.scene2d.actions.Actions.removeActor()
        ));
    }
}
