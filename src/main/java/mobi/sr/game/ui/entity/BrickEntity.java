/*
 * Joins a brick's physics object to a renderer and draws it on the BRICKS layer. The order of use
 * is: construct with BrickParams, bind to the world, initialize() to build the renderer, call
 * update() each frame, then dispose() once. update() watches the world object's on-ground flag and
 * calls the BreakListener when the brick lands. Disposal is tracked by this class's own flag
 * instead of the base class's null check.
 */
package mobi.sr.game.ui.entity;

import com.badlogic.gdx.utils.Disposable;

import mobi.sr.game.car.effects.EffectLifecycleListener;
import mobi.sr.game.car.effects.IEffect;
import mobi.sr.game.objects.IEntityRenderer;
import mobi.sr.game.objects.brick.renderer.BrickRenderFactory;
import mobi.sr.game.objects.bricks.physics.BrickObject;
import mobi.sr.game.objects.bricks.physics.BrickParams;
import mobi.sr.game.objects.bricks.physics.IBrickData;
import mobi.sr.game.ui.viewer.base.IBatchProvider;
import mobi.sr.game.ui.viewer.base.RenderLayer;
import mobi.sr.game.ui.viewer.base.WorldViewer;
import mobi.sr.game.world.WorldParams;

/**
 * Сущность кирпича для отображения в UI.
 * Этот класс содержит в себе WorldObject для логики и renderer для отображения
 * Имеет привязку к параметрам мира {@see BrickParams}<br/>
 * После связывания {@see #bind(long, WorldParams)} необходимо вызвать метод {@see #initialize(WorldViewer)}<br/>
 *
 * @see BaseEntity
 */
public class BrickEntity extends BaseEntity implements Disposable, EffectLifecycleListener {

    private IEntityRenderer renderer;
    private WorldViewer viewer;
    /**
     * This field hides the base class's params, so getParams() returns the constructor's
     * BrickParams, not the object passed to bind().
     */
    private BrickParams params;
    private boolean disposed = false;
    private BreakListener breakListener;
    private boolean isOnGround = false;

    public BrickEntity(BrickParams params) {
        this.params = params;
    }

    public BrickEntity setBreakListener(BreakListener breakListener) {
        this.breakListener = breakListener;
        return this;
    }

    @Override
    public BrickParams getParams() {
        return params;
    }

    @Override
    public void bind(long id, WorldParams params) {
        // bind() passes the arguments to the base class unchanged; the BrickParams field is not
        // touched.
        super.bind(id, params);
    }

    @Override
    public void initialize(WorldViewer viewer) {
        // A non-null renderer marks the entity as initialized, so a second call throws.
        if (isInitialized()) {
            throw new RuntimeException("Double initializing");
        }
        this.viewer = viewer;
        this.renderer = BrickRenderFactory.getRenderer(this);
        disposed = false;
    }

    public IBrickData getData() {
        // This needs a bound world object; after dispose() the base class has cleared it.
        return getWorldObject().getData();
    }

    @Override
    public BrickObject getWorldObject() {
        return (BrickObject) super.getWorldObject();
    }

    public WorldViewer getViewer() {
        return viewer;
    }

    @Override
    public boolean isInitialized() {
        return renderer != null;
    }

    public IEntityRenderer getRenderer() {
        return renderer;
    }

    @Override
    public void update(float delta) {
        super.update(delta);
        // This runs every frame, so update() may only be called between bind() and dispose().
        boolean onGround = getWorldObject().getData().isOnGround();
        // the break listener fires once the brick lands on the ground
        if (isOnGround != onGround) {
            isOnGround = onGround;
            // Only a change from off the ground to on the ground fires. Staying on the ground does
            // not repeat the call, but leaving the ground and landing again fires once more.
            if (breakListener != null && isOnGround) {
                breakListener.onBreak();
            }
        }
    }

    @Override
    public boolean isDisposed() {
        // The base class's isVisible() calls this, so a brick stops showing as soon as the flag is
        // set.
        return disposed;
    }

    @Override
    public void dispose() {
        if (disposed) {
            // A second dispose() throws.
            throw new IllegalStateException("entity was disposed!");
        }
        // The base dispose unsubscribes from the global bus and disposes the world object before
        // the renderer is released.
        super.dispose();
        if (renderer != null) {
            renderer.dispose();
        }
        this.renderer = null;
        this.disposed = true;
    }

    @Override
    public RenderLayer[] getLayers() {
        // A new array is built on every call.
        return new RenderLayer[] {RenderLayer.BRICKS};
    }

    @Override
    public void draw(IBatchProvider batch, RenderLayer layer) {
        if (RenderLayer.BRICKS.equals(layer)) {
            // The renderer is used without a check, so draw must not run before initialize().
            renderer.draw(batch.getPolygonBatch());
        }
    }

    @Override
    public void onCreate(IEffect effect) {
        // do nothing
    }

    @Override
    public void onRemove(IEffect effect) {
        // do nothing
    }

    public interface BreakListener {
        public void onBreak();
    }
}
