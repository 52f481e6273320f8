/*
 * Provides an InventorySlotListener. Each get reads the four dependencies from their suppliers,
 * passes them in order to ServiceFactory2.create and checks the result with Checks.requireNotNull.
 * The suppliers are held, not their values, so every get asks each supplier again and builds its
 * result anew.
 */
package mobi.briderix.racing.android;

import android.content.Context;

public final class ContextServiceFactory2 implements Observer<InventorySlotListener> {
    /**
     * Read only inside get, never at construction, so whatever the supplier returns at that moment
     * is used.
     */
    public final ValueSupplier3<Context> arg0Provider;

    public final ValueSupplier3<RecordStore> arg1Provider;

    public final ValueSupplier3<TimeSourceAdapter> arg2Provider;

    public final ValueSupplier3<TimeSource2> arg3Provider;

    public ContextServiceFactory2(
            ValueSupplier3<Context> arg0Provider,
            ValueSupplier3<RecordStore> arg1Provider,
            ValueSupplier3<TimeSourceAdapter> arg2Provider,
            ValueSupplier3<TimeSource2> arg3Provider) {
        this.arg0Provider = arg0Provider;
        this.arg1Provider = arg1Provider;
        this.arg2Provider = arg2Provider;
        this.arg3Provider = arg3Provider;
    }

    @Override
    public InventorySlotListener get() {
        // Nothing is cached here, so two calls produce two separate create calls.
        return provideService(arg0Provider.get(), arg1Provider.get(), arg2Provider.get(), arg3Provider.get());
    }

    /**
     * Equivalent to calling the constructor with the same four suppliers.
     */
    public static ContextServiceFactory2 create(
            ValueSupplier3<Context> arg0Provider,
            ValueSupplier3<RecordStore> arg1Provider,
            ValueSupplier3<TimeSourceAdapter> arg2Provider,
            ValueSupplier3<TimeSource2> arg3Provider) {
        return new ContextServiceFactory2(arg0Provider, arg1Provider, arg2Provider, arg3Provider);
    }

    public static InventorySlotListener provideService(
            Context appContext, RecordStore eventRepo,
            TimeSourceAdapter jobDispatcher, TimeSource2 appExecutors) {
        // A null from ServiceFactory2.create is passed to Checks.requireNotNull with the message
        // given, rather than being returned.
        return Checks.requireNotNull(ServiceFactory2.create(appContext, eventRepo, jobDispatcher, appExecutors), "Cannot return null from a non-@Nullable @Provides method");
    }
}
