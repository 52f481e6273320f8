/*
 * Collects an Android Context and turns it into a ServiceComponent returned as a ResourceProvider.
 * setContext must be called before getConfig, which checks that a context is present before
 * building.
 */
package mobi.briderix.racing.android;

import java.util.Objects;

import android.content.Context;

public final class ContextComponentBuilder implements ConfigSource {
    public Context context;

    public ContextComponentBuilder(ComponentBuilderMarker marker) {
    }

    public final ContextComponentBuilder setContext(Context builderInstance) {
        Objects.requireNonNull(builderInstance);
        this.context = builderInstance;
        return this;
    }

    @Override
    public final ResourceProvider getConfig() {
        Preconditions3.checkNotNull(this.context, Context.class);
        return new ServiceComponent(this.context, null);
    }
}
