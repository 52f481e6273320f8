/*
 * Connects a bridge world object to an OverpassRenderer so the world viewer can draw it. Calls go
 * in order: initialize stores the viewer and creates the renderer, bind caches the object's data,
 * draw runs once per layer, and dispose releases the renderer. The renderer also serves as the
 * initialized flag. Drawing is split over a bottom layer for the back of the bridge and a front
 * layer for its front.
 */
package mobi.sr.game.ui.entity;

import com.badlogic.gdx.utils.Disposable;

import mobi.sr.game.car.effects.EffectLifecycleListener;
import mobi.sr.game.car.effects.IEffect;
import mobi.sr.game.objects.overpass.physics.OverpassControl;
import mobi.sr.game.objects.overpass.physics.OverpassData;
import mobi.sr.game.objects.overpass.physics.OverpassObject;
import mobi.sr.game.objects.overpass.renderer.OverpassRenderer;
import mobi.sr.game.ui.viewer.base.IBatchProvider;
import mobi.sr.game.ui.viewer.base.RenderLayer;
import mobi.sr.game.ui.viewer.base.WorldViewer;
import mobi.sr.game.world.WorldParams;

/**
 * Сущность моста (Overpass)
 *
 */
public class OverpassEntity extends BaseEntity<OverpassObject> implements Disposable, EffectLifecycleListener {

    /** Данные моста */
    private OverpassData overpassData;
    /** Рендер моста */
    private OverpassRenderer overpassRenderer;
    /** Вьювер мира */
    private WorldViewer viewer;
    /** Флаг наличия вызова метода диспоз */
    private boolean disposed;

    /**
     * Конструктор
     */
    protected OverpassEntity() {
        super();
    }

    /**
     * Иницализация
     *
     * @param viewer
     */
    @Override
    public void initialize(WorldViewer viewer) {
        // Initialization is judged by the renderer being non-null, so a second call before dispose
        // throws. After dispose sets the renderer to null, initialize may run again, and it clears
        // the disposed flag.
        if (isInitialized()) {
            throw new RuntimeException("Double initializing");
        }

        this.viewer = viewer;
        this.overpassRenderer = new OverpassRenderer(this);
        this.disposed = false;
    }

    @Override
    public boolean isInitialized() {
        return overpassRenderer != null;
    }

    @Override
    public void bind(long id, WorldParams params) {
        // The data is cached once, after the base bind. getOverpassData returns this cached value
        // and gives null before any bind.
        super.bind(id, params);
        overpassData = worldObject.getData();
    }

    public WorldViewer getViewer() {
        return viewer;
    }

    public OverpassData getOverpassData() {
        return overpassData;
    }

    public OverpassControl getOverpassControl() {
        return getWorldObject().getControl();
    }

    public OverpassRenderer getRopeRender() {
        return overpassRenderer;
    }

    @Override
    public void dispose() {
        // The base dispose runs before the double-dispose check, so a second call still reaches it
        // and only then throws IllegalStateException.
        super.dispose();

        if (disposed) {
            throw new IllegalStateException("entity was disposed!");
        }

        if (overpassRenderer != null) {
            overpassRenderer.dispose();
        }
        // Setting the renderer to null also makes isInitialized false. Because of that, draw must
        // not run again until a new initialize.
        overpassRenderer = null;

        disposed = true;
    }

    @Override
    public RenderLayer[] getLayers() {
        // A new array is built on every call, so the viewer draws this entity in two passes, one
        // for each listed layer.
        return new RenderLayer[]{ RenderLayer.BOTTOM_OBJECTS, RenderLayer.FRONT_OBJECTS };
    }

    @Override
    public void draw(IBatchProvider provider, RenderLayer layer) {
        // BOTTOM_OBJECTS draws the back part and FRONT_OBJECTS the front part, both on the polygon
        // batch. Any other layer draws nothing.
        switch (layer) {
            case BOTTOM_OBJECTS:
                overpassRenderer.drawBack(provider.getPolygonBatch());
                break;
            case FRONT_OBJECTS:
                overpassRenderer.drawFront(provider.getPolygonBatch());
                break;
        }
    }

    /**
     * Effect creation and removal are accepted and ignored.
     */
    @Override
    public void onCreate(IEffect effect) {

    }

    @Override
    public void onRemove(IEffect effect) {

    }
}
