/*
 * World entity component that, once bound and attached, owns an OverpassActor and draws it in two
 * render layers: background in BOTTOM_OBJECTS, foreground in FRONT_OBJECTS. The expected order is
 * bind, attach, render, dispose, and attach may run again only after dispose.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Disposable;

public class SceneEntity extends BoundComponent<AbstractEventView> implements Disposable, StateListener4 {
    public OverpassActor view;

    public Overpass bodyState;
    public PlayerSetup context;
    public boolean disposed;

    public Overpass getBodyState() {
        return bodyState;
    }

    @Override
    public RenderLayer[] getStates() {
        // A new array on every call.
        return new RenderLayer[]{RenderLayer.BOTTOM_OBJECTS, RenderLayer.FRONT_OBJECTS};
    }

    @Override
    public void onRender(RenderContext renderContext, RenderLayer layer) {
        switch (layer) {
            case BOTTOM_OBJECTS: {
                view.renderBackground(renderContext.getSpriteBatch());
                break;
            }

            case FRONT_OBJECTS: {
                view.renderForeground(renderContext.getSpriteBatch());
                break;
            }
        }
    }

    @Override
    public void dispose() {
        // super.dispose runs before the check, so a second dispose still reaches it and then
        // throws.
        super.dispose();
        if (disposed) {
            throw new IllegalStateException("entity was disposed!");
        }

        if (view != null) {
            view.reset();
        }
        // Clearing view makes isInitialized false, which lets attach run again.
        this.view = null;

        disposed = true;
    }

    @Override
    public void onOpen(CarEffectSource source) {
    }

    @Override
    public boolean isInitialized() {
        return view != null;
    }

    @Override
    public void onClose(CarEffectSource source) {
    }

    @Override
    public void bind(long id, WorldParamsSource host) {
        super.bind(id, host);
        // Keeps the bound component's data; attach does not touch it.
        this.bodyState = component.getData();
    }

    @Override
    public void attach(PlayerSetup context) {
        if (isInitialized()) {
            // attach fails while a view exists, so dispose must come between two attaches.
            throw new RuntimeException("Double initializing");
        }

        this.context = context;
        this.view = new OverpassActor(this);
        this.disposed = false;
    }
}
