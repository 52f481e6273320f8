package mobi.briderix.racing.android;

/**
 * View options class. Contains additional data for setting up view behavior.
 */
public class ViewOptions {
    /** Custom action associated with options */
    public Callbacks2.VoidCallback callback;
    /** Element expanded state */
    public boolean expanded;
    /** Element animated state */
    public boolean animated;
    /** Element enabled state */
    public boolean enabled;
    /** Element shadowed state */
    public boolean shadowed;

    public DayPeriod timeOfDay;

    /**
     * The defaults are: DAY, collapsed, animated, enabled and shadowed. The callback stays null
     * until assigned.
     */
    public ViewOptions() {
        timeOfDay = DayPeriod.DAY;
        expanded = false;
        animated = true;
        enabled = true;
        this.shadowed = true;
    }

    /**
     * Returns custom action for user interaction, if any.
     *
     * @return Custom action for user interaction
     */
    public Callbacks2.VoidCallback getCallback() {
        // May return null when no action was assigned.
        return callback;
    }

    public DayPeriod getTimeOfDay() {
        return timeOfDay;
    }

    public boolean isShadowed() {
        return shadowed;
    }

    /**
     * Setters return this so options can be chained in one expression.
     */
    public ViewOptions setShadowed(boolean shadowed) {
        this.shadowed = shadowed;
        return this;
    }

    /**
     * Returns element animated state
     *
     * @return Element animated state
     */
    public boolean isAnimated() {
        return animated;
    }

    /**
     * Returns element expanded state
     *
     * @return Element expanded state
     */
    public boolean isExpanded() {
        return expanded;
    }

    /**
     * Returns element enabled state
     *
     * @return Element enabled state
     */
    public boolean isEnabled() {
        return enabled;
    }

    public ViewOptions setAnimated(boolean animated) {
        this.animated = animated;
        return this;
    }

    public ViewOptions setExpanded(boolean expanded) {
        this.expanded = expanded;
        return this;
    }

    /**
     * Sets element enabled state
     *
     * @param enabled Element enabled state
     */
    public ViewOptions setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    /**
     * Accepts null; no check is made here.
     */
    public ViewOptions setTimeOfDay(DayPeriod timeOfDay) {
        this.timeOfDay = timeOfDay;
        return this;
    }
}
