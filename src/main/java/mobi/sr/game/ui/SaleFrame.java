/*
 * A drop zone that collects upgrades dragged onto it for sale. Its drag target accepts every drag
 * and, on drop, hands the dragged UpgradePrice actor to addUpgrade. addUpgrade and clearUpgrades
 * both notify the SaleFrameListener so the owner can refresh. getUpgradeIds and computeTotalPrice
 * read that same list to build the ids and the total. The frame draws a background and a wrapped,
 * centered title that fill the whole area.
 */
package mobi.sr.game.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.DragAndDrop;
import com.badlogic.gdx.utils.Align;

import java.util.ArrayList;
import java.util.List;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.base.EventDropTarget;
import mobi.sr.game.ui.base.Image;
import mobi.sr.logic.money.Money;

public class SaleFrame extends Container {

	public static interface SaleFrameListener {

		public void onChanged(SaleFrame source);

	}

	/**
	 * Drop target bound to one frame. Both constructor arguments must be non-null, or an
	 * IllegalArgumentException is thrown.
	 */
	public static class SaleFrameDADTarget extends EventDropTarget {

		private final DragAndDrop parent;

		private final SaleFrame frame;

		public SaleFrameDADTarget(DragAndDrop parent, SaleFrame frame) {
			super(frame);

			if (parent == null) {
				throw new IllegalArgumentException("parent cannot be null");
			}

			if (frame == null) {
				throw new IllegalArgumentException("sale cannot be null");
			}

			this.parent = parent;
			this.frame = frame;
		}

		@Override
		public void reset(DragAndDrop.Source source, DragAndDrop.Payload payload) {
			super.reset(source, payload);
		}

		@Override
		public boolean drag(DragAndDrop.Source source, DragAndDrop.Payload payload, float x, float y, int pointer) {
			// Returning true accepts any payload held over the frame, whatever it carries.
			return true;
		}

		@Override
		public void drop(DragAndDrop.Source source, DragAndDrop.Payload payload, float x, float y, int pointer) {
			super.drop(source, payload, x, y, pointer);
			// The drag actor must be an UpgradePrice. Any other actor makes this cast throw
			// ClassCastException.
			UpgradePrice upgradePrice = (UpgradePrice) payload.getDragActor();

			frame.addUpgrade(upgradePrice);
		}

	}

	public static SaleFrame newInstance(TextureAtlas atlas, DistanceFieldFont font) {
		return new SaleFrame(atlas, font);
	}

	private Image background;
	private Table root;
	private AdaptiveLabel title;

	private Cell<AdaptiveLabel> cellTitle;
	private List<UpgradePrice> list;

	private SaleFrameListener listener;

	protected SaleFrame(TextureAtlas atlas, DistanceFieldFont font) {
		this.background = new Image();
		this.background.setFillParent(true);
		this.background.setPatch(atlas.createPatch("sale_frame_bg"));

		this.addActor(background);

		this.root = new Table();
		this.root.setFillParent(true);
		this.addActor(root);

		AdaptiveLabel.AdaptiveLabelStyle style = new AdaptiveLabel.AdaptiveLabelStyle();
		style.font = font;
		style.fontSize = 24f;
		style.fontColor = new Color(0x72A6B1FF);

		this.title = AdaptiveLabel.newInstance(SRGame.getInstance().getString("L_SALE_FRAME_TITLE"), style);
		this.title.setAlignment(Align.center);
		this.title.setWrap(true);

		// grow lets the title cell take all space in the root table, so the wrapped text is
		// centered over the whole frame.
		this.cellTitle = this.root.add(title).grow();

		this.list = new ArrayList<>();
	}

	/**
	 * Nothing checks for duplicates, so the same price added twice counts twice in the ids and the
	 * total. The listener runs after the list has changed.
	 */
	public void addUpgrade(UpgradePrice price) {
		this.list.add(price);

		if (listener != null) {
			listener.onChanged(this);
		}
	}

	public void clearUpgrades() {
		// Each price's container is removed before the list is emptied. Prices without a container
		// are skipped.
		for (UpgradePrice price : list) {
			if (price.getContainer() != null) {
				price.getContainer().remove();
			}
		}

		this.list.clear();

		if (listener != null) {
			listener.onChanged(this);
		}
	}

	public long[] getUpgradeIds() {
		// The ids follow list order. For example, upgrades dropped as A then B give A's id, then
		// B's id.
		final long[] ids = new long[this.list.size()];
		final int length = this.list.size();

		for (int i = 0; i < length; i++) {
			ids[i] = this.list.get(i).getCarUpgrade().getId();
		}

		return ids;
	}

	public AdaptiveLabel getTitle() {
		return title;
	}

	/**
	 * This returns the list field itself. Changes made through it do not notify the listener.
	 */
	public List<UpgradePrice> getList() {
		return list;
	}

	public Cell<AdaptiveLabel> getCellTitle() {
		return cellTitle;
	}

	public Money computeTotalPrice() {
		// Adds each upgrade's sell price into the Money from Money.create. An empty list returns
		// that starting value untouched.
		Money money = Money.create();

		for (UpgradePrice price : this.list) {
			money.add(price.getUpgrade().getSellPrice());
		}

		return money;
	}

	public void setListener(SaleFrameListener listener) {
		this.listener = listener;
	}

}
