/*
 * Callback pair notified with a CarEffectSource on open and on close.
 */
package mobi.briderix.racing.android;

public interface StateListener4
{
    void onOpen(CarEffectSource source);
    void onClose(CarEffectSource source);
}
