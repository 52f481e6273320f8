/*
 * Contract for a button with an integer id, a checked state that can be set with or without
 * marking the change as a click, an optional group, and a change listener.
 */
package mobi.sr.game.ui;

public interface IAbstractButton {

    public int getBId();

    public void setBId(int bId);

    public boolean isChecked();

    public void setChecked(boolean checked, boolean byClick);

    public void setChecked(boolean isChecked);

    public IAbstractGroupButton<?> getGroup();

    public void setGroup(IAbstractGroupButton<?> group);

    public UIUtils.ChangeListener<IAbstractButton> getListener();

    public void setListener(UIUtils.ChangeListener<IAbstractButton> listener);

    public boolean buttonEquals(IAbstractButton other);    
}
