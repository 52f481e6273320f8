/*
 * Handles the reply to an open-lootbox request: a successful pack goes to the controller's
 * handleOpenLootBox. Any GameException thrown there is passed to the stage given at construction.
 */
package mobi.sr.game.ui.menu.lootbox;

import mobi.briderix.common.exception.GameException;
import mobi.briderix.common.net.Pack;
import mobi.sr.game.SRGame;
import mobi.sr.game.a.StagePackListener;
import mobi.sr.game.stages.SRStageBase;

public class LootboxOpenListener extends StagePackListener {

	/**
	 * Конструктор
	 * 
	 * @param stage
	 *            - сцена
	 */
	public LootboxOpenListener(SRStageBase stage) {
		super(stage);
	}

	/**
	 * Пакет пришел
	 * 
	 * @param pack
	 *            - пакет
	 */
	@Override
	public void onOkPack(Pack pack) {
		try {
			SRGame.getInstance().getController().handleOpenLootBox(pack);
		} catch (GameException e) {
			// stage is the one handed to the superclass constructor.
			stage.handleGameException(e);
		}
	}
}
