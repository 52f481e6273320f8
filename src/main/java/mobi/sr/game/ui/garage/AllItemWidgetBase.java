/*
 * Base button for selectable item tiles in the garage: it skins itself with an up and a checked
 * nine-patch and puts off refreshing until the next frame. needsUpdate() only raises a flag, and
 * act() clears the flag and calls updateWidget() once before the usual actions run, so several
 * requests in one frame cost one refresh. Subclasses override updateWidget() and call super to
 * clear the flag.
 */
package mobi.sr.game.ui.garage;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.Button;
import mobi.sr.game.ui.base.IUpdatableWidget;

public class AllItemWidgetBase extends Button implements IUpdatableWidget {

	private boolean needsUpdate;

	protected AllItemWidgetBase() {
		TextureAtlas atlas = SRGame.getInstance().getAtlas("atlas/Garage.pack");

		NinePatchDrawable normal = new NinePatchDrawable(
				atlas.createPatch("all_sale_item_widget_up"));
		// Zeroing the patch insets stops the drawable from adding padding of its own, so the
		// 8-unit pad below is the only inset.
		normal.setLeftWidth(0f);
		normal.setRightWidth(0f);
		normal.setTopHeight(0f);
		normal.setBottomHeight(0f);

		NinePatchDrawable checked = new NinePatchDrawable(
				atlas.createPatch("all_sale_item_widget_checked"));
		checked.setLeftWidth(0f);
		checked.setRightWidth(0f);
		checked.setTopHeight(0f);
		checked.setBottomHeight(0f);

		Button.ButtonStyle style = new Button.ButtonStyle();
		style.up = normal;
		style.checked = checked;

		setStyle(style);

		pad(8f);
	}

	/**********************************************************
	 * 
	 * Переопределенные методы
	 * 
	 **********************************************************/

	@Override
	public void act(float delta) {
		if(needsUpdate) {
			needsUpdate = false;
			updateWidget();
		}
		super.act(delta);
	}

	/**********************************************************
	 * 
	 * Реализация интерфейса IUpdatableWidget
	 * 
	 **********************************************************/

	@Override
	public void needsUpdate() {
		needsUpdate = true;
	}

	@Override
	public void updateWidget() {
		needsUpdate = false;
	}

}
