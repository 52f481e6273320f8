/*
 * Hit builder whose constructor sets the "&t" parameter to "screenview".
 */
package mobi.briderix.racing.android;

public class ScreenViewEvent extends HitBuilder<ScreenViewEvent> {

    public ScreenViewEvent() {
        set("&t", "screenview");
    }
}
