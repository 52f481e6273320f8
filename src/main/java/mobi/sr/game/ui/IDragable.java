/*
 * Declares two drag-restriction flags, up-only and horizontal-only, each with a getter and a
 * setter.
 */
package mobi.sr.game.ui;

/**
 *
 * Интерфейс драги/дропа. Определяет перетаскиваемость виджета 
 */
public interface IDragable {
    public boolean isUpOnly();
    public boolean isHorizontalOnly();
    public void setUpOnly(boolean val);
    public void setHorizontalOnly(boolean val);
}
