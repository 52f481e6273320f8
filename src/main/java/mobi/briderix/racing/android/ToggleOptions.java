/*
 * Holds display options for a toggle: enabled, visible and clickable, all true by default, plus a
 * RaceType2 callback. Each setter returns this so calls can be chained, for example new
 * ToggleOptions().setVisible(false).setClickable(false).
 */
package mobi.briderix.racing.android;

public class ToggleOptions extends ViewOptions {
    public RaceType2 callback;
    public boolean enabled;
    public boolean visible;
    public boolean clickable;

    public ToggleOptions() {
        this.enabled = true;
        this.visible = true;
        this.clickable = true;
    }

    /**
     * Returns the callback field; it is null until setCallback is called.
     */
    public RaceType2 getRaceType() {
        return this.callback;
    }

    public boolean isClickable() {
        return this.clickable;
    }

    public boolean isVisible() {
        return this.visible;
    }

    public boolean isEnabled2() {
        return this.enabled;
    }

    public ToggleOptions setClickable(boolean clickable) {
        this.clickable = clickable;
        return this;
    }

    public ToggleOptions setCallback(RaceType2 callback) {
        this.callback = callback;
        return this;
    }

    public ToggleOptions setVisible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public ToggleOptions setEnabled2(boolean enabled) {
        this.enabled = enabled;
        return this;
    }
}
