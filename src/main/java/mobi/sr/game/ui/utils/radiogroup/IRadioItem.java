/*
 * An item that Radiogroup drives: it holds one listener and sets or reports its checked state,
 * with optional animation.
 */
package mobi.sr.game.ui.utils.radiogroup;

public interface IRadioItem {
	public void setListener(ICheckListener listener);

	public void removeListener(ICheckListener listener);

	public void setChecked(boolean checked);

	public void setChecked(boolean checked, boolean animate);

	public boolean isChecked();
}
