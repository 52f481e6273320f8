/*
 * Adapts an ErrorCallback into an Emitter. The constructor passes the callback to
 * Checks2.checkNotNullParameter before storing it. emit hands its WrappedIoException argument to
 * that callback and returns the result, never using the continuation.
 */
package mobi.briderix.racing.android;

import java.io.IOException;

public final class FunctionDataProducer<T> implements Emitter<T> {
    public final ErrorCallback<WrappedIoException, T> producer;

    public FunctionDataProducer(ErrorCallback<? super WrappedIoException, ? extends T> produceNewData) {
        Checks2.checkNotNullParameter(produceNewData, "produceNewData");
        this.producer = (ErrorCallback<WrappedIoException, T>) produceNewData;
    }

    @Override
    public Object emit(WrappedIoException t, ZT<? super T> continuation) throws IOException {
        return this.producer.invoke(t);
    }
}
