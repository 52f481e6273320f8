/*
 * Thin stage subclass passing the screen and false to BaseScreen2.
 */
package mobi.briderix.racing.android;

public class SessionScreen extends BaseScreen2 {
    public SessionScreen(BaseScreen game, DayPeriod period) {
        super(game, false);
    }
}
