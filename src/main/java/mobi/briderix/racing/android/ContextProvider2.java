/*
 * Supplies a new ContextService wrapped around the held provider's context on every call; the
 * provider must be a ContextProvider, or the cast fails.
 */
package mobi.briderix.racing.android;

import android.content.Context;

public final class ContextProvider2 implements ObjectSupplier {
    public final ObjectSupplier provider;

    public ContextProvider2(ObjectSupplier provider) {
        this.provider = provider;
    }

    @Override // mobi.briderix.racing.android.ObjectSupplier
    public final Object provideValue() {
        Context context = ((ContextProvider) this.provider).getContext();
        return new ContextService(context);
    }
}
