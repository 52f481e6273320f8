/*
 * Callback interface that receives a single string through onText.
 */
package mobi.briderix.racing.android;

public interface TextListener {
    void onText(String text);
}
