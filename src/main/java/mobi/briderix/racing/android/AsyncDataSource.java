/*
 * Contract for a typed value source: read the current value, emit state from a source stream, and
 * write fetched data to a sink.
 */
package mobi.briderix.racing.android;

import okio.BufferedSink;

public interface AsyncDataSource<T> {
    T getCurrent();

    Object emitState(BufferedSource in, ContextReceiver<? super T> receiver);

    Object fetchData(T previous, BufferedSink out, ContextReceiver<? super UnitValue> receiver);
}
