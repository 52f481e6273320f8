/*
 * A callback that receives an index together with its new float value.
 */
package mobi.briderix.racing.android;

public interface ValueListener4 {
    void onValueChanged(int index, float value);
}
