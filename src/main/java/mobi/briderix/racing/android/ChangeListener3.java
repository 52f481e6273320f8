/*
 * A single-method callback that receives a DataBundle whenever something changes.
 */
package mobi.briderix.racing.android;

public interface ChangeListener3 {
    public void onChanged(DataBundle data);
}
