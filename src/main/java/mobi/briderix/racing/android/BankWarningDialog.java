/*
 * Builds a closeable extra-large warning window. Its body shows a large error icon next to wrapped
 * text that scrolls vertically, with a row of two buttons beneath: one opens a given URL and the
 * other hides the window. Each button label is resolved through getBaseText or getString,
 * depending on its flag. createBankWarning fills in fixed keys and the icon for the bank case.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;

public class BankWarningDialog extends FlatWindow {
	public final DialogButton messageLabel;
	public final DialogButton confirmButton;

	public BankWarningDialog(String title, boolean closeable,
	        String message, boolean unsafeMessage,
	        String confirmText, boolean unsafeConfirmText,
	        String content, String icon, final String url) {
		super(title, closeable);

		setSizeExtraLarge();

		// A true flag routes the key through getBaseText and false through getString; the confirm
		// text follows the same rule.
		this.messageLabel = DialogButton.createCustom(unsafeMessage
		        ? GameApp.getInstance().getBaseText(message)
		        : GameApp.getInstance().getString(message), icon);
		this.messageLabel.addClickHandler(target -> GameApp.getInstance().getPlatformApi().openUrl(url));

		this.confirmButton = DialogButton.createAccept(unsafeConfirmText
		        ? GameApp.getInstance().getBaseText(confirmText)
		        : GameApp.getInstance().getString(confirmText));
		this.confirmButton.addClickHandler(target -> hide());

		Table buttons = new Table();
		buttons.add(messageLabel).expandX();
		buttons.add(confirmButton).expandX();

		getButtonCell().setActor(buttons);
		setBodyActor(buildContent(content));

		// pack runs last so the window is sized from the finished button row and body.
		pack();
	}

	public final Table buildContent(String content) {
		Table body = new Table();

		Image icon = new Image(
				GameApp.getInstance().getBaseAtlas().findRegion("window_error_icon_full"));
		AdaptiveLabel label = AdaptiveLabel.createWithStyle(content, FlatWindow.createTitleStyle());
		label.setWrap(true);

		body.add(icon).size(324f, 324f).padLeft(120f).padRight(100f);

		TextureAtlas atlas = GameApp.getInstance().getUiElementsAtlas();
		ScrollPane.ScrollPaneStyle style = new ScrollPane.ScrollPaneStyle();
		style.vScroll = new NinePatchDrawable(atlas.createPatch("scroll_bar_bg"));
		style.vScrollKnob = new NinePatchDrawable(atlas.createPatch("scroll_bar_knob"));
		ScrollPane scrollPane = new ScrollPane(label, style);
		// Vertical scrolling is forced and horizontal scrolling is disabled, so the wrapped label
		// reflows to the pane width instead of scrolling sideways.
		scrollPane.setForceScroll(false, true);
		scrollPane.setFadeScrollBars(true);
		scrollPane.setScrollingDisabled(true, false);

		body.add(scrollPane).grow().pad(20f);

		return body;
	}

	public static BankWarningDialog createBankWarning(String message, String url) {
		return new BankWarningDialog("L_BANK_WARNING_NOTICE_LABEL",
		        true,
		        ButtonType.MORE.getKey(), false,
		        ButtonType.OK.getKey(), false,
		        message, "vk_icon_up", url);
	}

	/**
	 * Does the same as the message button's click handler; target is ignored.
	 */
	public static void onLinkClicked(String url, Object target) {
		GameApp.getInstance().getPlatformApi().openUrl(url);
	}
}
