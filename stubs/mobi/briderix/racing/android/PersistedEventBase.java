// Stand-in for Google's datatransport runtime PersistedEvent base
// (com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent): an event kept
// in the event store with its id and the transport context it is sent through.
package mobi.briderix.racing.android;

public abstract class PersistedEventBase {

    public abstract long getId();

    public abstract TransportContext getTransactionContext();

    public abstract ClientSettings getEvent();
}
