/*
 * Every method is abstract, so a concrete subclass implements all eighteen and leaves empty the
 * ones for results it ignores. Results arrive as DataHolder, Status, int code and string
 * arguments.
 */
package mobi.briderix.racing.android;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;

import java.util.List;

/**
 * Stands in for the Play Games service callbacks (IGamesCallbacks stub): one method per kind of
 * result the games service delivers. Subclasses choose which results they act on.
 */
public abstract class CallbackStubBase {
    public abstract void onBufferLoaded(DataHolder dataHolder);

    /**
     * One holder plus three CallbackPayload objects, which declare no members the project could
     * read.
     */
    public abstract void onMultiPayloadLoaded(DataHolder dataHolder, String s, CallbackPayload first, CallbackPayload second, CallbackPayload third);

    public abstract void onRecordsLoaded(DataHolder dataHolder);

    /**
     * The list is raw, so its element type is left to the implementer.
     */
    public abstract void onStatusListReceived(Status status, String s, List list);

    public abstract void onEntriesLoaded(DataHolder dataHolder);

    public abstract void onRowsLoaded(DataHolder dataHolder);

    /**
     * The only callback with no arguments.
     */
    public abstract void onNoData();

    public abstract void onTableLoaded(DataHolder dataHolder);

    public abstract void onMetadataLoaded(DataHolder dataHolder);

    public abstract void onPayloadLoaded(DataHolder dataHolder, CallbackPayload payload);

    public abstract void onStatusReceived(Status status, String s);

    public abstract void onListLoaded(DataHolder dataHolder);

    public abstract void onPageLoaded(DataHolder dataHolder);

    /**
     * Has the same int and string shape as onResultCodeReceived.
     */
    public abstract void onCodeReceived(int statusCode, String str);

    public abstract void onResultsLoaded(DataHolder dataHolder);

    public abstract void onItemsLoaded(DataHolder dataHolder);

    public abstract void onResultCodeReceived(int i, String str);

    /**
     * Two data holders arrive together in one call.
     */
    public abstract void onPairLoaded(DataHolder dataHolder, DataHolder dataHolder2);
}
