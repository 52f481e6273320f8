/*
 * Check state for one selectable item. The item can belong to a SlotListener group and reports
 * changes to a listener; items count as equivalent when their indexes match.
 */
package mobi.briderix.racing.android;

public final class CheckableItem implements Checkable2 {

	public boolean checked = false;
	public ActorUtils2.Callback<Checkable2> listener = null;
	public SlotListener group = null;
	
	public int index = -1;
	
	public CheckableItem() {}
	
	@Override
	public boolean isChecked() {
		return this.checked;
	}
	
	@Override
	public void setChecked(boolean checked) {
		this.setCheckedInternal(checked, true);
	}
	
	public void setListener(ActorUtils2.Callback<Checkable2> listener) {
		this.listener = listener;
	}

	@Override
	public void setGroup(SlotListener<?> group) {
		// When moving from one group to a different non-null group, the old group's setSelected is
		// first called with this item; passing null only detaches.
		if (this.group != null && this.group != group && group != null) {
			this.group.setSelected(this);
		}
		
		this.group = group;
	}
	
	public void setCheckedInternal(boolean checked, boolean notify) {
		// The listener fires only on an actual change, and only when notify is true.
		if (this.checked != checked) {
			this.checked = checked;
			
			if (notify && this.listener != null) {
				this.listener.onValue(this);
			}
		}
		
		// The group is told about a checked item even if it was already checked, unless the
		// group's current selection has the same index.
		if (checked && this.group != null) {
			if (this.group.getSelected() == null || !this.group.getSelected().isEquivalentTo(this)) {
				this.group.onDataChanged(this, notify);
			}
		}
	}

	@Override
	public boolean isEquivalentTo(Checkable2 checkable) {
		if (checkable == null) {
			return false;
		}
		
		// Equivalence compares the index only: two items left at the default -1 count as
		// equivalent.
		return this.index == checkable.getSelectedIndex();
	}
	
	@Override
	public int getSelectedIndex() {
		return this.index;
	}

	@Override
	public void setSelectedIndex(int index) {
		this.index = index;
	}
	
}
