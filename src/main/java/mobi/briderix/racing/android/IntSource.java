package mobi.briderix.racing.android;

/**
 * The argument a KmPredicate tests: an int value (a required level), a pair of longs (a min and
 * max range) or a name (a holiday event), whichever the predicate reads.
 */
public interface IntSource {

    int getValue();

    long[] getValues();

    String getName();
}
