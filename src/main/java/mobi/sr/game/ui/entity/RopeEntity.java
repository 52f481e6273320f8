/*
 * Connects a rope world object to a RopeRenderer, which the world viewer draws on the single ROPE
 * layer. Calls go initialize, then bind, then update and draw each frame, then dispose. The
 * renderer exists only between initialize and dispose, and it also marks the entity as
 * initialized. Visibility combines a local flag, which is true after initialize, with the base
 * entity's created state.
 */
package mobi.sr.game.ui.entity;

import mobi.sr.game.objects.rope.physics.IRopeData;
import mobi.sr.game.objects.rope.physics.RopeObject;
import mobi.sr.game.objects.rope.renderer.RopeRenderer;
import mobi.sr.game.ui.viewer.base.IBatchProvider;
import mobi.sr.game.ui.viewer.base.RenderLayer;
import mobi.sr.game.ui.viewer.base.WorldViewer;
import mobi.sr.game.world.WorldParams;

/**
 * Сущность троса
 *
 */
public class RopeEntity extends BaseEntity<RopeObject> {

    /** Данные трос */
    private IRopeData ropeData;
    /** Рендер веревки */
    private RopeRenderer ropeRender;
    /** Вьювер мира */
    private WorldViewer viewer;
    /** Видимость */
    private boolean visible;
    /** Флаг наличия вызова метода диспоз */
    private boolean disposed;

    /**
     * Конструктор
     */
    protected RopeEntity() {
        super();
    }

    /**
     * Иницализация
     *
     * @param viewer
     */
    @Override
    public void initialize(WorldViewer viewer) {
        // A second initialize before dispose throws. Once dispose has set the renderer to null,
        // initialize can run again and resets both flags.
        if (isInitialized()) {
            throw new RuntimeException("Double initializing");
        }

        this.viewer = viewer;
        this.ropeRender = new RopeRenderer(this);
        // A freshly initialized rope starts visible. setVisible can hide it later.
        this.visible = true;
        this.disposed = false;
    }

    @Override
    public boolean isInitialized() {
        return ropeRender != null;
    }

    @Override
    public void bind(long id, WorldParams params) {
        super.bind(id, params);
        // The rope data is cached after the base bind. getRopeData returns null until bind has
        // run.
        this.ropeData = worldObject.getData();
    }

    @Override
    public void update(float delta) {
        // The base update runs first, then the renderer advances by the same delta. The renderer
        // step is skipped before initialize and after dispose.
        super.update(delta);
        if (ropeRender != null) {
            ropeRender.update(delta);
        }
    }

    public WorldViewer getViewer() {
        return viewer;
    }

    public IRopeData getRopeData() {
        return ropeData;
    }

    public RopeRenderer getRopeRender() {
        return ropeRender;
    }

    @Override
    public boolean isVisible() {
        // Both conditions must hold, so setVisible(true) alone cannot show a rope that the base
        // does not report as created.
        return visible && isCreated();
    }

    @Override
    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    @Override
    public void dispose() {
        // The base dispose runs even on a repeated call, and the IllegalStateException is thrown
        // after it.
        super.dispose();

        if (disposed) {
            throw new IllegalStateException("entity was disposed!");
        }

        if (ropeRender != null) {
            ropeRender.dispose();
        }
        ropeRender = null;

        disposed = true;
    }

    @Override
    public RenderLayer[] getLayers() {
        return new RenderLayer[]{ RenderLayer.ROPE };
    }

    @Override
    public void draw(IBatchProvider provider, RenderLayer layer) {
        // Draws only on ROPE. The renderer must exist, which means initialize has run and dispose
        // has not.
        if (RenderLayer.ROPE.equals(layer)) {
            ropeRender.draw(provider.getPolygonBatch());
        }
    }
}
