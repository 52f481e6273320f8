/*
 * Callback that gives each of its CallbackStubBase hooks an empty body, so every delivered result
 * is dropped without any effect. That covers data holders, statuses, codes, lists and payloads
 * alike. It can serve wherever a callback object is required but no reaction is wanted.
 */
package mobi.briderix.racing.android;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;

import java.util.List;

public class NoOpResultCallback2 extends CallbackStubBase {
    @Override
    public void onBufferLoaded(DataHolder dataHolder) {
    }

    @Override
    public void onMultiPayloadLoaded(DataHolder dataHolder, String s, CallbackPayload first, CallbackPayload second, CallbackPayload third) {
    }

    @Override
    public void onRecordsLoaded(DataHolder dataHolder) {
    }

    @Override
    public void onStatusListReceived(Status status, String s, List list) {
    }

    @Override
    public void onEntriesLoaded(DataHolder dataHolder) {
    }

    @Override
    public void onRowsLoaded(DataHolder dataHolder) {
    }

    /**
     * Empty like the other hooks, so a no-data signal triggers no fallback.
     */
    @Override
    public void onNoData() {
    }

    @Override
    public void onTableLoaded(DataHolder dataHolder) {
    }

    @Override
    public void onMetadataLoaded(DataHolder dataHolder) {
    }

    @Override
    public void onPayloadLoaded(DataHolder dataHolder, CallbackPayload payload) {
    }

    @Override
    public void onStatusReceived(Status status, String s) {
    }

    @Override
    public void onListLoaded(DataHolder dataHolder) {
    }

    @Override
    public void onPageLoaded(DataHolder dataHolder) {
    }

    @Override
    public void onCodeReceived(int statusCode, String str) {
    }

    @Override
    public void onResultsLoaded(DataHolder dataHolder) {
    }

    @Override
    public void onItemsLoaded(DataHolder dataHolder) {
    }

    @Override
    public void onResultCodeReceived(int i, String str) {
    }

    /**
     * Receiving two holders at once is handled the same way: neither is read.
     */
    @Override
    public void onPairLoaded(DataHolder dataHolder, DataHolder dataHolder2) {
    }
}
