package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectMap;

/**
 * Wraps one GaugeDrawable. Gauge segments are built from skin items looked up by id.
 */
public abstract class GaugeWidget extends ImageWidget {

    public CarAtlasHolder.Bundle2 config;
    public AnimationCallbacks state;
    public GaugeDrawable drawable;
    public ObjectMap<String, GaugeItem> itemsById;
    public GaugeRenderer renderer;
    public GaugeController gaugeController;

    public GaugeWidget(CarAtlasHolder.Bundle2 cfg) {
        this.config = cfg;
        this.state = new AnimationCallbacks();
        this.renderer = cfg.getDrawables();
        this.gaugeController = cfg.getAnimations();
        Array<GaugeItem> gaugeItems = cfg.getSkinData().getItems();
        // If two items share an id, the later one replaces the earlier in the map.
        itemsById = new ObjectMap<>(gaugeItems.size);
        for (GaugeItem item : gaugeItems) {
            itemsById.put(item.getId(), item);
        }
        this.drawable = new GaugeDrawable(this.state, this.renderer, this.gaugeController);
        this.drawable.setActive(true);
        // The superclass setter is used because this class's own setters ignore their arguments.
        super.setDrawable(this.drawable);
    }

    public GaugeController.GaugeSegment createScaledGauge(int id, String itemId, boolean clockwise, float percent) {
        // An unknown itemId passes null to the controller, because ObjectMap.get returns null for
        // a missing key.
        return this.gaugeController.createScaledSegment(id, itemsById.get(itemId), clockwise, percent);
    }

    public GaugeController getGaugeController() {
        return this.gaugeController;
    }

    public GaugeRenderer getRenderer() {
        return this.renderer;
    }

    public GaugeController.GaugeSegment createGauge(int id, String itemId, boolean clockwise) {
        return this.gaugeController.createSegment(id, itemsById.get(itemId), clockwise);
    }

    public void addGaugeData(GaugeController.GaugeData data) {
        this.gaugeController.addData(data);
    }

    // Drawable is fixed to the gauge drawable set in the constructor
    @Override
    public void setDrawable(Drawable drawable) {
    }

    @Override
    public void setDrawable(Skin skin, String drawableName) {
    }

    @Override
    public void act(float dt) {
        // A hidden gauge neither runs its actions nor advances its animation, so time is paused
        // until it is shown again.
        if (!isVisible()) {
            return;
        }
        super.act(dt);
        // The update comes before applyTo, so the renderer gets this frame's values.
        gaugeController.update(dt);
        gaugeController.applyTo(renderer);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // The tint is copied from the batch on every draw, before the superclass draws.
        renderer.setTint(batch.getColor());
        super.draw(batch, parentAlpha);
    }
}
