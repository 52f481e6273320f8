/*
 * A button that remembers whether it is checked, which group owns it, a change listener and an id
 * given by that group. Checking it first notifies its own listener on a real change, then asks the
 * group to make it the group's checked button. Two buttons count as equal when their ids match.
 */
package mobi.sr.game.ui;

/**
 * Базовый класс для кнопки в группе
 *
 */
public final class AbstractButton implements IAbstractButton {

	/** Флаг, отмечена ли кнопка */
	private boolean checked = false;
	/**
	 * Set by the group itself, since AbstractGroupButton.addButton calls setGroup(this) before
	 * giving the button an id.
	 */
	private IAbstractGroupButton group = null;
	private UIUtils.ChangeListener<IAbstractButton> listener = null;
	/** идентификатор кнопки в группе */
	private int bId = -1;

	/** {@inheritDoc} */
	@Override
	public void setChecked(boolean checked) {
		// The one-argument form always fires events.
		setChecked(checked, true);
	}

	/** {@inheritDoc} */
	@Override
	public void setChecked(boolean checked, boolean fireEvents) {
		// The listener fires only when the flag really changes, so checking an already checked
		// button stays silent.
		if (this.checked != checked) {
			this.checked = checked;

			if (fireEvents) {
				if (listener != null) {
					listener.onChanged(this);
				}
			}
		}

		// This runs even when the flag was already true, so a button that is checked but is not
		// yet the group's current one still gets synced. The group calls back into this method
		// only when the flag is false, so the two never loop.
		if (checked) {
			if (group != null) {
				if (group.getChecked() == null || !group.getChecked().buttonEquals(this)) {
					group.setChecked(this, fireEvents);
				}
			}
		}
	}

	/** {@inheritDoc} */
	@Override
	public boolean isChecked() {
		return checked;
	}

	/** {@inheritDoc} */
	@SuppressWarnings("unchecked")
	@Override
	public void setGroup(IAbstractGroupButton group) {
		// The old group is told to drop this button only when it moves to a different non-null
		// group. Setting null, as clear() does, just forgets the reference.
		if (this.group != null) {
			if (this.group != group) {
				if (group != null) {
					this.group.removeButton(this);
				}
			}
		}
		this.group = group;
	}

	/** {@inheritDoc} */
	@Override
	public IAbstractGroupButton getGroup() {
		return group;
	}

	/** {@inheritDoc} */
	@Override
	public void setListener(UIUtils.ChangeListener<IAbstractButton> listener) {
		this.listener = listener;
	}

	/** {@inheritDoc} */
	@Override
	public UIUtils.ChangeListener<IAbstractButton> getListener() {
		return listener;
	}

	/** {@inheritDoc} */
	@Override
	public int getBId() {
		return bId;
	}

	/** {@inheritDoc} */
	@Override
	public void setBId(int bId) {
		this.bId = bId;
	}

	/** {@inheritDoc} */
	@Override
	public boolean buttonEquals(IAbstractButton button) {
		if (button != null) {
			// Equality looks only at bId. Ids are unique only within one group, and a null
			// argument is never equal.
			return bId == button.getBId();
		}
		return false;
	}
}
