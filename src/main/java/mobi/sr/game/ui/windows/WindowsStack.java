/*
 * Tracks open windows as a list whose last entry is the top one. show pushes a window and hides
 * the previous top; when that hide completes, update raises the new top and turns on the stage's
 * shading. hide pops only the current top and shows the window below it, first attaching it to the
 * bound stage if it has none.
 */
package mobi.sr.game.ui.windows;

import java.util.ArrayList;

import mobi.briderix.lifecycle.StageBase;
import mobi.sr.game.ui.base.CompleteHandler;

public class WindowsStack {

	private static WindowsStack instance;

	private ArrayList<IWindow> stack;
	private StageBase stage;

	private WindowsStack() {
		super();
		stack = new ArrayList<IWindow>();
	}

	public static WindowsStack newInstance(StageBase stage) {
		WindowsStack instance = new WindowsStack();
		instance.stage = stage;
		return instance;
	}

	public void show(IWindow window) {

		IWindow top = getWindow();

		if (window == null) {
			return;
		}
		if (top == window) {
			return;
		}

		// A window whose class matches the current top is refused, so one window type never stacks
		// directly on itself.
		if (top != null && top.getClass().equals(window.getClass())) {
			return;
		}

		// Pushed before the old top hides, so update in the completion callback raises this window
		// as the top.
		stack.add(window);

		if (top != null) {
			top.hide(new CompleteHandler() {
				@Override
				public void onComplete() {
					update();
				}
			});
		}
	}

	public void hide(IWindow window) {
		IWindow top = getWindow();

		if (window == null) {
			return;
		}

		if (top == null) {
			return;
		}

		if (top != window) {
			return;
		}

		if (!top.getClass().equals(window.getClass())) {
			return;
		}

		removeTopWindow();
		showPrevWindow();

	}

	private void showPrevWindow() {
		IWindow window = getWindow();
		if (window != null) {

			if (window.getStage() == null) {
				window.setStage(stage);
			}

			window.show(new CompleteHandler() {
				@Override
				public void onComplete() {
					update();

				}
			});
		}
	}

	public void update() {
		if (!isEmpty()) {
			if (stage != null) {
				stage.showShading();
			}

			getWindow().toFront();
		} else {
			if (stage != null) {
				stage.hideShading();
			}
		}
	}

	private IWindow getWindow() {
		if (stack.size() <= 0) {
			return null;
		}

		return stack.get(stack.size() - 1);
	}

	private void removeTopWindow() {
		IWindow window = getWindow();
		if (window != null) {
			stack.remove(window);
		}
	}

	public void clear() {

		for (IWindow window : stack) {
			window.hide();
		}

		stack.clear();

	}

	public boolean isEmpty() {
		return stack.size() <= 0;
	}

}
