/*
 * Shows a spine arrow animation as a progress indicator driven by track time rather than played.
 * setProgress turns a fraction into a target time within the animation's duration, and each act
 * call steps the arrow toward that target until WidgetUtils.approachTime reports it reached. Width
 * and height are fixed at construction and returned for both actual and preferred size.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.MathUtils;
import com.esotericsoftware.spine.SkeletonRenderer;

public class RotatingArrowActor extends BaseGroup
{
    public final float width, height;
    public final AnimatedActor2 arrow;
    public float targetOffset;
    public final float maxOffset;
    public boolean animating;

    public RotatingArrowActor(String atlasPath, SkeletonRenderer aniCallbacks, float width,
            float height)
    {
        this.width = width;
        this.height = height;
        this.arrow = WidgetUtils.createAnimatedActor(aniCallbacks,
                (CarAtlasHolder) GameApp.getInstance().getAssetManager().get(atlasPath),
                "arrow_rotation", width, height, false);

        // fetch the animation duration and jump to 0 - manual timing using setProgress
        maxOffset = arrow.getAnimationState().getCurrent(0).getAnimation().getDuration();
        arrow.getAnimationState().getCurrent(0).setTrackTime(0);

        addActor(arrow);
    }

    /**
     * Set the target(!) value of the progress bar.
     * 
     * @param prog percentage (0 to 1)
     */
    public void setProgress(float prog)
    {
        float progress = MathUtils.clamp(prog, 0, 1);
        // Example: with a 2 second animation, setProgress(0.5) sets a target of 1.0, and 1.7 is
        // clamped to 1, giving 2.0.
        this.targetOffset = maxOffset * progress;
        animating = true;
        onProgress(progress);
    }

    public void onProgress(float progress)
    {

    }

    @Override
    public void act(float delta)
    {
        super.act(delta);

        if (animating)
        {
            // The step allowed per frame is the duration times delta, e.g. 2 × 0.016 = 0.032 at
            // about 60 frames a second.
            float step = maxOffset * delta;
            animating = !WidgetUtils.approachTime(arrow, targetOffset, step);
        }
    }

    @Override
    public float getHeight()
    {
        return height;
    }

    @Override
    public float getPrefHeight()
    {
        return getHeight();
    }

    @Override
    public float getPrefWidth()
    {
        return getWidth();
    }

    @Override
    public float getWidth()
    {
        return width;
    }
}
