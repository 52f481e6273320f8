/*
 * Menu that adds no widgets of its own and keeps a typed TestMenuListener reference beside the one
 * registered with MenuBase.
 */
package mobi.sr.game.ui.menu;

import mobi.sr.game.stages.GameStage;

public class TestMenu extends MenuBase {
	
	private TestMenuListener listener;

	public TestMenu(GameStage gameStage) {
		super(gameStage);
	}

	/**
	 * The listener goes to MenuBase and into the local field, so base callbacks and any subclass
	 * logic reach the same object.
	 */
	public void setListener(TestMenuListener listener) {
		super.setListener(listener);
		this.listener = listener;
	}

	public static abstract class TestMenuListener extends AbstractMenuBaseListener {
	}
}
