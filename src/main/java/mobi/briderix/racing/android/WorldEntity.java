/*
 * Scene entity that pairs BrickData2 data with a renderable created on attach, draws it on the
 * BRICKS layer and reports when its stats turn active. The expected order is construct, attach to
 * a PlayerSetup, then update and render, then dispose. A second attach before dispose throws, and
 * so does a second dispose. After dispose the renderable is null, so attach may be called again,
 * and it clears disposed.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Disposable;

public class WorldEntity extends BoundComponent implements Disposable, StateListener4 {

    public boolean disposed = false;

    public BrickData2 data;
    public PlayerSetup worldView;
    public BatchRenderable2 renderable;
    public boolean lastActive = false;
    public UpdateListener updateListener;

    public WorldEntity(BrickData2 data) {
        this.data = data;
    }

    /**
     * True only after dispose, until a later attach resets it.
     */
    @Override
    public boolean isEmpty() {
        return disposed;
    }

    @Override
    public BaseTask getComponent() {
        // Casts the bound component to BaseTask, so any other component type throws
        // ClassCastException.
        return (BaseTask) super.getComponent();
    }

    public BrickDataView getStats() {
        return getComponent().getData();
    }

    @Override
    public BrickData2 getOwner() {
        return data;
    }

    public PlayerSetup getWorldView() {
        return worldView;
    }

    public WorldEntity setUpdateListener(UpdateListener updateListener) {
        this.updateListener = updateListener;
        return this;
    }

    @Override
    public void onRender(RenderContext context, RenderLayer layer) {
        // Draws only on BRICKS, the single layer that getStates lists.
        if (RenderLayer.BRICKS.equals(layer)) {
            renderable.render(context.getSpriteBatch());
        }
    }

    @Override
    public void dispose() {
        // Dispose works once per attach. The base dispose runs before the renderable is released.
        if (disposed) {
            throw new IllegalStateException("entity was disposed!");
        }
        super.dispose();
        if (renderable != null) {
            renderable.dispose();
        }
        renderable = null;
        disposed = true;
    }

    @Override
    public void onOpen(CarEffectSource source) {

    }

    /**
     * @return true, if entity was initialized after creation (i.e. all transient data structures was bound)
     */
    @Override
    public boolean isInitialized() {
        // Initialisation is tracked only through the renderable, which attach creates and dispose
        // clears.
        return renderable != null;
    }

    @Override
    public void onClose(CarEffectSource source) {
        //do nothing
    }

    @Override
    public void bind(long millisCurrent, WorldParamsSource params) {
        super.bind(millisCurrent, params);
    }

    @Override
    public RenderLayer[] getStates() {
        // Returns a new one-element array on every call.
        return new RenderLayer[]{RenderLayer.BRICKS};
    }

    @Override
    public void update(float delta) {
        super.update(delta);
        // lastActive starts as false, so the first update that sees active stats counts as a
        // change.
        boolean newActive = getStats().isActive();
        if (lastActive != newActive) {
            lastActive = newActive;
            if (updateListener != null) {
                // Only a change from false to true notifies; going inactive just updates
                // lastActive. For example, the sequence false, true, true, false notifies once.
                if (newActive) {
                    updateListener.onActiveChanged();
                }
            }
        }
    }

    @Override
    public void attach(PlayerSetup worldView) {
        // Checks isInitialized, so attach is allowed on a fresh entity or after dispose, but not
        // twice in a row.
        if (isInitialized()) {
            throw new RuntimeException("Double initializing");
        }
        this.worldView = worldView;
        // worldView is assigned before the factory runs, so the entity passed to it already has
        // its view.
        this.renderable = RenderFactory2.createRender(this);
        disposed = false;
    }


    public interface UpdateListener {
        void onActiveChanged();
    }
}
