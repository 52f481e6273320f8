/*
 * A menu on MenuBase whose listener type adds nothing; setListener stores the listener in both the
 * base class and this class.
 */
package mobi.sr.game.ui.menu.race;

import mobi.sr.game.stages.GameStage;
import mobi.sr.game.ui.menu.MenuBase;

public class FirstRideMenu extends MenuBase {

	public interface FirstRideMenuListener extends MenuBaseListener {
		
	}
	
	private FirstRideMenuListener listener;
	
	public FirstRideMenu(GameStage stage) {
		super(stage);
	}

	public void setListener(FirstRideMenuListener listener) {
		super.setListener(listener);
		this.listener = listener;
	}
}
