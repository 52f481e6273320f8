/*
 * Test screen that fills the menu with a LootBoxOpenWidget over a background in the default menu
 * colour. It starts and stops the widget together with the menu's own show and hide.
 */
package mobi.sr.game.ui.menu.testmenus;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

import mobi.sr.game.ColorSchema;
import mobi.sr.game.stages.GameStage;
import mobi.briderix.racing.android.RoundedColorDrawable;
import mobi.sr.game.ui.base.CompleteHandler;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.menu.MenuBase;
import mobi.sr.game.ui.menu.lootbox.LootBoxOpenWidget;

public class TestWidgetMenu extends MenuBase {
	
	private Table root;
	private LootBoxOpenWidget lootBoxOpenWidget;
	
	public TestWidgetMenu(GameStage stage){
		super(stage, false);
		
		Image bg = new Image(new RoundedColorDrawable(ColorSchema.DEFAULT_MENU_BG));
		bg.setFillParent(true);
		addActor(bg);
		
		root = new Table();
		root.setFillParent(true);
		addActor(root);
		
		lootBoxOpenWidget = new LootBoxOpenWidget();
		root.add(lootBoxOpenWidget).grow();
	}
	
	@Override
	public void show(CompleteHandler completeHandler) {
		super.show(completeHandler);
		// The widget's show starts after the menu's; its completion only prints to standard output
		// and is not chained to the menu's completeHandler.
		lootBoxOpenWidget.show(new CompleteHandler() {
			@Override
			public void onComplete() {
				System.out.println("Anim completed!");
			}
		});
	}
	
	@Override
	public void hide(CompleteHandler completeHandler) {
		super.hide(completeHandler);
		// The widget is hidden with no handler, so nothing runs after it finishes; the menu's
		// completeHandler goes to super.hide only.
		lootBoxOpenWidget.hide(null);
	}

	@Override
    public void setListener(MenuBaseListener listener) {
        super.setListener(listener);
    }
}
