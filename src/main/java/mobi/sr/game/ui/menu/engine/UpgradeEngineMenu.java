/*
 * Menu that takes a game stage and registers as an observer, but handles no events; the
 * constructor only passes the stage to MenuBase.
 */
package mobi.sr.game.ui.menu.engine;

import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.stages.GameStage;
import mobi.sr.game.ui.menu.MenuBase;

@Deprecated
public class UpgradeEngineMenu extends MenuBase implements IObserver
{	
	public UpgradeEngineMenu(GameStage stage)
	{
		super(stage);		
	}	
	
	@Override
	public void onEvent(Object source, int type, Object... data)
	{
	}
	
}
