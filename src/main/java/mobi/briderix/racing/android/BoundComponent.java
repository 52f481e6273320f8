/*
 * Holds one managed resource that the world manager creates for an id and owner, and tracks when
 * it becomes usable. bind subscribes to the event bus, notes whether the session target is local
 * and creates the component. update passes each delta to the component; the first time the
 * component reports active, update marks this holder initialized and runs the pending callback
 * once. isVisible needs the flag, readiness and a component together, and dispose unsubscribes and
 * releases the component.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Disposable;

import java.util.Objects;

public abstract class BoundComponent<T extends ManagedResource> implements Disposable, GearStateView {
    /**
     * Stays -1 until bind assigns the id.
     */
    public long id = -1L;
    public boolean initialized;
    public boolean visibleFlag = true;
    public T component;

    public Callbacks2.VoidCallback pendingCallback;
    public WorldParamsSource owner;
    public boolean localOwned;

    public BoundComponent() {
    }

    public boolean isEmpty() {
        return this.component == null;
    }

    /**
     * If the holder is already initialized, the callback runs at once. It is stored either way,
     * but update only fires it on the step from uninitialized to active, so it does not run a
     * second time.
     */
    public void setPendingCallback(Callbacks2.VoidCallback pendingCallback) {
        if (this.initialized) {
            CallbackInvoker.invoke(pendingCallback);
        }
        this.pendingCallback = pendingCallback;
    }

    public void setVisibleFlag(boolean visible) {
        this.visibleFlag = visible;
    }

    public boolean isReady() {
        return this.initialized;
    }

    @Override
    public boolean isVisible() {
        return this.visibleFlag && this.isReady() && !this.isEmpty();
    }

    @Override
    public float getAlpha(RenderLayer layer) {
        return 0.0f;
    }

    public abstract void attach(final PlayerSetup worldView);

    public void bind(long id, WorldParamsSource owner) {
        Objects.toString(owner);
        GameApp.getInstance().getEventBus().subscribe(this);
        this.localOwned = SessionType.LOCAL.equals(WorldManager.getInstance().getContext().getTarget());
        this.owner = owner;
        this.component = (T) WorldManager.getInstance().createBody(id, owner);
        this.id = id;
    }

    public WorldParamsSource getOwner() {
        return this.owner;
    }

    public TrackObjectType getOwnerData() {
        return this.owner.getWorldData();
    }

    public void unbind() {
        GameApp.getInstance().getEventBus().unsubscribe(this);
    }

    @Override
    public void update(float delta) {
        if (this.getComponent() != null) {
            this.getComponent().update(delta);
            if (!this.initialized && this.getComponent().isActive()) {
                this.initialized = true;
                CallbackInvoker.invoke(this.pendingCallback);
                this.pendingCallback = null;
            }
        }
    }

    public abstract boolean isInitialized();

    public T getComponent() {
        return this.component;
    }

    @Override
    public void onHighlight(RenderContext renderContext, RenderLayer layer) {
        // empty method
    }

    @Override
    public void dispose() {
        this.unbind();
        this.initialized = false;
        this.pendingCallback = null;
        // owner is cleared only when a component existed; without one, owner keeps whatever bind
        // set.
        if (this.component != null) {
            this.component.dispose();
            this.component = null;
            this.owner = null;
        }
    }

    public long getId() {
        return this.id;
    }

}
