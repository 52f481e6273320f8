package mobi.briderix.common.util;

import java.util.Objects;

/**
 * Single-method Consumer, so lambdas can be passed wherever one is expected.
 */
@FunctionalInterface
public interface Consumer<T> {

    void accept(T t);

    /**
     * Returns a composed {@code Consumer} that performs, in sequence, this
     * operation followed by the {@code after} operation. If performing either
     * operation throws an exception, it is relayed to the caller of the
     * composed operation. If performing this operation throws an exception, the
     * {@code after} operation will not be performed.
     *
     * @param after the operation to perform after this operation
     * @return a composed {@code Consumer} that performs in sequence this
     * operation followed by the {@code after} operation
     * @throws NullPointerException if {@code after} is null
     */
    default Consumer<T> andThen(Consumer<? super T> after) {
        Objects.requireNonNull(after);
        // Captures this consumer and after in one lambda; both receive the same argument.
        return (T t) -> {
            accept(t);
            after.accept(t);
        };
    }
    
}
