/*
 * Groups functional callback shapes: the outer interface takes no arguments, and the nested ones
 * take one, two or three values or a primitive float.
 */
package mobi.briderix.racing.android;

/**
 * A callback without arguments; the nested interfaces cover other argument shapes.
 */
@FunctionalInterface
public interface Callbacks {

    @FunctionalInterface
    interface ValueCallback<T> {
        void invoke(T param);
    }

    @FunctionalInterface
    interface PairCallback<T1, T2> {
        void invoke(T1 p1, T2 p2);
    }

    void invoke();

    @FunctionalInterface
    public interface FloatCallback {
        void accept(float value);
    }

    @FunctionalInterface
    interface TripleCallback<T1, T2, T3> {
        void accept(T1 p1, T2 p2, T3 p3);
    }

    /**
     * Default instance bound to SentinelHolder.doNothing.
     */
    Callbacks voidAction = SentinelHolder::doNothing;

    /**
     * Because of the wildcard type, callers can pass only null unless they first cast it to a
     * concrete ValueCallback type.
     */
    ValueCallback<?> valueAction = SentinelHolder::consume;
}
