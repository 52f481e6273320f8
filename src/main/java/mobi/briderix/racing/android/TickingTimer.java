/*
 * Text panel that listens to a float value and redisplays it, formatted according to mode,
 * whenever the value changes.
 */
package mobi.briderix.racing.android;

public class TickingTimer extends MessagePanel2 implements ObservableFloat.ValueListener {

    public int mode;

    public TickingTimer(int mode, float width, float height) {
        super(width, height, 40f);
        this.mode = mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    @Override
    public void onValueChanged(float value) {
        final String timeText;
        // Mode 1 shows one decimal and mode 2 shows two; 0 or any other value falls through to the
        // integer format. A mode change shows only with the next value.
        switch (mode) {
            default:
            case 0:
                timeText = GameUtils.formatInteger(value);
                break;
            case 1:
                timeText = GameUtils.formatOneDecimal(value);
                break;
            case 2:
                timeText = GameUtils.formatTwoDecimals(value);
                break;
        }
        setText(timeText);
    }
}
