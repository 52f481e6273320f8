/*
 * Asks the player to confirm replacing a car number: a warning banner, a wrapped info text, and
 * replace and cancel buttons. Replace calls replaceClicked on the listener. Cancel calls the
 * inherited closeClicked and does not depend on the listener. setListener registers the listener
 * with the base window and keeps a typed reference here for replaceClicked.
 */
package mobi.sr.game.ui.windows.gai;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.utils.Align;

import mobi.sr.game.SRGame;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.SRTextButton;
import mobi.sr.game.ui.windows.TitleWindowBase;
import mobi.sr.game.ui.windows.WindowBase;

public class ReplaceNumberWindow extends TitleWindowBase {

	public interface ReplaceNumberWindowListener extends WindowBase.WindowBaseListener {
		void replaceClicked();
	}

	/**
	 * Typed copy of the listener given to setListener. The base window only knows it as a
	 * WindowBaseListener.
	 */
	private ReplaceNumberWindowListener listener;

	private AdaptiveLabel labelWarn;
	private AdaptiveLabel labelInfo;

	private SRTextButton buttonReplace;
	private SRTextButton buttonCancel;

	public ReplaceNumberWindow() {
		super(SRGame.getInstance().getString("L_REPLACE_NUMBER_WINDOW_TITLE"));
		setWidth(960);

		TextureAtlas atlas = (TextureAtlas) SRGame.getInstance().getResource().get("atlas/Gai.pack");
		DistanceFieldFont font = SRGame.getInstance().getFontTahoma();

		AdaptiveLabel.AdaptiveLabelStyle warnStyle = new AdaptiveLabel.AdaptiveLabelStyle();
		warnStyle.font = font;
		warnStyle.fontColor = Color.WHITE;
		warnStyle.fontSize = 48.0F;
		// The "orange_bg" nine-patch from the Gai atlas gets top and bottom padding of 2 around
		// the warning text.
		NinePatchDrawable drawable = new NinePatchDrawable(atlas.createPatch("orange_bg"));
		drawable.setTopHeight(2);
		drawable.setBottomHeight(2);
		warnStyle.background = drawable;
		labelWarn = AdaptiveLabel.newInstance(SRGame.getInstance().getString("L_REPLACE_NUMBER_WINDOW_WARN"),
				warnStyle);
		labelWarn.setAlignment(Align.center);

		AdaptiveLabel.AdaptiveLabelStyle infoStyle = new AdaptiveLabel.AdaptiveLabelStyle();
		infoStyle.font = font;
		infoStyle.fontColor = Color.WHITE;
		infoStyle.fontSize = 36.0F;
		labelInfo = AdaptiveLabel.newInstance(SRGame.getInstance().getString("L_REPLACE_NUMBER_WINDOW_INFO"),
				infoStyle);
		labelInfo.setAlignment(Align.center);
		labelInfo.setWrap(true);

		buttonReplace = SRTextButton.newButton(SRTextButton.ButtonColor.GREEN,
				SRGame.getInstance().getString("L_REPLACE_NUMBER_WINDOW_REPLACE"));
		buttonCancel = SRTextButton.newButton(SRTextButton.ButtonColor.YELLOW,
				SRGame.getInstance().getString("L_REPLACE_NUMBER_WINDOW_CANCEL"));

		Table root = getRoot();
		// Every cell gets 48 of padding on each side unless a cell overrides it.
		root.defaults().padLeft(48).padRight(48);

		// Both text rows span the two button columns and grow horizontally, so the wrapping info
		// label takes the full window width.
		root.add(labelWarn).colspan(2).growX().row();
		root.add(labelInfo).colspan(2).growX().padTop(36).padBottom(36).row();
		// A cell's own padLeft(24) replaces the default 48, so this button gets 24 on the left and
		// 48 on the right. The cancel button gets the mirror image. expandX splits the spare
		// width, and left/right push each button to its edge.
		root.add(buttonReplace).expandX().padLeft(24).left();
		root.add(buttonCancel).expandX().padRight(24).right();

		addListeners();
	}

	private void addListeners() {
		// event type 1 is a click
		buttonReplace.addObserver(new IObserver() {
			@Override
			public void onEvent(Object sender, int listenerType, Object... args) {
				if (listenerType == 1 && listener != null) {
					listener.replaceClicked();
				}
			}
		});

		buttonCancel.addObserver(new IObserver() {
			@Override
			public void onEvent(Object sender, int listenerType, Object... args) {
				if (listenerType == 1) {
					// Closing uses the inherited closeClicked, so cancel works even when no
					// listener is set.
					closeClicked();
				}
			}
		});
	}

	public void setListener(ReplaceNumberWindowListener listener) {
		// The base window is given the listener before the field is assigned. Both then point to
		// the same object.
		super.setListener(listener);
		this.listener = listener;
	}

}
