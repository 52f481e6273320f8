/*
 * Connects a trailer world object to a TrailerRenderer drawn on the TRAILER layer. Unlike the
 * other entities, it extends the raw BaseEntity and narrows getWorldObject with a cast. It also
 * reads the trailer data through that object on every call instead of caching it at bind. The
 * renderer is created in initialize, doubles as the initialized flag, and is released in dispose.
 */
package mobi.sr.game.ui.entity;

import com.badlogic.gdx.utils.Disposable;

import mobi.sr.game.car.effects.EffectLifecycleListener;
import mobi.sr.game.car.effects.IEffect;
import mobi.sr.game.objects.trailer.physics.ITrailerData;
import mobi.sr.game.objects.trailer.physics.TrailerObject;
import mobi.sr.game.objects.trailer.renderer.TrailerRenderer;
import mobi.sr.game.ui.viewer.base.IBatchProvider;
import mobi.sr.game.ui.viewer.base.RenderLayer;
import mobi.sr.game.ui.viewer.base.WorldViewer;

public class TrailerEntity extends BaseEntity implements Disposable, EffectLifecycleListener {

    /** Вьювер мира */
    private WorldViewer viewer;

    private TrailerRenderer renderer;

    /** Флаг наличия вызова метода диспоз */
    private boolean disposed;

    private boolean visible;

    /**
     * Иницализация
     *
     * @param viewer
     */
    @Override
    public void initialize(WorldViewer viewer) {
        // A second initialize throws while the renderer exists. After dispose sets it to null,
        // initialization is allowed again.
        if (isInitialized()) {
            throw new RuntimeException("Double initializing");
        }
        this.viewer = viewer;
        this.renderer = new TrailerRenderer(this);
        this.disposed = false;
    }

    @Override
    public boolean isInitialized() {
        return renderer != null;
    }

    /**
     * Nothing is cached here: each call goes through the cast world object, so it reflects
     * whatever object is currently bound.
     */
    public ITrailerData getData() {
        return getWorldObject().getData();
    }

    @Override
    public TrailerObject getWorldObject() {
        // The cast is not checked at compile time, so a world object that is not a TrailerObject
        // fails here with ClassCastException.
        return (TrailerObject) super.getWorldObject();
    }

    public TrailerRenderer getRenderer() {
        return renderer;
    }

    @Override
    public void update(float delta) {
        super.update(delta);
    }

    public WorldViewer getViewer() {
        return viewer;
    }

    @Override
    public void dispose() {
        // The base dispose runs before the double-dispose check, so a repeated call reaches it and
        // then throws.
        super.dispose();

        if (disposed) {
            throw new IllegalStateException("entity was disposed!");
        }

        if (renderer != null) {
            renderer.dispose();
        }
        renderer = null;

        disposed = true;
    }

    @Override
    public RenderLayer[] getLayers() {
        return new RenderLayer[]{ RenderLayer.TRAILER };
    }

    @Override
    public void draw(IBatchProvider provider, RenderLayer layer) {
        // Draws only on TRAILER. The renderer is null before initialize and after dispose, so
        // drawing then would fail.
        if (RenderLayer.TRAILER.equals(layer)) {
            renderer.draw(provider.getPolygonBatch());
        }
    }

    @Override
    public void onCreate(IEffect effect) {
    }

    @Override
    public void onRemove(IEffect effect) {
    }
}
