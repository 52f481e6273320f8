/*
 * Comparable type that exposes a base MarkerInterface4 and an integer rank.
 */
package mobi.briderix.racing.android;

public interface Ranked extends MarkerInterface4, Comparable<Ranked> {

    MarkerInterface4 getBase();

    int compareTo(Ranked anotherRank);

    @Override
    boolean equals(Object other);

    @Override
    int hashCode();

    int getRank();
}
