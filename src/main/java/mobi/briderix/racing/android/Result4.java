/*
 * Pairs a value with an error, where success means only that the error is null. create builds one
 * from a Packet.
 */
package mobi.briderix.racing.android;

/**
 * Wrapper class for API response
 *
 * @param <T> Response type
 */
public class Result4<T, Error> {
    public final T value;
    public final Error error;

    public Result4(T value, Error error) {
        this.value = value;
        this.error = error;
    }

    public T getValue() {
        return value;
    }

    public boolean isSuccess() {
        return error == null;
    }

    public Error getError() {
        return error;
    }

    @FunctionalInterface
    public interface ErrorFactory<Error> {
        Error fromCode(int code);
    }

    public static <T, E> Result4<T, E> create(Packet response, ErrorFactory<E> errFactory,
                                                          FunctionHolder.UnaryInvoker<byte[], T> getter) {

        // Returns null, not a Result4, when the response is not OK or not compressed.
        if (!response.isOk()) {
            return null;
        }

        if (!response.isCompressed()) {
            return null;
        }

        int errorCode = response.readInt();
        // An error code of -1 means no error; it must be read before the payload bytes.
        E error = errorCode == -1 ? null : errFactory.fromCode(errorCode);
        // Without a getter the payload is not read, so the value is null.
        T value = getter != null && response.isCompressed()
                ? getter.invoke(response.readBytes())
                : null;

        return new Result4<>(value, error);
    }
}
