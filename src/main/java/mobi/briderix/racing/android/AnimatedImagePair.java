/*
 * Loops two copies of one drawable inside a group three drawable-heights tall, or 0 without a
 * background. Each copy fades in, slides down by its own height, fades out, hides and snaps back
 * to its rest spot. Both endless sequences last 1.4 s, so they keep a fixed offset.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public class AnimatedImagePair extends BaseGroup {
    public Drawable background;
    public ImageWidget topImage;
    public ImageWidget bottomImage;
    /**
     * The top image waits leadLongDelay before sliding and restDelay after; the bottom image uses
     * them the other way round. Traced from the loop start, the bottom slides at 0.4–0.6 s and the
     * top at 0.6–0.8 s. Both fade out at 1.0–1.2 s and restart at 1.4 s.
     */
    public final float leadLongDelay = 0.4f;
    public final float fadeInDuration = 0.2f;
    public final float moveDuration = 0.2f;
    public final float fadeOutDuration = 0.2f;
    public final float trailLongDelay = 0.4f;
    public final float restDelay = 0.2f;
    public final Interpolation easing = Interpolation.sine;

    public final Vector2 topPosition = new Vector2();
    public final Vector2 bottomPosition = new Vector2();

    public AnimatedImagePair(Drawable background) {
        this.background = background;
        this.topImage = new ImageWidget(background);
        this.bottomImage = new ImageWidget(background);

        this.topImage.pack();
        this.bottomImage.pack();

        addActor(this.topImage);
        addActor(this.bottomImage);

        // background is assigned first because getHeight reads it. For a drawable of min height h
        // and images packed to h, the top rests at y = 2h and the bottom at h, and each slides to
        // h and 0.
        topPosition.x = 0f; topPosition.y = getHeight() - this.topImage.getHeight();
        bottomPosition.x = 0f; bottomPosition.y = topPosition.y - this.bottomImage.getHeight();

        reset();
        startAnimations();
    }

    private void reset() {
        topImage.clearActions();
        bottomImage.clearActions();
        placeActor(topImage, topPosition);
        placeActor(bottomImage, bottomPosition);
    }

    public final void startAnimations() {
        // The run step restores the rest spot after hiding. Without it, each moveBy would start
        // where the last one ended, and the images would drift down a full height every loop.
        topImage.addAction(Actions.forever(Actions.sequence(
                Actions.show(),
                Actions.alpha(1f, fadeInDuration, easing),
                Actions.delay(leadLongDelay),
                Actions.moveBy(0, -topImage.getHeight(), moveDuration, easing),
                Actions.delay(restDelay),
                Actions.alpha(0f, fadeOutDuration, easing),
                Actions.hide(),
                Actions.run(() -> placeActor(topImage, topPosition)),
                Actions.delay(restDelay)
        )));

        bottomImage.addAction(Actions.forever(Actions.sequence(
                Actions.show(),
                Actions.alpha(1f, fadeInDuration, easing),
                Actions.delay(restDelay),
                Actions.moveBy(0, -bottomImage.getHeight(), moveDuration, easing),
                Actions.delay(leadLongDelay),
                Actions.alpha(0f, fadeOutDuration, easing),
                Actions.hide(),
                Actions.run(() -> placeActor(bottomImage, bottomPosition)),
                Actions.delay(restDelay)
        )));
    }

    public final void placeActor(Actor actor, Vector2 pos) {
        actor.setPosition(pos.x, pos.y);
    }

    @Override
    public float getHeight() {
        return this.background == null ? 0f : 3f * this.background.getMinHeight();
    }

    @Override
    public float getWidth() {
        return this.background == null ? 0f : this.background.getMinWidth();
    }
}
