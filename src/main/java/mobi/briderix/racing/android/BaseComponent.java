/*
 * Base for components that, when built, register their runtime class with an EventBus and create a
 * DataBundle model. createView returns that bus, and supports matches only the exact runtime
 * class.
 */
package mobi.briderix.racing.android;

/**
 * Context wrapper for components that handles common
 * registration and view creation.
 */
public abstract class BaseComponent implements ViewFactory {
    public DataBundle model;
    public EventBus context;

    public BaseComponent(EventBus context) {
        context.register(getClass());
        // createModel runs inside the constructor, so a subclass override executes before that
        // subclass's own field initializers.
        this.model = createModel();
        this.context = context;
    }

    @Override
    public boolean supports(Class clazz) {
        return getClass().equals(clazz);
    }

    @Override
    public EventBus createView() {
        return context;
    }

    public <T extends DataBundle> T createModel() {
        return (T) new DataBundle();
    }

    public void registerSelf() {
        Unregisterer.unregister(this);
    }
}
