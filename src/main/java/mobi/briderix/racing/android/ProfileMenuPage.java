/*
 * Builds the "other" section of the profile menu as a titled table of four rows: language, an FPS
 * toggle, a reset-tutorial button and a streamer-mode row. The reset button is kept in a field
 * because update re-enables it each time the page refreshes.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Array;

public class ProfileMenuPage extends TitledTable
{
    public SoundButtonContainer resetButton;

    public ProfileMenuPage(ScreenDependencies dependencies)
    {
        super(GameApp.getInstance().getString("L_PROFILE_MENU_OTHER"));

        // The rows are built inside the constructor, so resetButton is set before update can be
        // called.
        buildItems(dependencies);
    }

    /**
     * Disables the given button before asking the game session to reset the tutorial. The second
     * argument is ignored.
     */
    public static void disableResetButton(LabeledButton tutorialResetButton, Object o)
    {
        tutorialResetButton.setDisabled(true);
        GameApp.getInstance().getGameSession().resetTutorial();
    }

    private void buildItems(final ScreenDependencies dependencies)
    {
        final GameApp   gameResources = dependencies.gameResources;
        final GameSettings session = dependencies.gameSession;

        ToggleRow2 toggleFps = new ToggleRow2(gameResources.getString("L_PROFILE_MENU_FPS"), session.isShowUserFps(), dependencies.presenterFactory);


        RenameDialog changeLanguageButton = new RenameDialog(gameResources.getString("L_PROFILE_OPTION_LANGUAGE"), dependencies.viewFactory,
                                                             gameResources.getLocale());

        this.resetButton = createResetButton(dependencies);


        // The toggle starts from the saved FPS setting, and each change is written straight back
        // to the session.
        toggleFps.setListener(value -> session.setShowUserFps(value));

        StreamerModeRow streamerMode = new StreamerModeRow(CacheHolder.getCached(), gameResources, dependencies.presenterFactory);

        // Array order sets the order of the rows on screen.
        layoutActors(Array.with(changeLanguageButton, toggleFps, this.resetButton, streamerMode));
    }

    public final SoundButtonContainer createResetButton(final ScreenDependencies dependencies)
    {
        final TextureRegionDrawable tutorialButtonIcon = new TextureRegionDrawable(
                dependencies.gameResources.getAtlas("atlas/Common.pack").findRegion("reset_tutorial_icon"));
        LabeledButton button = new LabeledButton(dependencies.gameResources.getString("L_RESET_TUTORIAL"), tutorialButtonIcon, dependencies.factory);
        // The button is passed to its own click listener.
        button.setClickListener(new TrackingForwarder(button));
        return button;
    }

    @Override
    public void update()
    {
        super.update();
        // Any disabled state from an earlier reset is cleared on each refresh.
        this.resetButton.setDisabled(false);
    }
}
