/*
 * Keeps a back-history of dialog screens shown one at a time through FadeVisibility. Replacing the
 * current screen with a different one pushes the old screen; showPrevious pops it back, reattaches
 * it and calls its onHidden.
 */
package mobi.briderix.racing.android;

import java.util.Stack;

public class WidgetStack<T extends DialogScreen> extends FadeVisibility<T> {

	public final Stack<T> stack = new Stack<T>();

	public WidgetStack(float fadeDuration) {
		super(fadeDuration);
	}

	public void reset() {
		stack.clear();
		// Drops the history and the current screen without calling onDetach.
		actor = null;
	}

	public boolean hasPrevious() {
		return !stack.isEmpty();
	}

	public void showPrevious() {
		if (stack.isEmpty()) {
			return;
		}
		onDetach();
		actor = stack.pop();
		onAttach();
		actor.onHidden();
	}

	@Override
	public void setActor(T actor) {
		final T current = this.actor;
		if (current != null) {
			if (current != actor) {
				stack.push(current);
			}
			onDetach();
		}
		this.actor = actor;
		if (actor != null) {
			onAttach();
		}
	}

}
