/*
 * A group keeps buttons in insertion order, gives each one an increasing id, and tracks a single
 * checked button. The group and its buttons keep each other in sync: group.setChecked unchecks the
 * old button and checks the new one, while a button checked directly calls back into the group.
 * When isCanUnchecked is false, the first button added is checked, and removing the checked button
 * moves the check to a neighbour.
 */
package mobi.sr.game.ui;

import com.badlogic.gdx.utils.Array;

/**
 * Базовый класс для группы кнопок (которых разделяет группа)
 *
 * @param <T> класс кнопки группе
 */
public class AbstractGroupButton<T extends IAbstractButton> implements IAbstractGroupButton<T> {

	/** Список кнопок группы */
	private Array<T> buttons = new Array<T>();
	/** Отмеченная кнопка на данный момент */
	private T checked = null;
	/**
	 * Receives the new checked button on every change, or null when removal leaves no checked
	 * button.
	 */
	private UIUtils.ChangeListener<T> listener = null;
	/** Флаг, может ли в группе не быть отмеченной кнопки */
	private boolean isCanUnchecked;
	/** Промежуточный идентификатор (для создания идентификатора кнопки) */
	private int bId = 0;

	/**
	 * Констурктор
	 * @param isCanUnchecked флаг, может ли в группе не быть отмеченной кнопки
	 */
	public AbstractGroupButton(boolean isCanUnchecked) {
		super();
		this.isCanUnchecked = isCanUnchecked;
		this.bId = 0;
	}

	/** {@inheritDoc} */
	@Override
	public void addButton(T button) {
		if (button == null) {
			throw new IllegalArgumentException("button cannot be null");
		}
		if (buttons.contains(button, false)) {
			throw new IllegalArgumentException("group already cotains button");
		}
		button.setGroup(this);
		// Ids come from a counter that only clear() resets, so they run 0, 1, 2 and so on, and
		// removals leave gaps.
		button.setBId(bId++);
		buttons.add(button);
		// A group that must always have a selection checks its first button whatever that button's
		// own flag says.
		if (!isCanUnchecked && buttons.size == 1) {
			setChecked(button, true);
		} else {
			if (button.isChecked()) {
				setChecked(button);
			}
		}
	}

	private int findButtonByBId(int bId) {
		int size = buttons.size;
		// Fast path: until a removal happens, a button's index equals its id. After id 0 is
		// removed, id 2 sits at index 1, so the lookup falls through to the linear scan.
		if (bId >= 0 && bId < buttons.size && buttons.get(bId).getBId() == bId) {
            return bId;
        }
		for (int i = 0; i < size; i++) {
			if (buttons.get(i).getBId() == bId) {
				return i;
			}
		}
		return -1;
	}

	private T find(int bId) {
		int index = findButtonByBId(bId);
		if (index != -1) {
			return buttons.get(index);
		}
		return null;
	}

	/** {@inheritDoc} */
	@Override
	public void removeButton(T button) {
		int index = findButtonByBId(button.getBId());
		if (index == -1) {
			throw new IllegalArgumentException("group don't cotains button");
		}
		buttons.removeIndex(index);
		// With a required selection, the check moves to the button before the removed one. For
		// example, removing index 2 of [a,b,c,d] checks b, and removing index 0 checks the new
		// first button. Checking that neighbour goes back through setChecked on the group.
		if (button.isChecked()) {
			if (!isCanUnchecked && buttons.size > 0) {
				if (index == 0) {
					buttons.get(0).setChecked(true);
				} else {
					buttons.get(index - 1).setChecked(true);
				}
			} else if (listener != null) {
				listener.onChanged(null);
			}
		}
	}

	/**
	 * @return список кнопок группы
	 */
	public Array<T> getButtons() {
		return buttons;
	}

	/** {@inheritDoc} */
	@Override
	public T getChecked() {
		return checked;
	}

	/** {@inheritDoc} */
	@Override
	public void setChecked(T button) {
		setChecked(button, true);
	}

	/** {@inheritDoc} */
	@Override
	public void setChecked(T button, boolean fireEvents) {
		// The early exit uses equals, not buttonEquals, so a different object with the same id
		// goes on to the lookup below.
		if (getChecked() != null && getChecked().equals(button)) {
			return;// already checked
		}
		T tempObj = null;
		if (button != null) {
			// The lookup throws before any state changes when the group has no button with that
			// id.
			tempObj = find(button.getBId());
			if (tempObj == null) {
				throw new IllegalArgumentException("group don't contains object");
			}
		}
		if (checked != null) {
			T oldChecked = checked;
			// The field is cleared before the old button is unchecked, so anything that runs
			// inside that button's listener sees no checked button.
			checked = null;
			if (oldChecked != null && oldChecked.isChecked()) {
				oldChecked.setChecked(false);
			}
		}
		// The group listener fires whatever fireEvents is. The new button's flag is set
		// afterwards, so its own setChecked finds itself already the group's checked button and
		// does not call back in.
		checked = tempObj;
		if (listener != null) {
			listener.onChanged(checked);
		}
		if (tempObj != null && !tempObj.isChecked()) {
			tempObj.setChecked(true);
		}
	}

	/** Очистить группу */
	public void clear() {
		// Buttons are detached but keep their checked flags. Because the counter resets, the next
		// button added gets id 0 again.
		for (int i = 0; i < buttons.size; i++) {
			buttons.get(i).setGroup(null);
		}
		buttons.clear();
		bId = 0;
		checked = null;
	}

	/** {@inheritDoc} */
	@Override
	public void setListener(UIUtils.ChangeListener<T> listener) {
		this.listener = listener;
	}

	/** {@inheritDoc} */
	@Override
	public UIUtils.ChangeListener<T> getListener() {
		return listener;
	}

	/**
	 * @return true, если набор кнопок пустой
	 */
	public boolean isEmpty() {
		return buttons.size == 0;
	}
}
