/*
 * Builds a window that pages through the active user's garage cars in a car preview and posts the
 * chosen car's id on the event bus. create() builds it with the garage's active car, fills the
 * item list from the garage car list, and disposes the preview when the window closes. The fields
 * index and selected are shared state. onNextClicked and onPrevClicked step index with
 * wrap-around, then update selected and the preview. onSendClicked posts selected's id and hides
 * the window.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Scaling;

import java.util.ArrayList;
import java.util.Collection;
import mobi.sr.game.ui.base.ScaleContainer;

public class ClanSendRequestWindow extends TitledWindow {
	/**
	 * Car currently shown and sent. It starts as the constructor's initial car and changes only in
	 * the next and previous step handlers.
	 */
	public UserCar selected;
	public ArrayList<UserCar> items;
	public final SpriteImageButton nextButton;
	public final SpriteImageButton prevButton;
	public CarPreviewActor list;
	public SoundButtonContainer sendButton;
	/**
	 * Position of selected within items. It is -1 when selected is absent from the list; in that
	 * case next moves to the first entry and previous moves to the last.
	 */
	public int index;

	public ClanSendRequestWindow(final String title, UserCar initialCar) {
			super(title);
			// The window is sized before any child is positioned, because the coordinates below
			// are computed from getWidth and getHeight.
			setWindowSize(1560, 870);
			getTitleCell().height(96f);
			hideDivider();
			selected = initialCar;

			items = new ArrayList<UserCar>();
			final TextureAtlas commonAtlas = GameApp.getInstance().getAtlas("atlas/Common.pack");
			final ImageWidget headerBg = new ImageWidget(commonAtlas.createPatch("level_info_window_header_bg"));
			headerBg.setFillParent(true);
			headerBg.setColor(Colors.colorRefD7EFFCAlt2);
			final Label titleLabel = AdaptiveLabel.createColored(GameApp.getInstance().getString(title), GameApp.getInstance().getUbuntuMediumFont(), Colors.color1A2957Alt, 36);
			titleLabel.setAlignment(Align.left);
			final ImageWidget icon = new ImageWidget(commonAtlas.findRegion("icon_list"));
			icon.setColor(Colors.color151B31);
			Actor clanSendRequestLabel  = AdaptiveLabel.createColored(GameApp.getInstance().getString("L_CLAN_SEND_REQUEST_WINDOW_HINT"), GameApp.getInstance().getUbuntuRegularFont(), Colors.colorD7EFFC, 32);
			// Centers the hint horizontally and places it 60 px below the 96 px title row height
			// set above.
			clanSendRequestLabel.setPosition(getWidth() / 2 - clanSendRequestLabel.getWidth() / 2, getHeight() - 96 - clanSendRequestLabel.getHeight() - 60);
			list = CarPreviewActor.create();
			list.setCar(initialCar);
			prevButton = SpriteImageButton.createFromDrawables(new TextureRegionDrawable(commonAtlas.findRegion("button_shop_prev")), new TextureRegionDrawable(commonAtlas.findRegion("button_shop_prev_down")));
			// Both arrow buttons sit 45 px in from the side edges and 48 px below the vertical
			// center.
			prevButton.setPosition(45, getHeight() / 2 - prevButton.getHeight() / 2 - 48);
			nextButton = SpriteImageButton.createFromDrawables(new TextureRegionDrawable(commonAtlas.findRegion("button_shop_next")), new TextureRegionDrawable(commonAtlas.findRegion("button_shop_next_down")));
			nextButton.setPosition(getWidth() - nextButton.getWidth() - 45, getHeight() / 2 - nextButton.getHeight() / 2 - 48);
			sendButton = createSendButton();
			sendButton.setPosition(getWidth() / 2 - sendButton.getWidth() / 2, 40);
			Table header = new Table();
			header.addActor(headerBg);
			header.add(icon);
			header.add(titleLabel).padLeft(25);

			Table content = new Table();
			final ImageWidget bg = new ImageWidget(commonAtlas.findRegion("car_panel_bg"));
			bg.setFillParent(true);
			bg.setScaling(Scaling.fill);
			content.addActor(bg);
			content.setClip(true);
			content.setFillParent(true);
			// The preview is the only table cell and grows to fill the content. The hint, arrows
			// and send button are added as free actors, so they keep the absolute positions set
			// above.
			content.add(list).padLeft(100).padRight(50).grow();
			content.addActor(clanSendRequestLabel);
			content.addActor(prevButton);
			content.addActor(nextButton);
			content.addActor(sendButton);

			setTitleActor(header);
			setBodyActor(content);
			// Handlers are registered last, once all three buttons exist.
			setupListeners();
	}

	private void setupListeners() {
		prevButton.addClickHandler(new RecordListener(this));
		nextButton.addClickHandler(new ClanSendRequestRelay(this));
		sendButton.addClickHandler(new HandlerForwarder(this));
	}

	/**
	 * Builds a 410 by 90 icon button holding the send icon and a label. The label's ScaleContainer
	 * is fixed at 270 by 90, so longer text is scaled to fit rather than widening the button. The
	 * button also gets a disabled tint and a checked nine-patch.
	 */
	public final SoundButtonContainer createSendButton() {
		final TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/Clan.pack");
		final TextureAtlas commonAtlas = GameApp.getInstance().getCommonAtlas();
		Table content = new Table();
		Actor icon = new ImageWidget(atlas.findRegion("send_request_icon"));
		content.add(icon).spaceRight(29);
		AdaptiveLabel label = AdaptiveLabel.createWithFont(GameApp.getInstance().getString("L_CLAN_SEND_REQUEST"), GameApp.getInstance().getUbuntuRegularFont(), 28);
		content.add(new ScaleContainer(label)).size(270, 90);
		SoundButtonContainer button = UiButtons.createIconButton(content);
		button.findContent(TintableStyle.class).setDisabledColor(Colors.colorA9CC45Alt);
		button.getStyle().checked = new NinePatchDrawable(commonAtlas.createPatch("button_checked"));
		button.setSize(410, 90);
		return button;
	}

	public static ClanSendRequestWindow create () {
		final ClanSendRequestWindow window = new ClanSendRequestWindow("L_CLAN_SEND_REQUEST_WINDOW_TITLE",
				GameApp.getInstance().getActiveUser().getGarage().getActiveCar());
		// items must be filled before the arrows are used, because the step handlers index into
		// it.
		window.setItems(GameApp.getInstance().getActiveUser().getGarage().getCarList());
		// Closing the window disposes the car preview actor held in list.
		window.setCloseListener(new FlatWindow.CloseListener() {
			@Override
			public void onClose() {
				getList(window).dispose();
			}
		});
		return window;
	}

	public static void onSendClicked(ClanSendRequestWindow window, Object button) {
		// Posts the selected car's id on the event bus, then hides the window. selected must not
		// be null here.
		GameApp.getInstance().getEventBus().post(new LongHolder2(window.selected.getId())).now();
		window.hide();
	}

	public void setItems(Collection<UserCar> items) {
		// Null or empty input is ignored, and the previous list and index are kept.
		if (items == null || items.size() == 0) {
			return;
		}
		this.items.clear();
		this.items.addAll(items);
		// Recomputes index by looking up selected in the new list; the result is -1 if the current
		// car is not in it.
		index = this.items.indexOf(selected);
		// Arrows are shown only when there are at least two cars to switch between.
		prevButton.setVisible(this.items.size() > 1);
		nextButton.setVisible(this.items.size() > 1);
	}

	public static CarPreviewActor getList(ClanSendRequestWindow window) {
		return window.list;
	}


	public static void onNextClicked(ClanSendRequestWindow window, Object button) {
		// Wraps forward. With 3 items, index 2 becomes 3, fails the bound check and resets to 0.
		++window.index;
		if (window.index >= window.items.size()) {
			window.index = 0;
		}
		window.selected = window.items.get(window.index);
		window.list.setCar(window.selected);
	}

	public static void onPrevClicked(ClanSendRequestWindow window, Object button) {
		// Wraps backward. Index 0 becomes -1 and jumps to size - 1. Starting from -1, it becomes
		// -2 and also lands on the last slot.
		--window.index;
		if (window.index < 0) {
			window.index = window.items.size() - 1;
		}
		window.selected = window.items.get(window.index);
		window.list.setCar(window.selected);
	}
}
