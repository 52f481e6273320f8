/*
 * Image widget whose only drawable is a Spine skeleton, used for gauges driven by named
 * animations. The constructor takes the skeleton, animation state and animation list from the
 * bundle and indexes the animations by name. createGauge and createScaledGauge look animations up
 * in that map to set or queue them on a track. act advances and applies the animation state only
 * while the widget is visible, and draw tints the skeleton with the batch colour.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectMap;
import com.esotericsoftware.spine.Animation;
import com.esotericsoftware.spine.AnimationState;
import com.esotericsoftware.spine.Skeleton;
import com.esotericsoftware.spine.utils.SkeletonDrawable;
import com.esotericsoftware.spine.SkeletonRenderer;

public abstract class GaugeWidget extends ImageWidget {

    public CarAtlasHolder.Bundle2 config;
    public SkeletonRenderer state;
    public SkeletonDrawable drawable;
    public ObjectMap<String, Animation> itemsById;
    public Skeleton renderer;
    public AnimationState gaugeController;

    public GaugeWidget(CarAtlasHolder.Bundle2 cfg) {
        this.config = cfg;
        this.state = new SkeletonRenderer();
        this.renderer = cfg.getDrawables();
        this.gaugeController = cfg.getAnimations();
        Array<Animation> gaugeItems = cfg.getSkinData().getAnimations();
        // The map is sized to the animation count; if two animations share a name, the later one
        // wins.
        itemsById = new ObjectMap<>(gaugeItems.size);
        for (Animation item : gaugeItems) {
            itemsById.put(item.getName(), item);
        }
        this.drawable = new SkeletonDrawable(this.state, this.renderer, this.gaugeController);
        this.drawable.setResetBlendFunction(true);
        super.setDrawable(this.drawable);
    }

    /**
     * Queues after the current entry on track id. The boolean and float go to Spine's loop flag
     * and delay, and an unknown itemId passes null as the animation.
     */
    public AnimationState.TrackEntry createScaledGauge(int id, String itemId, boolean clockwise, float percent) {
        return this.gaugeController.addAnimation(id, itemsById.get(itemId), clockwise, percent);
    }

    public AnimationState getGaugeController() {
        return this.gaugeController;
    }

    public Skeleton getRenderer() {
        return this.renderer;
    }

    /**
     * Replaces whatever is playing on track id at once; the boolean is Spine's loop flag.
     */
    public AnimationState.TrackEntry createGauge(int id, String itemId, boolean clockwise) {
        return this.gaugeController.setAnimation(id, itemsById.get(itemId), clockwise);
    }

    public void addGaugeData(AnimationState.AnimationStateListener data) {
        this.gaugeController.addListener(data);
    }

    // Drawable is fixed to the gauge drawable set in the constructor
    @Override
    public void setDrawable(Drawable drawable) {
    }

    /**
     * Also ignored, like the overload above; the constructor reaches the real setter through
     * super.setDrawable.
     */
    @Override
    public void setDrawable(Skin skin, String drawableName) {
    }

    @Override
    public void act(float dt) {
        // Hidden gauges freeze, because no time passes in their animations while invisible.
        if (!isVisible()) {
            return;
        }
        super.act(dt);
        gaugeController.update(dt);
        // update runs before apply so the skeleton pose reflects this frame's time.
        gaugeController.apply(renderer);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // The skeleton takes the batch's current colour, so parent tint and alpha carry into the
        // Spine render.
        renderer.setColor(batch.getColor());
        super.draw(batch, parentAlpha);
    }
}
