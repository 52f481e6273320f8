/*
 * Draws the frames of a SpriteAnimation as a scene2d drawable, with or without origin, scale and
 * rotation. Calls without a time draw the first key frame; timed calls pick the frame for that
 * time under the play mode passed in. setAnimation requires at least one frame and takes the
 * drawable's minimum size from the first frame.
 */
package mobi.sr.game.ui.base;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;

import mobi.sr.game.graphics.SpriteAnimation;

/**
 * Анимированный дравабл из спрайтов
 */

public class SpriteADrawable extends BaseADrawable
        implements ITransformADrawable {

    /**
     * Once constructed this is never null and holds at least one frame, as setAnimation enforces.
     */
    private SpriteAnimation animation;

    public SpriteADrawable(SpriteAnimation animation) {
        super();
        setAnimation(animation);
    }

    /**
     * Without a playing time, the first key frame is drawn.
     */
    @Override
    public void draw(Batch batch, float x, float y, float width, float height) {
        batch.draw(animation.getKeyFrames()[0], x, y, width, height);
    }

    @Override
    public void draw(Batch batch, float playingTime, Animation.PlayMode playMode, float x,
                     float y, float width, float height) {
        // The play mode is swapped only for this frame lookup and then put back, so the animation
        // keeps its own mode for other callers.
        Animation.PlayMode oldMode = animation.getPlayMode();
        animation.setPlayMode(playMode);
        batch.draw(animation.getKeyFrame(playingTime), x, y, width, height);
        animation.setPlayMode(oldMode);
    }

    @Override
    public void draw(Batch batch, float x, float y, float originX, float originY,
            float width, float height, float scaleX, float scaleY,
            float rotation) {
        batch.draw(animation.getKeyFrames()[0], x, y, originX, originY, width,
                height, scaleX, scaleY, rotation);
    }

    @Override
    public void draw(Batch batch, float playingTime, Animation.PlayMode playMode, float x,
            float y, float originX, float originY, float width, float height,
            float scaleX, float scaleY, float rotation) {
        // Same swap and restore of the play mode as in the timed draw without rotation.
        Animation.PlayMode oldMode = animation.getPlayMode();
        animation.setPlayMode(playMode);
        batch.draw(animation.getKeyFrame(playingTime), x, y, originX, originY,
                width, height, scaleX, scaleY, rotation);
        animation.setPlayMode(oldMode);
    }

    /**
     * Устанавливает анимацию
     */
    public void setAnimation(SpriteAnimation animation) {
        if (animation == null) {
            throw new IllegalArgumentException("animation cannot be null");
        }

        if (animation.getKeyFrames() == null ||
                animation.getKeyFrames().length == 0) {
            throw new IllegalArgumentException("animation must contains frames");
        }

        this.animation = animation;
        Sprite sprite = this.animation.getKeyFrames()[0];
        // The minimum size is that of the first frame only; later frames of another size do not
        // change it.
        this.setMinWidth(sprite.getWidth());
        this.setMinHeight(sprite.getHeight());
    }

    /**
     * @return анимация
     */
    public SpriteAnimation getAnimation() {
        return animation;
    }

    @Override
    public float getDuration() {
        return animation.getAnimationDuration();
    }

    @Override
    public float getFrameDuration() {
        return animation.getFrameDuration();
    }

}
