/*
 * Callback that receives the item raising it; Radiogroup uses it to react to check changes.
 */
package mobi.sr.game.ui.utils.radiogroup;

public interface ICheckListener<T extends IRadioItem> {
	public void onChecked(T t);
}
