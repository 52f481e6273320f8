// Stand-in for Google's datatransport runtime EventStoreModule
// (com.google.android.datatransport.runtime.scheduling.persistence.EventStoreModule): provides the
// name of the SQLite database the transport keeps its events in. NonNullStringFactory asks it.
package mobi.briderix.racing.android;

public final class StringProviderModule {

    public static final String DB_NAME = "com.google.android.datatransport.events";

    private StringProviderModule() {
    }

    public static String provide() {
        return DB_NAME;
    }
}
