/*
 * Builds a vertical table with two full-width buttons that share one style, and forwards their
 * clicks to an optional ActionListener. The click handlers are bound once in the constructor. The
 * static onCleanClick and onFineClick methods read the panel's current listener at click time, so
 * setListener can be called before or after construction. A missing listener makes both handlers
 * do nothing.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class DualButtonPanel extends Table {

	public Buttons cleanButton;
	public Buttons fineButton;
	public ActionListener listener;

	public DualButtonPanel() {

		TextureAtlas commonAtlas = GameApp.getInstance().getCommonAtlas();
		Buttons.ButtonStyle style = new Buttons.ButtonStyle();
		style.up = new TextureRegionDrawable(commonAtlas.findRegion("button_adjustment"));
		style.down = new TextureRegionDrawable(commonAtlas.findRegion("button_adjustment_down"));
		// The disabled look reuses the up image, so setFineEnabled(false) does not change how the
		// button is drawn; only its click behaviour changes.
		style.disabled = new TextureRegionDrawable(commonAtlas.findRegion("button_adjustment"));
		style.font = GameApp.getInstance().getUbuntuRegularFont();
		style.fontColor = Color.valueOf("EDEDED");
		style.fontSize = 28f;

		cleanButton = Buttons.create("Клан", style);
		fineButton = Buttons.create("Штрафы", style);

		// Each row is 80 high and padded by 10 on every side, and row() stacks the second button
		// under the first.
		add(cleanButton).height(80).growX().pad(10).row();
		add(fineButton).height(80).growX().pad(10).row();

		bindClicks();
	}

	public void setListener(ActionListener listener) {
		this.listener = listener;
	}

	/**
	 * Inverts the flag because the button API takes a disabled state, not an enabled one.
	 */
	public void setFineEnabled(boolean enabled) {
		fineButton.setDisabled(!enabled);
	}

	private void bindClicks() {
		cleanButton.addClickHandler(new ForwardingCallbackAlt(this));
		fineButton.addClickHandler(new ResultConsumerH(this));
	}

	/**
	 * Reads the listener field on every click rather than capturing it, so a later setListener or
	 * a null listener takes effect at once; arg is ignored.
	 */
	public static void onCleanClick(DualButtonPanel panel, Object arg) {
		ActionListener listener = panel.listener;
		if (listener != null) {
			listener.onClean();
		}
	}

	public static void onFineClick(DualButtonPanel panel, Object arg) {
		ActionListener listener = panel.listener;
		if (listener != null) {
			listener.onFine();
		}
	}

	public interface ActionListener {
		void onClean();
		void onFine();
	}
}
