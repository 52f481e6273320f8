/*
 * Shows one holiday prop tied to a BrickObject, on a layer chosen by its data type. The params
 * come in through the constructor. initialize builds a HolidayEventPropRenderer from the current
 * holiday event's atlas; with no holiday event there is no renderer and draw does nothing. dispose
 * releases the renderer and may run only once.
 */
package mobi.sr.game.ui.entity;

import com.badlogic.gdx.utils.Disposable;

import mobi.sr.game.SRGame;
import mobi.sr.game.car.effects.EffectLifecycleListener;
import mobi.sr.game.car.effects.IEffect;
import mobi.sr.game.objects.IEntityRenderer;
import mobi.sr.game.objects.brick.renderer.HolidayEventPropRenderer;
import mobi.sr.game.objects.bricks.physics.BrickObject;
import mobi.sr.game.objects.bricks.physics.BrickParams;
import mobi.sr.game.objects.bricks.physics.IBrickData;
import mobi.sr.game.ui.viewer.base.IBatchProvider;
import mobi.sr.game.ui.viewer.base.RenderLayer;
import mobi.sr.game.ui.viewer.base.WorldViewer;
import mobi.sr.game.ui.viewer.garageviewer.HolidayEventFactory;
import mobi.sr.game.world.WorldParams;

public class HolidayEventPropEntity extends BaseEntity implements Disposable,
        EffectLifecycleListener {

    private WorldViewer viewer;
    private IEntityRenderer renderer;
    private boolean disposed = false;
    private BrickParams params;

    public HolidayEventPropEntity(BrickParams params) {
        // Kept here and returned by getParams, which reads this field rather than the base class.
        this.params = params;
    }

    @Override
    public BrickParams getParams() {
        return this.params;
    }

    @Override
    public void bind(long entityId, WorldParams param) {
        super.bind(entityId, param);

    }

    @Override
    public void initialize(WorldViewer viewer) {
        // isInitialized means a renderer exists, so when the event is NONE, initialize never
        // counts as done and a repeated call does not throw.
        if (isInitialized()) {
            throw new RuntimeException("Double initializing");
        }

        this.viewer = viewer;

        HolidayEventFactory.HolidayEvent event = HolidayEventFactory.getEvent();
        if (event != HolidayEventFactory.HolidayEvent.NONE) {
            this.renderer = new HolidayEventPropRenderer(getParams(),
                    SRGame.getInstance().getAtlasByName(event.getEventAtlas()));
        }

        disposed = false;
    }

    public IBrickData getData() {
        return getWorldObject().getData();
    }

    @Override
    public BrickObject getWorldObject() {
        return (BrickObject) super.getWorldObject();
    }

    public WorldViewer getViewer() {
        return this.viewer;
    }

    @Override
    public boolean isInitialized() {
        return renderer != null;
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }

    @Override
    public void dispose() {
        // The check comes before super.dispose, so a second call throws without reaching the base
        // class.
        if (disposed) {
            throw new IllegalStateException("entity was disposed!");
        }

        super.dispose();

        if (renderer != null) {
            renderer.dispose();
        }

        renderer = null;
        disposed = true;
    }

    @Override
    public RenderLayer[] getLayers() {
        // Back, middle and front props each map to their own layer; any other type falls back to
        // BRICKS.
        switch (params.getDataType()) {
        case HOLIDAY_EVENT_PROP_BACK:
            return new RenderLayer[] {
                    RenderLayer.HOLIDAY_EVENT_PROPS_BACK
            };
        case HOLIDAY_EVENT_PROP_MIDDLE:
            return new RenderLayer[] {
                    RenderLayer.HOLIDAY_EVENT_PROPS_MIDDLE
            };
        case HOLIDAY_EVENT_PROP_FRONT:
            return new RenderLayer[] {
                    RenderLayer.HOLIDAY_EVENT_PROPS_FRONT
            };
        default:
            return new RenderLayer[] {
                    RenderLayer.BRICKS
            };
        }
    }

    private boolean isDraw(RenderLayer forLayer) {
        // getLayers always returns exactly one layer, so only that layer draws, and only while a
        // renderer exists.
        return renderer != null && getLayers()[0] == forLayer;
    }

    @Override
    public void draw(IBatchProvider batchProvider, RenderLayer forLayer) {
        if (isDraw(forLayer)) {
            renderer.draw(batchProvider.getPolygonBatch());
        }
    }

    /**
     * Effect lifecycle callbacks are accepted and ignored.
     */
    @Override
    public void onCreate(IEffect effect) {
    }

    @Override
    public void onRemove(IEffect effect) {
    }
}
