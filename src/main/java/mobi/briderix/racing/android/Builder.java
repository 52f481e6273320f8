/*
 * Contract for building a FloatPairArray through chained with calls and a final build.
 */
package mobi.briderix.racing.android;

public interface Builder {
    Builder with(FloatPairArray width);

    FloatPairArray build();
}
