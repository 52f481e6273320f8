package mobi.briderix.racing.android;

public class SessionScreen extends GameScreen {
    /**
     * Always passes false to the base screen.
     */
    public SessionScreen(BaseScreen game, DayPeriod period) {
        super(game, false);
    }
}
