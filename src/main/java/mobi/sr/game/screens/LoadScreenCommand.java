package mobi.sr.game.screens;

import mobi.sr.game.SRGame;

/**
 * Base of the screen commands: keeps the game the target screen is built for. load() is left to
 * each command.
 */
public abstract class LoadScreenCommand implements ILoadScreenCommand {
    private final SRGame game;

    public LoadScreenCommand(SRGame game) {
        this.game = game;
    }

    @Override
    public SRGame getGame() {
        return game;
    }
}
