/*
 * Plays a one-shot flash effect built from six stacked images that blend in screen mode, all taken
 * from the garage effects atlas. The constructor builds the layers once and hides them. Each call
 * to play() shows the layers, centres them on the container's current size and starts fade, scale
 * and rotation actions whose lengths scale with speed. A final action on the container calls the
 * completion handler and then removes the container from its parent, so one instance plays once
 * unless it is added back.
 */
package mobi.sr.game.ui.effects;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Align;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.EffectImage;
import mobi.sr.game.ui.EffectImageType;
import mobi.sr.game.ui.base.CompleteHandler;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.utils.IPlayable;
import mobi.sr.game.ui.utils.Playable;

public class FlashAnimation extends Container implements IPlayable {
    /**
     * Multiplies every delay and duration in play(), so 2.0 makes the effect twice as long. It is
     * read only when play() starts, so setSpeed changes the next play, not one already running.
     */
    private float speed = 1.0f;
    private Playable playable;

    private EffectImage imageLayer1;
    private EffectImage imageSparks;
    private EffectImage imageLayer2;
    private EffectImage imageLayer3;
    private EffectImage imageLayer4;
    private EffectImage imageGlow;

    /**
     * All six layers start hidden, so nothing is drawn until play(). They are added in this order,
     * so imageGlow draws last, on top. Each layer is sized from its region's preferred size: twice
     * that size for the first layer, four times for the rest.
     */
    private FlashAnimation() {
        TextureAtlas atlas = SRGame.getInstance().getAtlas("atlas/GarageEffects.pack");
        playable = new Playable();

        imageLayer1 = new EffectImage();
        imageLayer1.setVisible(false);
        imageLayer1.setRegion(atlas.findRegion("engine_slot_next_l1"));
        imageLayer1.setEffectType(EffectImageType.SCREEN);
        imageLayer1.setSize(imageLayer1.getPrefWidth() * 2.0f, imageLayer1.getPrefHeight() * 2.0f);
        imageLayer1.setCustomShader(SRGame.getInstance().getShaderScreen());
        addActor(imageLayer1);

        imageSparks = new EffectImage();
        imageSparks.setVisible(false);
        imageSparks.setRegion(atlas.findRegion("engine_slot_next_sparks"));
        imageSparks.setEffectType(EffectImageType.SCREEN);
        imageSparks.setSize(imageSparks.getPrefWidth() * 4.0f, imageSparks.getPrefHeight() * 4.0f);
        // The origin is set after setSize because Align.center is worked out from the current
        // size; this centre is the pivot for the 0.5 to 1.3 scale in play().
        imageSparks.setOrigin(Align.center);
        imageSparks.setCustomShader(SRGame.getInstance().getShaderScreen());
        addActor(imageSparks);

        imageLayer2 = new EffectImage();
        imageLayer2.setVisible(false);
        imageLayer2.setRegion(atlas.findRegion("engine_slot_next_l2"));
        imageLayer2.setEffectType(EffectImageType.SCREEN);
        imageLayer2.setSize(imageLayer2.getPrefWidth() * 4.0f, imageLayer2.getPrefHeight() * 4.0f);
        imageLayer2.setCustomShader(SRGame.getInstance().getShaderScreen());
        addActor(imageLayer2);

        imageLayer3 = new EffectImage();
        imageLayer3.setVisible(false);
        imageLayer3.setRegion(atlas.findRegion("engine_slot_next_l3"));
        imageLayer3.setEffectType(EffectImageType.SCREEN);
        imageLayer3.setSize(imageLayer3.getPrefWidth() * 4.0f, imageLayer3.getPrefHeight() * 4.0f);
        imageLayer3.setCustomShader(SRGame.getInstance().getShaderScreen());
        addActor(imageLayer3);

        imageLayer4 = new EffectImage();
        imageLayer4.setVisible(false);
        imageLayer4.setRegion(atlas.findRegion("engine_slot_next_l4"));
        imageLayer4.setEffectType(EffectImageType.SCREEN);
        imageLayer4.setSize(imageLayer4.getPrefWidth() * 4.0f, imageLayer4.getPrefHeight() * 4.0f);
        // A centred origin makes the -60 degree turn in play() spin this layer in place.
        imageLayer4.setOrigin(Align.center);
        imageLayer4.setCustomShader(SRGame.getInstance().getShaderScreen());
        addActor(imageLayer4);

        imageGlow = new EffectImage();
        imageGlow.setVisible(false);
        imageGlow.setRegion(atlas.findRegion("engine_slot_next_glow"));
        imageGlow.setEffectType(EffectImageType.SCREEN);
        imageGlow.setSize(imageGlow.getPrefWidth() * 4.0f, imageGlow.getPrefHeight() * 4.0f);
        imageGlow.setCustomShader(SRGame.getInstance().getShaderScreen());
        addActor(imageGlow);

        // Disabling touch lets input pass through to the actors underneath the flash.
        setTouchable(Touchable.disabled);
    }

    public static FlashAnimation newInstance() {
        return new FlashAnimation();
    }

    @Override
    public void play(CompleteHandler handler, Object... args) {
        playable.play(handler, args);
        // baseDur equals speed; the completion step below waits 2 × baseDur.
        float baseDur = speed * 1.0f;
        // The size is read on each play, so the container must be sized before play(); at zero
        // size every layer is centred on the point (0, 0).
        float width = getWidth();
        float height = getHeight();

        imageLayer1.setVisible(true);
        imageLayer1.setPosition(width * 0.5f, height * 0.5f, Align.center);
        // Alpha is reset so that a replay starts from transparent. This layer's timings total
        // (0.25 + 0.5 + 0.85) × speed = 1.6 × speed.
        imageLayer1.setAlpha(0.0f);
        imageLayer1.addAction(Actions.sequence(
                Actions.alpha(1.0f, speed * 0.25f, Interpolation.exp5Out),
                Actions.delay(speed * 0.5f),
                Actions.alpha(0.0f, speed * 0.85f, Interpolation.exp5In)));

        imageSparks.setVisible(true);
        imageSparks.setPosition(width * 0.5f, height * 0.5f, Align.center);
        imageSparks.setAlpha(0.0f);
        // Scale and alpha are reset on every play, so a replay grows from 0.5 again.
        imageSparks.setScale(0.5f);
        // After a 0.1 × speed delay, the fade (0.75 + 0.75) and the scale to 1.3 run side by side,
        // each lasting 1.5 × speed, so this layer ends at 1.6 × speed.
        imageSparks.addAction(Actions.sequence(
                Actions.delay(speed * 0.1f),
                Actions.parallel(
                        Actions.sequence(
                                Actions.alpha(1.0f, speed * 0.75f, Interpolation.exp5Out),
                                Actions.alpha(0.0f, speed * 0.75f, Interpolation.exp5In)
                        ),
                        Actions.scaleTo(1.3f, 1.3f, speed * 1.5f, Interpolation.exp5Out)
                )));

        imageLayer2.setVisible(true);
        imageLayer2.setPosition(width * 0.5f, height * 0.5f, Align.center);
        imageLayer2.setAlpha(0.0f);
        // This layer and imageLayer3 use the same timing: a 0.1 delay plus two 0.75 fades, ending
        // at 1.6 × speed.
        imageLayer2.addAction(Actions.sequence(
                Actions.delay(speed * 0.1f),
                Actions.alpha(1.0f, speed * 0.75f, Interpolation.exp5Out),
                Actions.alpha(0.0f, speed * 0.75f, Interpolation.exp5In)));

        imageLayer3.setVisible(true);
        imageLayer3.setPosition(width * 0.5f, height * 0.5f, Align.center);
        imageLayer3.setAlpha(0.0f);
        imageLayer3.addAction(Actions.sequence(
                Actions.delay(speed * 0.1f),
                Actions.alpha(1.0f, speed * 0.75f, Interpolation.exp5Out),
                Actions.alpha(0.0f, speed * 0.75f, Interpolation.exp5In)));


        imageLayer4.setVisible(true);
        imageLayer4.setPosition(width * 0.5f, height * 0.5f, Align.center);
        imageLayer4.setAlpha(0.0f);
        // This layer fades in and out over 1.5 × speed while it turns. rotateTo aims at an
        // absolute angle and the rotation is never reset, so on a later play that starts at -60
        // degrees the fade still runs but the layer does not turn.
        imageLayer4.addAction(Actions.parallel(
                Actions.delay(speed * 0.1f),
                Actions.parallel(
                        Actions.sequence(
                                Actions.alpha(1.0f, speed * 0.75f, Interpolation.exp5Out),
                                Actions.alpha(0.0f, speed * 0.75f, Interpolation.exp5In)
                        ),
                        Actions.rotateTo(-60.0f, speed * 1.5f, Interpolation.pow5)
                )));

        imageGlow.setVisible(true);
        // The glow's centre sits right of the container. The origin puts its pivot at the
        // container's left-edge midpoint. Example: with a width of 400, the glow centre is at x =
        // 500 and its left edge is at 500 - gw/2. The origin x is gw/2 - 500, which in container
        // coordinates is 0.
        imageGlow.setPosition(width * 1.25f, height * 0.5f, Align.center);
        imageGlow.setOrigin(
                imageGlow.getWidth() * 0.5f - width * 1.25f,
                imageGlow.getHeight() * 0.5f);
        imageGlow.setAlpha(0.0f);
        // The pivot set above makes the turn to -120 degrees sweep the glow around that point. It
        // ends at 0.1 + 1.0 = 1.1 × speed, the earliest of the layers.
        imageGlow.addAction(Actions.sequence(
                Actions.delay(speed * 0.1f),
                Actions.parallel(
                        Actions.sequence(
                                Actions.alpha(1.0f, speed * 0.5f, Interpolation.exp5Out),
                                Actions.alpha(0.0f, speed * 0.5f, Interpolation.exp5In)
                        ),
                        Actions.sequence(
                                Actions.rotateTo(-120.0f, speed * 1.0f, Interpolation.exp10)
                        )
                )));

        // The handler is notified just before the actor is removed from its parent; a removed
        // actor is no longer acted on, so a later step would never run.
        addAction(Actions.sequence(
                Actions.delay(baseDur * 2.0f),
                Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        // This runs at 2 × speed, after the longest layers finish at 1.6 × speed,
                        // so every layer has faded out before the container is removed.
                        playable.notifyOnComplete();
                    }
                }),
                Actions.removeActor()));
    }

    /**
     * With 0, every action has zero duration, so the whole effect completes within the first
     * frames.
     */
    public void setSpeed(float speed) {
        this.speed = speed;
    }

    @Override
    public boolean isPlaying() {
        // Delegates to the Playable that play() started.
        return playable.isPlaying();
    }
}
