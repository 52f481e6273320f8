package mobi.sr.game.event;

/**
 * Игра поставлена на паузу или возобновлена
 */
public class GameStateEvent {

    public enum State {
        PAUSED,
        RESUMED
    }

    private final State state;

    public GameStateEvent(State state) {
        this.state = state;
    }
}
