/*
 * Contract for a lockable item that exposes a label, level, type, visibility, a Money icon value
 * and a localized description.
 */
package mobi.briderix.racing.android;

public interface Item2<T extends Item2> {

    boolean isVisible();

    String getLabel();

    int getLevel();

    Money getIcon();

    ItemType getType();

    boolean isLocked();

    String describe(Localizer localizer);

    void setLocked(boolean locked);

}
