package mobi.briderix.lifecycle;

/**
 * Called after the new screen has been hidden, shown and resized. The screen may be null when the
 * game clears it.
 */
public interface GameBaseListener {

    /**
     * Called when the base sets a new screen. <b>See {@link GameBase}.</b>
     *
     * @param game   extended game of {@link GameBase}
     * @param screen new screen
     */
    public void onChangeScreen(GameBase game, ScreenBase screen);

}
