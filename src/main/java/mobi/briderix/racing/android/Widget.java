/*
 * Lets a WidgetListener be attached to and detached from a widget.
 */
package mobi.briderix.racing.android;

public interface Widget {
    void onAttach(WidgetListener listener);

    void onDetach(WidgetListener listener);
}
