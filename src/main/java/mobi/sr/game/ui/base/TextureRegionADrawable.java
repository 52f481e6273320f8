/*
 * Draws an Animation of texture regions as a drawable. Plain draws show the first key frame, while
 * timed draws pick the frame for a playing time under a play mode the caller gives. The minimum
 * size follows the first frame, and both durations come straight from the animation.
 */
package mobi.sr.game.ui.base;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * Анимированный дравабл
 */

public class TextureRegionADrawable extends BaseADrawable
        implements ITransformADrawable {

    private Animation<TextureRegion> animation;

    public TextureRegionADrawable(Animation<TextureRegion> animation) {
        super();
        setAnimation(animation);
    }

    @Override
    public void draw(Batch batch, float x, float y, float width, float height) {
        // With no playing time the first key frame is drawn; setAnimation guarantees that at least
        // one frame exists.
        batch.draw(animation.getKeyFrames()[0], x, y, width, height);
    }

    @Override
    public void draw(Batch batch, float playingTime, Animation.PlayMode playMode, float x,
                     float y, float width, float height) {
        // The play mode is swapped only for this lookup and then restored, so the Animation object
        // keeps its own mode for other code sharing it. getKeyFrame applies the mode: with 4
        // frames of 0.1 s in LOOP, time 0.55 gives frame 5 % 4 = 1, while NORMAL clamps to the
        // last frame.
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
        Animation.PlayMode oldMode = animation.getPlayMode();
        animation.setPlayMode(playMode);
        batch.draw(animation.getKeyFrame(playingTime), x, y, originX, originY,
                width, height, scaleX, scaleY, rotation);
        animation.setPlayMode(oldMode);
    }

    /**
     * Устанавливает анимацию
     */
    public void setAnimation(Animation<TextureRegion> animation) {
        if (animation == null) {
            throw new IllegalArgumentException("animation cannot be null");
        }

        if (animation.getKeyFrames() == null ||
                animation.getKeyFrames().length == 0) {
            throw new IllegalArgumentException("animation must contains frames");
        }

        this.animation = animation;
        TextureRegion region = this.animation.getKeyFrames()[0];
        // The minimum size is taken only from the first frame's region, in pixels.
        this.setMinWidth(region.getRegionWidth());
        this.setMinHeight(region.getRegionHeight());
    }

    /**
     * @return анимация
     */
    @SuppressWarnings("rawtypes")
    public Animation getAnimation() {
        return animation;
    }

    @Override
    public float getDuration() {
        // In libGDX this is frame duration times frame count, so 8 frames of 0.05 s give 0.4 s.
        return animation.getAnimationDuration();
    }

    @Override
    public float getFrameDuration() {
        return animation.getFrameDuration();
    }

}
