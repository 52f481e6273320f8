/*
 * Keyed type that also exposes a single char value.
 */
package mobi.briderix.racing.android;

public interface CharValue2 extends Keyed
{
    char getValue();
}
