/*
 * Builds a new AssetPackSizer from the wrapped provider's context on each call.
 */
package mobi.briderix.racing.android;

import android.content.Context;

public final class ContextProviderFactory implements ObjectSupplier {

    public final ObjectSupplier provider;

    public ContextProviderFactory(ObjectSupplier provider) {
        this.provider = provider;
    }

    @Override
    public final Object provideValue() {
        // Throws ClassCastException unless the wrapped supplier is a ContextProvider.
        Context ctx = ((ContextProvider) provider).getContext();
        return new AssetPackSizer(ctx);
    }
}
