/*
 * Shows a vertical list of EventBanner widgets, ordered by slot id, inside a SelectableGrid, with
 * a non-touchable arrow indicator above and below it. Scrolling sends a Y percentage through
 * scrollListener to updateButtonVisibility, which shows or hides the arrows; addItem and
 * setVisible also refresh them. Each frame, act fades every list item by how far it sits from the
 * panel's vertical centre. That centre is fixed once, from the first positive Y the panel reaches.
 * setListener has to run before addItem, because each added banner receives the listener that is
 * current at that moment.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Disposable;

public class ExhaustScrollPanel extends Table implements Disposable
{
	/**
	 * Owned by this panel: dispose releases it and sets it to null, so methods that read it must
	 * not run after dispose.
	 */
	public SelectableGrid scrollPane;
	public float trackHeight;
	public SoundButtonContainer upButton;
	public SoundButtonContainer downButton;

	public EventListener listener;
	public int index;
	/**
	 * Vertical middle of the list track, fixed once in act and compared with each item's converted
	 * centre.
	 */
	public float centerY;
	public boolean positioned = false;
	public boolean started = false;
	public Vector2 tempPoint = new Vector2();

	public ToggleableScrollPane.ScrollListener scrollListener = new ToggleableScrollPane.ScrollListener()
	{
		@Override
		public void scrolled(float percentX, float percentY)
		{
			handleScroll(ExhaustScrollPanel.this, percentY);
		}
	};

	public ExhaustScrollPanel(float width, float height)
	{
		// The two 90-pixel arrow rows take 180 of the height, and the list track gets the rest.
		trackHeight = height - 180f;

		scrollPane = new SelectableGrid(true);
		scrollPane.setAnimateSelection(false);
		scrollPane.addScrollListener(scrollListener);
		// Only vertical scrolling stays enabled.
		scrollPane.setScrollingDisabled(true, false);

		TextureAtlas commonAtlas = GameApp.getInstance().getCommonAtlas();

		Button.ButtonStyle upButtonStyle = new Button.ButtonStyle();
		upButtonStyle.up = new TextureRegionDrawable(commonAtlas.findRegion("exhaust_down_up"));
		upButtonStyle.down = new TextureRegionDrawable(commonAtlas.findRegion("exhaust_down_down"));
		upButton = SoundButtonContainer.create(upButtonStyle);
		// The arrows only show that more content exists; with touch disabled they never take
		// input.
		upButton.setTouchable(Touchable.disabled);

		Button.ButtonStyle downButtonStyle = new Button.ButtonStyle();
		downButtonStyle.up = new TextureRegionDrawable(commonAtlas.findRegion("exhaust_up_up"));
		downButtonStyle.down = new TextureRegionDrawable(commonAtlas.findRegion("exhaust_up_down"));
		downButton = SoundButtonContainer.create(downButtonStyle);
		downButton.setTouchable(Touchable.disabled);

		Table topTable = new Table().padTop(0f);

		topTable.setSize(width, height);
		topTable.add(downButton).height(90f).width(90f).row();
		topTable.add(scrollPane).height(trackHeight).row();
		topTable.add(upButton).height(90f).width(90f);

		add(topTable).height(trackHeight).width(width).row();
		scrollPane.setSpacing(20f);
		scrollPane.layout();
	}

	private void update(float bannerHeight)
	{
		float padHeight = bannerHeight;
		// Pads the list above and below by one banner height. The positioned flag makes this run
		// only for the first banner, so later banners of another height leave the padding as it
		// is.
		scrollPane.setGroupPadding(padHeight, 0f, padHeight, 0f);
		positioned = true;
	}

	public void addItem(EventBanner banner)
	{
		if (!positioned)
		{
			update(banner.getHeight());
		}

		banner.addListener(listener);

		// Counts items with a lower slot id until one with the same slot id is found, which keeps
		// the order ascending only if it already was. For example, with slots 1, 3 and 5, a slot-4
		// banner goes to index 2, and a new slot-3 banner replaces the old one at index 1. The
		// local index hides the field of the same name, which stays unchanged.
		int targetId = banner.getSlotId();
		int index = 0;
		EventBanner existingBanner = null;

		for (var widget : scrollPane.getItems())
		{
			EventBanner item = (EventBanner)widget.getWidget();

			if (item.getSlotId() < targetId)
			{
				index++;
			}

			if (item.getSlotId() == targetId)
			{
				existingBanner = item;
				break;
			}
		}

		if (existingBanner != null)
		{
			scrollPane.removeItemForActor(existingBanner);
		}

		scrollPane.insertItem(banner, true, index);
		// The content height has just changed, so the arrows are recomputed from the current
		// scroll percentage.
		updateButtonVisibility(scrollPane.getScrollPane().getVisualScrollPercentY());
		scrollPane.pack();
		pack();
	}

	public static void handleScroll(ExhaustScrollPanel tab, float percentY)
	{
		tab.updateButtonVisibility(percentY);
	}

	public final void updateButtonVisibility(float percentY)
	{
		float scrollHeight = scrollPane.getScrollPane().getActor().getHeight();
		float viewHeight = scrollPane.getHeight();

		// If the content is no taller than the view there is nothing to scroll, so both arrows are
		// hidden.
		if (scrollHeight <= viewHeight)
		{
			upButton.setVisible(false);
			downButton.setVisible(false);
		}
		else if (percentY >= 1f)
		{
			upButton.setVisible(false);
			downButton.setVisible(true);
		}
		else if (percentY <= 0f)
		{
			upButton.setVisible(true);
			downButton.setVisible(false);
		}
		else
		{
			upButton.setVisible(true);
			downButton.setVisible(true);
		}
	}

	@Override
	public void act(float delta)
	{
		super.act(delta);

		// Captured only after the panel has moved above y 0, so later moves of the panel do not
		// shift the fade centre.
		if (!started && getY() > 0f)
		{
			centerY = trackHeight / 2f + getY();
			started = true;
		}

		for (var item : scrollPane.getItems())
		{
			// Example: with trackHeight 600, an item whose far edge is 150 from the centre
			// normalises to 0.5 and gets alpha of about 0.97. At 300 or more it gets alpha 0 and
			// is fully transparent.
			float absCenter = distanceFromCenter(item);
			float distance = normalizeDistance(Math.abs(centerY - absCenter));

			item.getColor().a = fadeAlpha(distance);
		}
	}

	public final float fadeAlpha(float distance)
	{
		// Clamping keeps the input in 0 to 1, so a distance of 0 maps to exp10Out(1), which is 1
		// (fully opaque).
		float alpha = MathUtils.clamp(distance, 0f, 1f);

		return Interpolation.exp10Out.apply(1f - alpha);
	}

	public final float distanceFromCenter(WidgetWrapper w)
	{
		// Converts the item's local vertical middle to stage y, then moves it half a height away
		// from centreY, so the result is the edge farthest from the centre. An item exactly on the
		// centre keeps its middle.
		tempPoint.set(0f, w.getHeight() / 2f);
		float y = w.localToStageCoordinates(tempPoint).y;

		if (y > centerY)
		{
			y += w.getHeight() * 0.5f;
		}
		else if (y < centerY)
		{
			y -= w.getHeight() * 0.5f;
		}

		return y;
	}

	public final float normalizeDistance(float distance)
	{
		// Half the track height maps to 1.
		return distance / (trackHeight * 0.5f);
	}

	public EventListener getListener()
	{
		return listener;
	}

	public void setListener(EventListener listener)
	{
		this.listener = listener;
	}

	public int getIndex()
	{
		return index;
	}

	public void setIndex(int index)
	{
		this.index = index;
	}

	@Override
	public void setVisible(boolean visible)
	{
		super.setVisible(visible);

		// Only showing the panel refreshes the arrows.
		if (visible)
		{
			updateButtonVisibility(scrollPane.getScrollPane().getVisualScrollPercentY());
		}
	}

	public void removeItem(int slotId)
	{
		EventBanner existingBanner = null;

		// Removes the first banner with this slot id, and does nothing if none matches. Unlike
		// addItem, it neither refreshes the arrows nor repacks.
		for (var widget : scrollPane.getItems())
		{
			EventBanner item = (EventBanner)widget.getWidget();

			if (item.getSlotId() == slotId)
			{
				existingBanner = item;
				break;
			}
		}

		if (existingBanner != null)
		{
			scrollPane.removeItemForActor(existingBanner);
		}
	}

	@Override
	public void clear()
	{
		// Overrides Table.clear without calling super, so only the list items go; the arrows and
		// the inner table stay.
		scrollPane.clearItems();
	}

	@Override
	public void dispose()
	{
		// The null check makes a repeated dispose do nothing.
		if (scrollPane != null)
		{
			scrollPane.dispose();
			scrollPane = null;
		}
	}
}
