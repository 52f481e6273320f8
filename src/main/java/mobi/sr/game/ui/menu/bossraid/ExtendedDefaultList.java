/*
 * Wraps a scrollable list in a table with an arrow button at each end of its scroll axis, laid out
 * vertically or horizontally as Config says. Scroll events and visibility changes decide which
 * arrows show. None show while the list holds fewer items than fit; otherwise the choice depends
 * on whether the scroll sits at the start, the end or in between. Every frame, act measures each
 * item's distance from the list's centre in stage coordinates and fades items toward the edges.
 * Config's sizes feed the layout, the capacity and the fade, so they must be filled in before
 * construction.
 */
package mobi.sr.game.ui.menu.bossraid;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.SRButton;
import mobi.sr.game.ui.base.Button;
import mobi.sr.game.ui.base.SRScrollPane;
import mobi.sr.game.ui.utils.defaultlist.DefaultList;
import mobi.sr.game.ui.utils.defaultlist.DefaultListItem;

public class ExtendedDefaultList extends Table {
	
	private DefaultList defaultList;
	private Config cfg;
	
	private SRButton arrowRightTop;
	private SRButton arrowLeftBottom;
	
	private EventListener listener;
	
	private int maxCapacity;
	
	/**
	 * Forwards only the scroll fraction along the list's axis; the other axis is ignored.
	 */
	private SRScrollPane.SRScrollPaneListener paneListener = new SRScrollPane.SRScrollPaneListener() {
		
		@Override
		public void scrolled(float percentX, float percentY) {
			if (isVertical()) {
				updateArrows(percentY);
			} else {
				updateArrows(percentX);
			}
		}
	};
	
	/**
	 * getDefaultConfig fills arrows, spacing and styles, but width and height stay 0 until the
	 * caller sets them.
	 */
	public static class Config {
		
		boolean isVertical;
		float itemSize;
		
		float pad;
		float width;
		
		float height;
		float arrowWidth;
		float arrowHeight;
		Button.ButtonStyle styleRightTop;
		Button.ButtonStyle styleLeftBottom;
		
		/**
		 * Written by the list itself in the constructor and in act, not by callers.
		 */
		float center;
		
		/**
		 * When false, getAlpha returns 1 and items never fade.
		 */
		boolean useAlpha = true;
		
		/**
		 * With customRootPad false, the padding at both ends of the axis equals itemSize.
		 */
		boolean customRootPad = false;
		float rootPad = 0;
		
		private Config(boolean isVertical, float itemSize) {
			this.isVertical = isVertical;
			this.itemSize = itemSize;
		}
		
		/**
		 * Vertical lists get 80x60 arrows from the top and bottom regions. Horizontal lists get
		 * 60x80 arrows from the left and right regions. Both use a spacing of 40.
		 */
		public static Config getDefaultConfig(boolean isVertical, float itemSize) {
            
            if (isVertical) {
                Config cfg = new Config(true, itemSize);
                cfg.arrowHeight = 60;
                cfg.arrowWidth = 80;
                cfg.pad = 40;
                cfg.styleLeftBottom = new Button.ButtonStyle();
                cfg.styleLeftBottom.up = new TextureRegionDrawable(SRGame.getInstance().getAtlasCommon().findRegion("arrow_store_bottom"));
                cfg.styleRightTop = new Button.ButtonStyle();
                cfg.styleRightTop.up = new TextureRegionDrawable(SRGame.getInstance().getAtlasCommon().findRegion("arrow_store_top"));
                
                return cfg;
            } else {
                Config cfg = new Config(false, itemSize);
                cfg.arrowHeight = 80;
                cfg.arrowWidth = 60;
                cfg.pad = 40;
                cfg.styleLeftBottom = new Button.ButtonStyle();
                cfg.styleLeftBottom.up = new TextureRegionDrawable(SRGame.getInstance().getAtlasCommon().findRegion("arrow_store_left"));
                cfg.styleRightTop = new Button.ButtonStyle();
                cfg.styleRightTop.up = new TextureRegionDrawable(SRGame.getInstance().getAtlasCommon().findRegion("arrow_store_right"));
                
                return cfg;
                
            }
            
        }
		
	}
	
	/**
	 * maxCapacity uses integer division: height 600 with itemSize 160 and pad 40 gives 600 / 200 =
	 * 3. itemSize + pad must truncate to at least 1, or the division throws ArithmeticException.
	 */
	public ExtendedDefaultList(Config cfg) {
		this.cfg = cfg;
		defaultList = new DefaultList(isVertical());
		defaultList.setVisibleFrame(false);
		defaultList.setScrollPaneListener(paneListener);
		defaultList.setScrollingDisabled(isVertical(), !isVertical());
		
		// arrowLeftBottom goes first in the table (the top row when vertical, the left cell when
		// horizontal), and arrowRightTop goes last.
		arrowLeftBottom = SRButton.newInstance(cfg.styleLeftBottom);
		arrowRightTop = SRButton.newInstance(cfg.styleRightTop);
		
		Table table = new Table();
		table.setSize(cfg.width, cfg.height);
		
		if (isVertical()) {
			table.add(arrowLeftBottom).height(cfg.arrowHeight).width(cfg.arrowWidth).row();
			table.add(defaultList).grow().row();
			table.add(arrowRightTop).height(cfg.arrowHeight).width(cfg.arrowWidth);
		} else {
			table.add(arrowLeftBottom).height(cfg.arrowHeight).width(cfg.arrowWidth);
			table.add(defaultList).grow();
			table.add(arrowRightTop).height(cfg.arrowHeight).width(cfg.arrowWidth);	
		}
		
		add(table).grow();
		
		defaultList.setSpacing(cfg.pad);
		defaultList.layout();
		
		if (isVertical()) {
			// Padding is applied at the start and end of the scroll axis and is zero across it.
			defaultList.setRootPad(cfg.customRootPad ? cfg.rootPad : cfg.itemSize, 0, cfg.customRootPad ? cfg.rootPad : cfg.itemSize, 0);
			// Stage coordinate of the list midpoint, refreshed every frame in act.
			cfg.center = localToStageCoordinates(new Vector2(0, cfg.height / 2)).y;
		} else {
			defaultList.setRootPad(0, cfg.customRootPad ? cfg.rootPad : cfg.itemSize, 0, cfg.customRootPad ? cfg.rootPad : cfg.itemSize);
			cfg.center = localToStageCoordinates(new Vector2(cfg.width / 2, 0)).x;
		}
		
		// number of items that fit along the scroll axis
		maxCapacity = (int)(isVertical() ? cfg.height : cfg.width) / (int)(cfg.itemSize + cfg.pad);
	}
	
	/**
	 * Only items added after setListener receive the listener. The arrows are refreshed because
	 * the new item may bring the count up to capacity.
	 */
	public void addItem(Actor action) {
		if (listener != null) {
			action.addListener(listener);
		}
		defaultList.addItem(action);
		
		updateArrows(getScrollPercent());
		
		defaultList.pack();
		pack();
	}
	
	/**
	 * Empties only the list, so the arrows and the inner table stay in place.
	 */
	@Override
	public void clear() {
		defaultList.clearList();
	}
	
	@Override
	public void act(float delta) {
		super.act(delta);
		// The centre is recomputed every frame because the widget itself may have moved on the
		// stage.
		cfg.center = isVertical() ? localToStageCoordinates(new Vector2(0, cfg.height / 2)).y : localToStageCoordinates(new Vector2(cfg.width / 2, 0)).x;
		// Runs every frame because scrolling moves items relative to the center.
		for (DefaultListItem item : defaultList.getItems()) {
			// For example, centre 300 and an adjusted coordinate of 450 give a distance of 150.
			// With a half length of 300 that normalises to 0.5, which gives an alpha of about 1.
			float coord = getItemCoordinate(item);
			float normalized = normalize(Math.abs(cfg.center - coord));
			item.getColor().a = getAlpha(normalized);
		}
	}
	
	public void setListener(EventListener listener) {
		this.listener = listener;
	}
	
	public EventListener getListener() {
		return listener;
	}
	
	@Override
	public void setVisible(boolean visible) {
		// Showing the list again re-syncs the arrows with the current scroll position.
		super.setVisible(visible);
		if (visible) {
			updateArrows(getScrollPercent());
		}
	}
	
	/**
	 * With enough items, percent 0 shows only arrowRightTop, percent 1 shows only arrowLeftBottom,
	 * and anything between shows both. Below capacity both arrows hide whatever the percent.
	 */
	private void updateArrows(float percent) {
		if (!isFilled()) {
			arrowRightTop.setVisible(false);
			arrowLeftBottom.setVisible(false);
		} else if (percent >= 1) {
			arrowRightTop.setVisible(false);
			arrowLeftBottom.setVisible(true);
		} else if (percent <= 0) {
			arrowRightTop.setVisible(true);
			arrowLeftBottom.setVisible(false);
		} else {
			arrowRightTop.setVisible(true);
			arrowLeftBottom.setVisible(true);
		}
	}
	
	private float getScrollPercent() {
		return isVertical() ? defaultList.getPane().getVisualScrollPercentY() : defaultList.getPane().getVisualScrollPercentX();
	}
	
	/**
	 * At exactly maxCapacity items the list counts as filled, so the arrows already show.
	 */
	private boolean isFilled() {
		return defaultList.getItems().size() >= maxCapacity;
	}
	
	private boolean isVertical() {
		return cfg.isVertical;
	}
	
	/**
	 * Takes the item's midpoint, computed from cfg.itemSize, and pushes it half an item further
	 * from the centre so fading tracks the far edge. For example, centre 300, itemSize 100 and
	 * midpoint 380 give 430. A midpoint exactly on the centre is unchanged.
	 */
	private float getItemCoordinate(DefaultListItem item) {
		float coord;
		
		if (isVertical()) {
			coord = item.localToStageCoordinates(new Vector2(0, cfg.itemSize / 2)).y;
		} else {
			coord = item.localToStageCoordinates(new Vector2(cfg.itemSize / 2, 0)).x;
		}
		
		if (coord > cfg.center) {
			coord += cfg.itemSize * 0.5f;
		} else if (coord < cfg.center) {
			coord -= cfg.itemSize * 0.5f;
		}
		
		return coord;
	}
	
	// distance from the center relative to half of the visible list length
	private float normalize(float coord) {
		// Both axes subtract arrowRightTop's preferred height from the list length. For example,
		// height 660 and arrow 60 give a divisor of 300, so a distance of 150 yields 0.5. Results
		// above 1 are clamped later.
		float closureWidthVert = defaultList.getHeight() - arrowRightTop.getPrefHeight();
		float closureWidthHor = defaultList.getWidth() - arrowRightTop.getPrefHeight();
		float closureWidth = coord / ((isVertical() ? closureWidthVert : closureWidthHor) * 0.5f);
		
		return closureWidth;
	}
	
	private float getAlpha(float normalized) {
		
		// Closeness is scaled by 5, so exp10Out sits near 1 while normalized is below about 0.8
		// and reaches 0 only at the edge. For example, normalized 0.98 gives an input of 0.1 and
		// an alpha of about 0.5.
		float clamped = 1 - MathUtils.clamp(normalized, 0, 1);
		return cfg.useAlpha ? Interpolation.exp10Out.apply(clamped * 5) : 1;
	}

}
