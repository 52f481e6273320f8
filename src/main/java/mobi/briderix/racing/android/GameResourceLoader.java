/*
 * Base for loaders that need the game: the constructor rejects a null game with
 * IllegalArgumentException, and subclasses supply load.
 */
package mobi.briderix.racing.android;

public abstract class GameResourceLoader implements Loadable {

    /** Игра */
    public GameApp game;

    public GameResourceLoader(GameApp game) {
        if (game == null) {
            throw new IllegalArgumentException("game cannot be null");
        }

        this.game = game;
    }

    @Override
    public abstract void load();

    public GameApp getGame() {
        return game;
    }
}
