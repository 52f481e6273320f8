/*
 * Functional interfaces for callbacks with zero, one or two arguments that return a value, plus a
 * no-argument boolean variant.
 */
package mobi.briderix.racing.android;

@FunctionalInterface
public interface FunctionHolder<R> {
    R invoke();

    @FunctionalInterface
    interface BooleanInvoker {
        boolean invoke();
    }

    @FunctionalInterface
    interface UnaryInvoker<T, R> {
        R invoke(T arg);
    }

    @FunctionalInterface
    interface BiInvoker<T1, T2, R> {
        R invoke(T1 arg1, T2 arg2);
    }
}
