/*
 * Abstract window that steps through items with prev and next arrows and hands the chosen one to a
 * Callback. Subclasses build the body in createItemActor and redraw in onSelectionChanged after
 * selectedIndex moves. createItemActor runs inside this constructor, before a subclass's own field
 * initializers. The static click handlers take the window and wrap the index at both ends. Confirm
 * passes the current item, if there is one, and hides the window.
 */
package mobi.briderix.racing.android;

import mobi.sr.game.ui.base.ScaleContainer;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;

public abstract class ItemPickerWindow<T> extends TitledWindow {
	public interface Callback<T> {
		void onSelected(T item);
	}

	public final SpriteImageButton prevButton;
	public final SpriteImageButton nextButton;

	public final SoundButtonContainer confirmButton;


	public final Array<T> items;
	public int selectedIndex;

	public final Callback<T> listener;

	public ItemPickerWindow(String title, T selected, Array<T> items,
							Callback<T> listener) {
		super(title);
		this.items = items;
		// Matches with equals(). The index is -1 when selected is not in items. Confirm reports
		// no item while it is -1, and the first next click moves it to 0.
		this.selectedIndex = items.indexOf(selected, false);
		this.listener = listener;

		GameApp context = GameApp.getInstance();

		setWindowSize(1560, 870);
		getTitleCell().height(96);
		hideDivider();

		TextureAtlas atlas = context.getAtlas("atlas/Common.pack");
		NinePatch panelPart = atlas.createPatch("level_info_window_header_bg");
		ImageWidget titleDividerImage = new ImageWidget(panelPart);
		titleDividerImage.setFillParent(true);
		titleDividerImage.setColor(Colors.colorRefD7EFFCAlt2);

		AdaptiveLabel titleLabel = AdaptiveLabel.createColored(
				context.getString(title), context.getUbuntuMediumFont(), Colors.color1A2957Alt, 36);
		titleLabel.setAlignment(Align.left);

		ImageWidget iconImage = new ImageWidget(atlas.findRegion("icon_list"));
		iconImage.setColor(Colors.color151B31);

		prevButton = SpriteImageButton.createFromDrawables(
				new TextureRegionDrawable(atlas.findRegion("button_shop_prev")),
				new TextureRegionDrawable(atlas.findRegion("button_shop_prev_down")));
		// Positions use getHeight and getWidth, so they depend on setWindowSize having run first.
		// The arrows sit 48 below mid height, 45 in from each side.
		prevButton.setPosition(45, getHeight() / 2f - prevButton.getHeight() / 2f - 48);

		nextButton = SpriteImageButton.createFromDrawables(
				new TextureRegionDrawable(atlas.findRegion("button_shop_next")),
				new TextureRegionDrawable(atlas.findRegion("button_shop_next_down")));
		nextButton.setPosition(getWidth() - nextButton.getWidth() - 45, getHeight() / 2f - nextButton.getHeight() / 2f - 48);

		confirmButton = createConfirmButton();
		// Centered horizontally, 40 above the bottom edge.
		confirmButton.setPosition(getWidth() / 2f - confirmButton.getWidth() / 2f, 40);

		Table headerTable = new Table();
		headerTable.addActor(titleDividerImage);
		headerTable.add(iconImage);
		headerTable.add(titleLabel).padLeft(25);
		setTitleActor(headerTable);

		Actor itemActor = createItemActor();
		setBodyActor(itemActor);

		// With zero or one item both arrows are hidden, since stepping could not change the item.
		prevButton.setVisible(items.size > 1);
		nextButton.setVisible(items.size > 1);

		setupListeners();
	}

	private void setupListeners() {
		prevButton.addClickHandler(new SinkAdapter(this));
		nextButton.addClickHandler(new StageEventForwarder(this));
		confirmButton.addClickHandler(new EventForwarder23(this));
	}

	// Steps back to the previous item, wrapping around to the last one.
	public static <E> void onPrevClicked(ItemPickerWindow<E> window, Object event) {
		// From -1 the pre-decrement gives -2, which also wraps. With three items, both 0 and -1
		// step to 2.
		if (--window.selectedIndex < 0) {
			window.selectedIndex = window.items.size - 1;
		}
		window.onSelectionChanged();
	}

	public static <E> void onConfirmClicked(ItemPickerWindow<E> window, Object event) {
		if (window.selectedIndex >= 0) {
			window.listener.onSelected(window.items.get(window.selectedIndex));
		}
		window.hide();
	}

	// Steps on to the next item, wrapping around to the first one.
	public static <E> void onNextClicked(ItemPickerWindow<E> window, Object event) {
		// With three items, index 2 steps to 3, which is out of range, so it wraps to 0.
		if (++window.selectedIndex >= window.items.size) {
			window.selectedIndex = 0;
		}
		window.onSelectionChanged();
	}

	public T getSelectedItem() {
		// selectedIndex must be a valid index. At -1 this throws.
		return items.get(selectedIndex);
	}

	public abstract void onSelectionChanged();

	/**
	 * Builds the confirm button. The L_TEAM_COMPETITIONS_CHOOSE_CAR string is scaled into a 270 by
	 * 90 cell inside an icon button, with a disabled tint, a checked background and an overall
	 * size of 410 by 90.
	 */
	public final SoundButtonContainer createConfirmButton() {
		TextureAtlas commonAtlas = GameApp.getInstance().getCommonAtlas();

		Table content = new Table();

		AdaptiveLabel label = AdaptiveLabel.createWithFont(GameApp.getInstance().getString("L_TEAM_COMPETITIONS_CHOOSE_CAR"),
				GameApp.getInstance().getUbuntuRegularFont(), 28);
		content.add(new ScaleContainer<AdaptiveLabel>(label)).size(270, 90);

		SoundButtonContainer btnCancel = UiButtons.createIconButton(content);
		btnCancel.findContent(TintableStyle.class).setDisabledColor(Colors.colorA9CC45Alt);

		Button.ButtonStyle style = btnCancel.getStyle();

		// Writes into the style object returned by getStyle, so the checked state draws the
		// button_checked patch.
		style.checked = new NinePatchDrawable(commonAtlas.createPatch("button_checked"));

		btnCancel.setSize(410, 90);

		return btnCancel;
	}

	/**
	 * @return the {@link Actor} placed in the window body.
	 */
	public abstract Actor createItemActor();

}
