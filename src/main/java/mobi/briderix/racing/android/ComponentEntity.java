/*
 * Binds a car actor's trailer to a shadow renderer that is created on each attach, and draws it
 * only on the trailer render layer. attach must run before rendering: it stores the setup and
 * builds the renderer. isInitialized is true only while that renderer exists. dispose releases the
 * renderer and marks the entity disposed, and attach may then be called again.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Disposable;

public class ComponentEntity extends BoundComponent implements Disposable,
        StateListener4 {
    public CarShadowRenderer handler;
    public PlayerSetup context;
    public boolean disposed;

    public TrailerDataHolder getResult() {
        return getComponent().getData();
    }

    public PlayerSetup getContext() {
        return context;
    }

    @Override
    public CarActorBase getComponent() {
        // Throws ClassCastException if the bound component is not a CarActorBase.
        return (CarActorBase) super.getComponent();
    }

    @Override
    public RenderLayer[] getStates() {
        return new RenderLayer[]{RenderLayer.TRAILER};
    }

    @Override
    public void onRender(RenderContext context, RenderLayer layer) {
        if (RenderLayer.TRAILER.equals(layer)) {
            handler.render(context.getSpriteBatch());
        }
    }

    @Override
    public void dispose() {
        super.dispose();
        if (disposed) {
            // A second dispose without a new attach in between reaches this throw.
            throw new IllegalStateException("entity was disposed!");
        }
        if (handler != null) {
            handler.release();
        }
        handler = null;
        disposed = true;
    }

    @Override
    public void onOpen(CarEffectSource effect) {

    }

    @Override
    public boolean isInitialized() {
        return handler != null;
    }

    @Override
    public void onClose(CarEffectSource effect) {

    }

    @Override
    public void update(float deltaTime) {
        super.update(deltaTime);
    }

    @Override
    public void attach(PlayerSetup ctx) {
        if (isInitialized()) {
            // Calling attach twice without a dispose in between throws here.
            throw new RuntimeException("Double initializing");
        }

        context = ctx;
        handler = new CarShadowRenderer(this);
        disposed = false;
    }
}
