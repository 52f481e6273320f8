/*
 * Names the ItemCallback specialization for OverpassControlData; it adds no methods.
 */
package mobi.briderix.racing.android;

public interface SelectionListener4 extends ItemCallback<OverpassControlData> {
}
