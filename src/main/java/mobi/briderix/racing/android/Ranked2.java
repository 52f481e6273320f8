/*
 * Countable type that also reports an integer rank.
 */
package mobi.briderix.racing.android;

public interface Ranked2 extends Countable
{
    int getRank();
}
