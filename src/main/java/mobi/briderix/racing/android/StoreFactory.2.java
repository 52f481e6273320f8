/*
 * Builds a StorageFlowSource from storage, an optional fallback producer, migrations and a scope,
 * after checking that storage, migrations and scope are not null.
 */
package mobi.briderix.racing.android;

import java.util.List;

public final class StoreFactory {
    public static final StoreFactory INSTANCE = new StoreFactory();

    public final <T> FlowSource<T> createStore(Provider5<T> storage, FunctionDataProducer<T> fallback, List<? extends DataMigration<T>> migrations, Provider3 scope) {
        Checks2.checkNotNullParameter(storage, "storage");
        Checks2.checkNotNullParameter(migrations, "migrations");
        Checks2.checkNotNullParameter(scope, "scope");
        // A null fallback is replaced by a DefaultDataProducer.
        DataProducer producer = fallback == null ? new DefaultDataProducer<>() : fallback;
        List list = ListUtils.listOf(MigrationInitializer.Companion.getInitializer(migrations));
        return new StorageFlowSource<>(storage, list, producer, scope);
    }
}
