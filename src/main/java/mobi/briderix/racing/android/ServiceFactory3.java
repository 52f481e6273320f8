/*
 * Factory that builds a new DatabaseHelper on each get call, reading context, name and id from the
 * three suppliers at that moment rather than at construction. The static create and newInstance
 * wrap the constructor calls.
 */
package mobi.briderix.racing.android;

import android.content.Context;

public final class ServiceFactory3 implements Observer<DatabaseHelper> {
    public final ValueSupplier3<Context> contextProvider;
    public final ValueSupplier3<String> nameProvider;
    public final ValueSupplier3<Integer> idProvider;

    public ServiceFactory3(ValueSupplier3<Context> contextProvider, ValueSupplier3<String> nameProvider, ValueSupplier3<Integer> idProvider) {
        this.contextProvider = contextProvider;
        this.nameProvider = nameProvider;
        this.idProvider = idProvider;
    }

    @Override
    public DatabaseHelper get() {
        // intValue() unboxes the id, so a supplier that returns null throws a NullPointerException
        // here.
        return newInstance(contextProvider.get(), nameProvider.get(), idProvider.get().intValue());
    }

    public static ServiceFactory3 create(ValueSupplier3<Context> contextProvider, ValueSupplier3<String> nameProvider, ValueSupplier3<Integer> idProvider) {
        return new ServiceFactory3(contextProvider, nameProvider, idProvider);
    }

    public static DatabaseHelper newInstance(Context context, String name, int id) {
        return new DatabaseHelper(context, name, id);
    }
}
