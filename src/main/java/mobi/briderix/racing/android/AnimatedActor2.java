package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectMap;

public class AnimatedActor2 extends Actor {

    public final CarAtlasHolder.Bundle2 config;
    public final ObjectMap<String, GaugeItem> tracksByName;
    public final Vector2 offset = new Vector2();
    public final GaugeRenderer skeleton;
    public final GaugeController animationState;
    public final SkinData bounds;
    public final AnimationCallbacks renderer;

    public AnimatedActor2(CarAtlasHolder.Bundle2 config, AnimationCallbacks renderer) {
        this.config = config;
        this.renderer = renderer;
        skeleton = config.getDrawables();
        bounds = config.getSkinData();
        animationState = config.getAnimations();

        setSize(1, 1);
        Array<GaugeItem> items = bounds.getItems();
        // The map is keyed by item name, and a later item with a duplicate name replaces the
        // earlier one.
        tracksByName = new ObjectMap<>(items.size);
        for (GaugeItem current : items) {
            tracksByName.put(current.getName(), current);
        }
    }

    public GaugeController getAnimationState() {
        return animationState;
    }

    public GaugeRenderer getSkeleton() {
        return skeleton;
    }

    /**
     * An unknown animation name passes null to addSegment, because ObjectMap.get returns null for
     * missing keys.
     */
    public GaugeController.GaugeSegment setAnimation(int track, String animationName, boolean loop) {
        return animationState.addSegment(track, tracksByName.get(animationName), loop);

    }

    /**
     * The new scale is the segment's base value times the factor, so repeated calls don't
     * compound: base 2 and scale 0.5 give 1.
     */
    public void scaleAnimation(int track, float scale) {
        GaugeController.GaugeSegment currentSegment = animationState.getSegment(track);
        currentSegment.setScale(currentSegment.getBase().getValue() * scale);
    }

    public void setSkeletonPosition(float offsetX, float offsetY) {
        skeleton.setPosition(offsetX, offsetY);
    }

    // Scales the skeleton relative to the skin's native size and resizes the actor.
    public void setScaledSize(float targetWidth, float targetHeight) {

        float skeletonScaleX = targetWidth / bounds.getWidth();
        float skeletonScaleY = targetHeight / bounds.getHeight();
        skeleton.setPosition(skeletonScaleX, skeletonScaleY);
        setSize(targetWidth, targetHeight);
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        // Animation time advances by the same delta as the actor's actions.
        animationState.update(delta);
    }

    @Override
    public void clear() {
        animationState.reset();
        skeleton.reset();
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // The blend functions are saved because the renderer may change them; they are restored
        // before super.draw so later drawing is unaffected.
        final int dstFunc = batch.getBlendDstFunc();
        final int srcFunc = batch.getBlendSrcFunc();
        // Parent alpha is set before apply and render so container fades reach the skeleton.
        skeleton.getSettings().alpha = parentAlpha;
        animationState.apply(skeleton);

        skeleton.prepare();

        renderer.render(batch, skeleton);

        batch.setBlendFunction(srcFunc, dstFunc);

        super.draw(batch, parentAlpha);
    }

    @Override
    public void positionChanged() {
        super.positionChanged();
        // The offset is only read here, so changing it has no effect until the position changes
        // again.
        skeleton.placeAt(getX() + offset.x, getY() + offset.y);
    }

    public GaugeController.GaugeSegment addAnimation(int track, String animationName, boolean loop, float delay) {
        return animationState.addSegment(track, tracksByName.get(animationName), loop, delay);
    }
}
