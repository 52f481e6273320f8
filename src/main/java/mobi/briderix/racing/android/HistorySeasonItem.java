/*
 * Pooled cell that draws a background, a centered icon and a bottom label, with an optional place
 * label near the top. The shared registry supplies the background drawable and the place-label
 * factory, and reset hands any place label back to it so the item can be reused empty.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.Pool;

/**
 * Pooled history season item with an icon, a label and an optional place label.
 */
public class HistorySeasonItem extends WidgetGroup implements Pool.Poolable {
	public final AdaptiveLabel label;
	public final ImageWidget icon;
	public final NamedObjectRegistry pool;
	public AdaptiveLabel placeLabel;

	public HistorySeasonItem(NamedObjectRegistry pool) {
		this.pool = pool;
		registerPlaceLabel();
		icon = new ImageWidget();
		icon.setSize(140, 140);
		label = AdaptiveLabel.createColored("", GameApp.getInstance().getUbuntuRegularFont(), GameColors.ITEM_LABEL, 26f);
		// Index 0 keeps the background behind the icon and label whatever the add order.
		addBackground();
		addActor(icon);
		addActor(label);
	}

	private void addBackground() {
		final ImageWidget bg = new ImageWidget(pool.getDrawable("atlas/Garage.pack", "history_season_item_bg"));
		bg.setFillParent(true);
		addActorAt(0, bg);
	}

	@Override
	public void reset() {
		// A null drawable with size zero clears the icon until setIcon is called again.
		setIcon(null, 0, 0);
		label.setText("");
		if (placeLabel != null) {
			placeLabel.remove();
			pool.registerActor(placeLabel);
			placeLabel = null;
		}
	}

	/**
	 * Registers the place label factory in the registry once.
	 */
	public void registerPlaceLabel() {
		// Items built on the same registry register the factory only once, and later ones return
		// here.
		if (pool.contains("histoy_place_label")) {
			return;
		}
		pool.subscribe("histoy_place_label", () -> {
			return AdaptiveLabel.createColored("", GameApp.getInstance().getUbuntuBoldFont(), GameColors.PLACE_LABEL, 24F);
		});

	}

	public void setIcon(Drawable drawable, float width, float height) {
		icon.setDrawable(drawable);
		icon.setSize(width, height);
		invalidate();
	}

	public void setLabelText(final CharSequence text) {
		label.setText(text);
		// Packing sizes the label to its text, which layout needs to center it.
		label.pack();
	}

	@Override
	public void layout() {
		super.layout();
		final float width = getWidth();
		final float height = getHeight();
		final ImageWidget icon = this.icon;
		icon.setPosition(width / 2f - icon.getWidth() / 2f, height / 2f - icon.getHeight() / 2f);
		final AdaptiveLabel label = this.label;
		label.setPosition(width / 2f - label.getWidth() / 2f, 30);
		if (placeLabel != null) {
			// Example: a height of 300 and a place label 30 high put it at y 246, 24 units below
			// the top edge.
			placeLabel.setPosition(width / 2f - placeLabel.getWidth() / 2f, height - placeLabel.getHeight() - 24f);
		}
	}
}
