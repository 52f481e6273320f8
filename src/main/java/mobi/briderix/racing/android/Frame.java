package mobi.briderix.racing.android;

/**
 * Read-only geometry plus a visibility switch; nothing here moves or resizes it.
 */
public interface Frame {
    float getHeight();

    float getWidth();

    float getX();

    float getY();

    void setVisible(boolean visible);

    /** Marks the item as the one the selection frame is drawn around. */
    void setSelectable(boolean selectable);
}
