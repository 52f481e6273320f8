/*
 * Keeps exactly one listed item checked. checkItem unchecks every item without animation, then
 * checks the given one and records it. Each added item gets a shared listener, and each add moves
 * the selection back to the first item.
 */
package mobi.sr.game.ui.utils.radiogroup;

import java.util.ArrayList;
import java.util.List;

public class Radiogroup<T extends IRadioItem> {

	/**
	 * An item that reports itself unchecked is checked again at once without animation, so an item
	 * cannot clear the selection on its own.
	 */
	private ICheckListener<T> itemListener = new ICheckListener<T>(){

		@Override
		public void onChecked(T t) {
			if(!t.isChecked()){
				checkItem(t, false);
			}
		}
	};

	private T checked = null;
	private List<T> items = new ArrayList<>();

	public void addItem(T t){
		items.add(t);
		t.setListener(itemListener);
		// Runs on every add, so adding a third item still leaves the first one checked.
		checkFirst();
	}

	private void checkFirst(){
		if(items.size() > 0){
			checkItem(items.get(0), true);
		}
	}

	public void removeItem(T t){
		if(items.contains(t)){
			items.remove(t);
		}
		// The listener is detached even when the item was not in the list; getChecked is left
		// unchanged.
		t.removeListener(itemListener);
	}

	public void checkItem(T t){
		checkItem(t, true);
	}

	public void checkItem(T t, boolean animate){
		for(int i = 0; i < items.size(); i++){
			items.get(i).setChecked(false, false);
		}

		t.setChecked(true, animate);
		checked = t;
	}

	public T getChecked(){
		return checked;
	}
}
