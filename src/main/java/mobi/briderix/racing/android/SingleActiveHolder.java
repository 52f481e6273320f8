/*
 * Tracks one active ItemPanel and hides the previous panel before showing a newly activated one.
 */
package mobi.briderix.racing.android;

public class SingleActiveHolder {
    public ItemPanel active;

    public SingleActiveHolder() {
    }

    public void clear() {
        if (active != null) {
            active.hide();
        }
        active = null;
    }

    public void activate(ItemPanel view) {
        // Passing null or the panel already active does nothing, so the current panel is not
        // hidden and re-shown.
        if (view == null || view == active) {
            return;
        }

        clear();

        view.show();

        active = view;
    }
}
