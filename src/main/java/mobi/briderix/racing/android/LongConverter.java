/*
 * Single-method mapping from one long value to another long value.
 */
package mobi.briderix.racing.android;

public interface LongConverter
{
    long convert(long original);
}
