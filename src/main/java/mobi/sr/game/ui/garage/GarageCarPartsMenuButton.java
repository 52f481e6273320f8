/*
 * Start-menu button variant that shows only its title: the status strip from the parent is removed
 * from the table, and the type is NONE, which the type switch in updateWidget() leaves as is. The
 * factory loads its three state images from the Garage atlas as name_up, name_down and
 * name_disabled.
 */
package mobi.sr.game.ui.garage;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.Button;

public class GarageCarPartsMenuButton extends GarageStartMenuButton {

	/*************************************************************************
	 *
	 * 		Constructors
	 *
	 *************************************************************************/

	protected GarageCarPartsMenuButton(ButtonStyle style, TextureAtlas atlas, String title) {
		super(style, atlas, title);
		removeActor(line);
		// The parent constructor leaves the type null, so it is set here.
		type = GarageStartMenuButtonType.NONE;
	}

	/*************************************************************************
	 *
	 * 		Static
	 *
	 *************************************************************************/

	public static GarageCarPartsMenuButton newInstance(String name, String title) {
		TextureAtlas atlas = SRGame.getInstance().getAtlasByName("Garage");

		Button.ButtonStyle style = new Button.ButtonStyle();
		style.up = new TextureRegionDrawable(atlas.findRegion(name + "_up"));
		style.down = new TextureRegionDrawable(atlas.findRegion(name + "_down"));
		style.disabled = new TextureRegionDrawable(atlas.findRegion(name + "_disabled"));

		return new GarageCarPartsMenuButton(style, atlas, title);
	}

}
