package mobi.briderix.racing.android;

/**
 * A part of a StatefulGroup's look. The group attaches it once, then calls one hook for each state
 * it enters and onLayout after each of its layouts.
 */
public abstract class StyledWidget {

    /**
     * The group this widget was added to; null until attach.
     */
    public StatefulGroup group;

    public void attach(StatefulGroup group) {
        this.group = group;
    }

    public abstract void onUp();

    public abstract void onDown();

    public abstract void onChecked();

    public abstract void onDisabled();

    public abstract void onLayout(StatefulGroup group);
}
