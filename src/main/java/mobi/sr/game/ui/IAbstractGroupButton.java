/*
 * Contract for a group of buttons of one type that tracks the checked button and reports changes
 * to a listener.
 */
package mobi.sr.game.ui;

public interface IAbstractGroupButton <T extends IAbstractButton>{

    public void addButton(T button);

    public void removeButton(T button);

    public void setChecked(T button, boolean byClick);

    public void setChecked(T button);

    public T getChecked();

    public UIUtils.ChangeListener<?> getListener();

    public void setListener(UIUtils.ChangeListener<T> listener);

}
