package mobi.briderix.racing.android;

/**
 * Posted on the event bus when a widget is clicked: the widget, the pointer and the click position.
 * Extra arguments are optional; SoundManager reads the first one as the click sound to play.
 */
public class ClickEvent {
    public final Object source;
    public final int pointer;
    public final float x;
    public final float y;
    public final Object[] args;

    public ClickEvent(Object source, int pointer, float x, float y, Object... args) {
        this.source = source;
        this.pointer = pointer;
        this.x = x;
        this.y = y;
        this.args = args;
    }

    public Object[] getArgs() {
        return args;
    }
}
