/*
 * A container actor that follows a car entity in the world viewer. Each act and each layout pass
 * recompute the car's bounds into one reused CarBounds object. The result is copied into this
 * actor's position, size, origin and rotation, so children laid out inside it move and rotate with
 * the car.
 */
package mobi.sr.game.ui;

import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.entity.CarEntity;
import mobi.sr.game.ui.viewer.base.CarBounds;
import mobi.sr.game.ui.viewer.base.WorldViewer;

/**
 * Класс является связкой UI движка с игровым движком (содержит ссылку на сущность машины)
 */
public class CarLinkWidgetBase extends Container {

    private final WorldViewer parent;
    private final CarEntity carEntity;
    private final CarBounds bounds;
    /**
     * Set to true in the constructor and never changed in this class; it is passed to
     * CarBounds.compute on every update.
     */
    private boolean isWithUpgrades;

    public CarLinkWidgetBase(WorldViewer viewer, CarEntity carEntity) {
        this.parent = viewer;
        this.carEntity = carEntity;
        this.bounds = new CarBounds();
        this.isWithUpgrades = true;
    }

    public boolean isCreated() {
        // A missing entity counts as not created.
        return this.carEntity != null && this.carEntity.isCreated();
    }

    @Override
    public void act(float delta) {
        // Bounds are refreshed before the children act, so they see this frame's car geometry.
        this.updateBounds();
        super.act(delta);
    }

    private void updateBounds() {
        CarEntity carEntity = this.carEntity;

        // When the entity or its render is missing, the actor keeps whatever geometry it had last.
        if (carEntity != null && carEntity.getCarRender() != null) {
            CarBounds crb = this.bounds;
            CarBounds.compute(crb, carEntity, this.isWithUpgrades);

            float width = crb.width;
            float height = crb.height;
            float rotation = crb.rotation;
            float originX = crb.originX;
            float originY = crb.originY;

            // The bounds position is the rotation pivot, so the origin is subtracted from it. For
            // example, a position of (100, 50) with an origin of (20, 10) puts the actor at (80,
            // 40) and rotates it about the pivot.
            this.setPosition(crb.position.x - originX, crb.position.y - originY);
            this.setSize(width, height);
            this.setOrigin(originX, originY);
            this.setRotation(rotation);
        }
    }

    @Override
    public void layout() {
        super.layout();
        // The car's geometry is reapplied after the container's own layout pass.
        this.updateBounds();
    }

    /**
     * @return the world viewer
     */
    public WorldViewer getWorldViewer() {
        return this.parent;
    }

    /**
     * @return the carEntity
     */
    public CarEntity getCarEntity() {
        return this.carEntity;
    }

    public CarBounds getBounds() {
        // This is the same instance that every update overwrites, so a caller sees the latest
        // values rather than a snapshot.
        return this.bounds;
    }
}
