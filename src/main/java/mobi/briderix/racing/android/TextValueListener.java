/*
 * Callback interface extending JsonCallback with one method that receives a string value.
 */
package mobi.briderix.racing.android;

public interface TextValueListener extends JsonCallback {
    void onValue(String str);
}
