/*
 * Wraps a Spine skeleton and its animation state in a scene2d actor so that the stage's update and
 * draw passes drive the animation. The constructor takes the skeleton, skeleton data and animation
 * state from the config and indexes the data's animations by name. String-based calls resolve
 * names through that index. act advances animation time, and draw applies the state to the
 * skeleton, rebuilds world transforms and renders. Moving the actor moves the skeleton by the
 * actor's position plus offset.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectMap;
import com.esotericsoftware.spine.Animation;
import com.esotericsoftware.spine.AnimationState;
import com.esotericsoftware.spine.Skeleton;
import com.esotericsoftware.spine.SkeletonData;
import com.esotericsoftware.spine.SkeletonRenderer;

public class AnimatedActor2 extends Actor {

    public final CarAtlasHolder.Bundle2 config;
    /**
     * Built once from the skeleton data's animations. If two animations share a name, the later
     * one wins.
     */
    public final ObjectMap<String, Animation> tracksByName;
    /**
     * Added to the actor's x and y whenever the position changes.
     */
    public final Vector2 offset = new Vector2();
    public final Skeleton skeleton;
    public final AnimationState animationState;
    public final SkeletonData bounds;
    public final SkeletonRenderer renderer;

    public AnimatedActor2(CarAtlasHolder.Bundle2 config, SkeletonRenderer renderer) {
        this.config = config;
        this.renderer = renderer;
        skeleton = config.getDrawables();
        bounds = config.getSkinData();
        animationState = config.getAnimations();

        // Gives the actor a 1 by 1 size until setScaledSize sets the real one.
        setSize(1, 1);
        Array<Animation> items = bounds.getAnimations();
        tracksByName = new ObjectMap<>(items.size);
        for (Animation current : items) {
            tracksByName.put(current.getName(), current);
        }
    }

    public AnimationState getAnimationState() {
        return animationState;
    }

    public Skeleton getSkeleton() {
        return skeleton;
    }

    /**
     * The name must match an animation in the skeleton data. Otherwise the lookup yields null
     * instead of an animation.
     */
    public AnimationState.TrackEntry setAnimation(int track, String animationName, boolean loop) {
        return animationState.setAnimation(track, tracksByName.get(animationName), loop);

    }

    /**
     * Needs an entry already playing on the track. The time scale becomes duration times scale, so
     * a 2 second animation with scale 0.5 gets time scale 1.0.
     */
    public void scaleAnimation(int track, float scale) {
        AnimationState.TrackEntry currentSegment = animationState.getCurrent(track);
        currentSegment.setTimeScale(currentSegment.getAnimation().getDuration() * scale);
    }

    /**
     * Places the skeleton directly without the offset. The next actor position change overwrites
     * it.
     */
    public void setSkeletonPosition(float offsetX, float offsetY) {
        skeleton.setPosition(offsetX, offsetY);
    }

    // Scales the skeleton relative to the skin's native size and resizes the actor.
    public void setScaledSize(float targetWidth, float targetHeight) {

        // For skin data 200 wide and a target of 100, the x scale is 0.5, so the skeleton shrinks
        // to fill exactly the target.
        float skeletonScaleX = targetWidth / bounds.getWidth();
        float skeletonScaleY = targetHeight / bounds.getHeight();
        skeleton.setScale(skeletonScaleX, skeletonScaleY);
        setSize(targetWidth, targetHeight);
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        // Only advances track time here. Bones take the new pose in draw.
        animationState.update(delta);
    }

    @Override
    public void clear() {
        animationState.clearTracks();
        // Besides stopping all tracks, resets bones and slots so no pose from the last animation
        // remains.
        skeleton.setToSetupPose();
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // The blend function is saved first because the renderer can switch it for slots, and it
        // is restored after drawing so later actors blend as before.
        final int dstFunc = batch.getBlendDstFunc();
        final int srcFunc = batch.getBlendSrcFunc();
        // Overwrites the skeleton's alpha every frame, so it follows the parent's fade.
        skeleton.getColor().a = parentAlpha;
        animationState.apply(skeleton);

        // Must follow apply, or the draw would use the previous frame's bone transforms.
        skeleton.updateWorldTransform();

        renderer.draw(batch, skeleton);

        batch.setBlendFunction(srcFunc, dstFunc);

        super.draw(batch, parentAlpha);
    }

    @Override
    public void positionChanged() {
        super.positionChanged();
        skeleton.setPosition(getX() + offset.x, getY() + offset.y);
    }

    public AnimationState.TrackEntry addAnimation(int track, String animationName, boolean loop, float delay) {
        return animationState.addAnimation(track, tracksByName.get(animationName), loop, delay);
    }
}
