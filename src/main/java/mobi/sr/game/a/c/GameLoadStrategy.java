/*
 * Builds one asset list from the game's required assets and, when one is given, the first
 * screen's. It hands that list to the screen loader, which queues and counts it.
 */
package mobi.sr.game.a.c;

import mobi.briderix.res.RequiredAssets;
import mobi.sr.game.SRGame;
import mobi.sr.game.screens.SRScreenBase;

/**
 * Loads the game's own required assets together with those of the first screen.
 */
public class GameLoadStrategy extends ScreenLoadStrategy {

    private static final String OPERATION_LOAD_GAME = "OPERATION_LOAD_GAME";

    private final SRGame game;
    private final SRScreenBase firstScreen;
    private final RequiredAssets requiredAssets;

    public GameLoadStrategy(SRGame game, SRScreenBase firstScreen) {
        this(game, firstScreen, new RequiredAssets());
    }

    /**
     * The same RequiredAssets object goes to the superclass and is kept here, so refilling it in
     * onPlay changes what the superclass loads and counts.
     */
    private GameLoadStrategy(SRGame game, SRScreenBase firstScreen, RequiredAssets requiredAssets) {
        super(requiredAssets);
        if (game == null) {
            throw new IllegalArgumentException("game cannot be null");
        }

        this.game = game;
        this.firstScreen = firstScreen;
        this.requiredAssets = requiredAssets;
    }

    @Override
    protected void onPlay() {
        // Cleared first so that a repeated play() starts from an empty list.
        requiredAssets.clear();
        requiredAssets.addRequiredAsset(game.getRequiredAssets());
        if (firstScreen != null) {
            requiredAssets.addRequiredAsset(firstScreen.getRequiredAssets());
        }
        // The list must be filled before super.onPlay queues the loads.
        super.onPlay();
        startOperation(OPERATION_LOAD_GAME);
    }
}
