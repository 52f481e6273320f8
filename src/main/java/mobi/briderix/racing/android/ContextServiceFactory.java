/*
 * Supplier of ContextService objects. Each call to get reads the current Context and
 * StorageSessionFactory from the two suppliers and hands them to provide, so every call builds a
 * new ContextService.
 */
package mobi.briderix.racing.android;

import android.content.Context;

public final class ContextServiceFactory implements Observer<ContextService> {

    public final ValueSupplier3<Context> context;
    public final ValueSupplier3<StorageSessionFactory> service;

    public ContextServiceFactory(ValueSupplier3<Context> context,
                                 ValueSupplier3<StorageSessionFactory> service) {
        this.context = context;
        this.service = service;
    }
    
    public static ContextServiceFactory create(ValueSupplier3<Context> context,
                                               ValueSupplier3<StorageSessionFactory> service) {
        return new ContextServiceFactory(context, service);
    }

    public static ContextService provide(Context context, Object service) {
        // service arrives typed as Object and is cast here. A value that is not a
        // StorageSessionFactory fails with ClassCastException.
        return new ContextService(context, (StorageSessionFactory) service);
    }

    @Override
    public ContextService get() {
        return provide(context.get(), service.get());
    }
}
