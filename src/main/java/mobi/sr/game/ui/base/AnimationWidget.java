/*
 * Draws a frame-based drawable inside a widget and keeps its own play clock. act advances the time
 * while playing, and layout fits the drawable's minimum size into the widget through the scaling
 * and alignment. draw passes the time and play mode to the drawable, which picks the frame.
 * Changing the drawable resets the clock, mode and play state, and the nested actions let action
 * sequences start, restart, pause or stop playback.
 */
package mobi.sr.game.ui.base;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Scaling;

import mobi.sr.game.graphics.SpriteAnimation;

public class AnimationWidget extends Widget {

    private IADrawable drawable;
    private Scaling scaling;
    private int align = Align.center;
    private float imageX, imageY, imageWidth, imageHeight;
    /**
     * When true, the minimum size equals the preferred size; otherwise it is 0, so layouts may
     * shrink the widget.
     */
    private boolean isMinPref;

    private Animation.PlayMode playMode;
    private boolean isPlay;
    /**
     * Seconds of playback accumulated by act while playing; draw passes it to the drawable.
     */
    private float time;

    public AnimationWidget() {
        init(null, Scaling.stretch, Align.center);
    }

    public AnimationWidget(Animation<TextureRegion> animation) {
        init(new TextureRegionADrawable(animation), Scaling.stretch, Align.center);
    }

    public AnimationWidget(SpriteAnimation animation) {
        init(new SpriteADrawable(animation), Scaling.stretch, Align.center);
    }

    public AnimationWidget(BaseADrawable animation) {
        init(animation, Scaling.stretch, Align.center);
    }

    public AnimationWidget(BaseADrawable animation, Scaling scaling) {
        init(animation, scaling, Align.center);
    }

    public AnimationWidget(BaseADrawable animation, Scaling scaling, int align) {
        init(animation, scaling, align);
    }

    /**
     * The drawable is set before the scaling, and the widget starts at the drawable's size, or 0
     * by 0 when the drawable is null.
     */
    private void init(BaseADrawable animation, Scaling scaling, int align) {
        setDrawable(animation);
        this.scaling = scaling;
        this.align = align;
        setSize(getPrefWidth(), getPrefHeight());
        this.isMinPref = false;
    }

    public void setEmpty() {
        setDrawable(null);
    }

    public void setAnimation(Animation<TextureRegion> animation) {
        setDrawable(animation == null ? null : new TextureRegionADrawable(animation));
    }

    public void setSprite(SpriteAnimation animation) {
        setDrawable(animation == null ? null : new SpriteADrawable(animation));
    }

    public float getAlpha() {
        return getColor().a;
    }

    public void setAlpha(float alpha) {
        getColor().a = alpha;
    }

    public boolean isMinPref() {
        return isMinPref;
    }

    public void setMinPref(boolean isMinPref) {
        this.isMinPref = isMinPref;
    }

    @Override
    public float getMinWidth() {
        return isMinPref ? getPrefWidth() : 0;
    }

    @Override
    public float getMinHeight() {
        return isMinPref ? getPrefHeight() : 0;
    }

    @Override
    public void act(float delta) {
        super.act(delta);

        if (isPlay) {
            // Time grows only while playing; pause keeps it and stop resets it to 0.
            time += delta;
        }
    }

    @Override
    public void layout() {
        // With no drawable, the previous image rectangle is kept.
        if (drawable == null) {
            return;
        }

        float regionWidth = drawable.getMinWidth();
        float regionHeight = drawable.getMinHeight();

        float width = getWidth();
        float height = getHeight();

        // Scaling maps the drawable's minimum size into the widget's size; fit, for example, puts
        // a 64x32 frame into a 100x100 widget as 100x50.
        Vector2 size = scaling.apply(regionWidth, regionHeight, width, height);
        imageWidth = size.x;
        imageHeight = size.y;

        // Offsets are truncated to whole units. Centred, a 50-wide image in a 101-wide widget sits
        // at 25 (from 25.5); right-aligned, it sits at 51.
        if ((align & Align.left) != 0) {
            imageX = 0;
        } else if ((align & Align.right) != 0) {
            imageX = (int) (width - imageWidth);
        } else {
            imageX = (int) (width / 2 - imageWidth / 2);
        }

        if ((align & Align.top) != 0) {
            imageY = (int) (height - imageHeight);
        } else if ((align & Align.bottom) != 0) {
            imageY = 0;
        } else {
            imageY = (int) (height / 2 - imageHeight / 2);
        }
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // Runs any pending layout first, so the image rectangle matches the current size.
        validate();

        Color color = getColor();
        // The actor's alpha is multiplied by the parent's alpha.
        batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);

        float x = getX();
        float y = getY();
        float scaleX = getScaleX();
        float scaleY = getScaleY();

        if (drawable instanceof ITransformADrawable) {
            float rotation = getRotation();
            // The transform path is used only when scale or rotation differ from identity. The
            // origin is shifted by the image offset, so the drawable turns and scales about the
            // actor's origin.
            if (scaleX != 1 || scaleY != 1 || rotation != 0) {
                ((ITransformADrawable) drawable)
                        .draw(batch, time, playMode, x + imageX, y + imageY, getOriginX() - imageX,
                                getOriginY() - imageY,
                                imageWidth, imageHeight, scaleX, scaleY, rotation);
                return;
            }
        }

        if (drawable != null) {
            // On the plain path, scale is applied only to the width and height, from the image's
            // lower-left corner.
            drawable.draw(batch, time, playMode, x + imageX, y + imageY, imageWidth * scaleX, imageHeight * scaleY);
        }
    }

    public void setDrawable(IADrawable drawable) {
        // Setting the same instance is ignored, so the clock keeps running. setAnimation and
        // setSprite always build a new wrapper and so always reset.
        if (this.drawable == drawable) {
            return;
        }

        if (drawable != null) {
            // Parents are invalidated only when the preferred size will change or when the
            // drawable is cleared.
            if (getPrefWidth() != drawable.getMinWidth() || getPrefHeight() != drawable.getMinHeight()) {
                invalidateHierarchy();
            }
        } else {
            invalidateHierarchy();
        }

        this.drawable = drawable;
        // A new drawable starts stopped at time 0 in NORMAL mode; call play to start it.
        this.time = 0f;
        this.playMode = Animation.PlayMode.NORMAL;
        this.isPlay = false;
    }

    public IADrawable getDrawable() {
        return drawable;
    }

    public void setScaling(Scaling scaling) {
        // Null is rejected because layout calls scaling.apply.
        if (scaling == null) {
            throw new IllegalArgumentException("scaling cannot be null.");
        }
        this.scaling = scaling;
    }

    public void setAlign(int align) {
        // No relayout is requested here; the new alignment applies at the next layout.
        this.align = align;
    }

    @Override
    public float getPrefWidth() {
        if (drawable != null) {
            return drawable.getMinWidth();
        }
        return 0;
    }

    @Override
    public float getPrefHeight() {
        if (drawable != null) {
            return drawable.getMinHeight();
        }
        return 0;
    }

    public float getImageX() {
        return imageX;
    }

    public float getImageY() {
        return imageY;
    }

    public float getImageWidth() {
        return imageWidth;
    }

    public float getImageHeight() {
        return imageHeight;
    }

    public Animation.PlayMode getPlayMode() {
        return playMode;
    }

    public void setPlayMode(Animation.PlayMode playMode) {
        this.playMode = playMode;
    }

    public void play() {
        this.isPlay = true;
    }

    public void replay() {
        this.stop();
        this.play();
    }

    public void stop() {
        this.isPlay = false;
        this.time = 0f;
    }

    public void pause() {
        this.isPlay = false;
    }

    public boolean isPlay() {
        return this.isPlay;
    }

    public boolean isFinished() {
        // With no drawable the duration is 0, so this is true at once. Time is not clamped, so the
        // result stays true after the first pass.
        return time >= getDuration();
    }

    public float getFrameDuration() {
        return drawable != null ? drawable.getFrameDuration() : 0f;
    }

    public float getDuration() {
        return drawable != null ? drawable.getDuration() : 0f;
    }

    public float getTime() {
        return time;
    }

    public void setTime(float time) {
        this.time = time;
    }

    /**
     * Each of these actions makes one playback call on its target, which must be an
     * AnimationWidget or the cast throws. Each finishes in the same act because it returns true.
     */
    public static class PlayAction extends Action {

        @Override
        public boolean act(float delta) {
            Actor a = target;
            AnimationWidget animation = (AnimationWidget) a;
            animation.play();
            return true;
        }
    }

    public static class ReplayAction extends Action {

        @Override
        public boolean act(float delta) {
            Actor a = target;
            AnimationWidget animation = (AnimationWidget) a;
            animation.replay();
            return true;
        }
    }

    public static class PauseAction extends Action {

        @Override
        public boolean act(float delta) {
            Actor a = target;
            AnimationWidget animation = (AnimationWidget) a;
            animation.pause();
            return true;
        }
    }

    public static class StopAction extends Action {

        @Override
        public boolean act(float delta) {
            Actor a = target;
            AnimationWidget animation = (AnimationWidget) a;
            animation.stop();
            return true;
        }
    }
}
