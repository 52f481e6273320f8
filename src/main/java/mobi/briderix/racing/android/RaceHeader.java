/*
 * Fixed-size header row for a race. It shows the group portrait behind everything, a thumbnail of
 * the group's car collection icon, the race name and a time text. Both labels are filled by
 * refresh, which the constructor calls and update repeats; each run reads the race name, the
 * result's personal best and race.size() afresh.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.Align;
import mobi.sr.game.ui.base.ScaleContainer;

public class RaceHeader extends Table {

	public final ItemSource3<?> race;
	public final ItemSource3.Result<?, ?> result;

	public final Thumbnail thumbnail;
	public final AdaptiveLabel nameLabel;
	public final AdaptiveLabel timeLabel;

	public RaceHeader(ItemSource3<?> race, ItemSource3.Result<?, ?> result) {
		this.race = race;
		this.result = result;

		this.nameLabel = createNameLabel();
		this.timeLabel = createTimeLabel();

		this.thumbnail = new Thumbnail(race.getGroup().getCarCollectionIcon());
		setPortrait(race.getGroup());

		// With a bottom pad of -45, the 146-high thumbnail claims only 101 units of row height, so
		// it extends past the row bounds.
		add(thumbnail).padLeft(30).padBottom(-45);
		add(new ScaleContainer(nameLabel)).space(0, 10, 0, 20).growX();
		add(timeLabel).width(160);
		add().width(70);

		refresh();
	}

	/**
	 * The preferred size returns the fixed 805 by 96 from getWidth and getHeight, so layouts that
	 * ask for it always get those values.
	 */
	@Override
	public float getPrefWidth() {
		return getWidth();
	}

	@Override
	public float getPrefHeight() {
		return getHeight();
	}

	@Override
	public float getWidth() {
		return 805;
	}

	@Override
	public float getHeight() {
		return 96;
	}

	public void update() {
		refresh();
	}

	/**
	 * Inserted at child index 0, so the portrait draws behind every other actor in the row.
	 */
	public void setPortrait(CollectionSkinBase skin) {
		addActorAt(0, skin.getTabFactory());
	}

	public AdaptiveLabel createTimeLabel() {
		final AdaptiveLabel label = AdaptiveLabel.createColored("", GameApp.getInstance().getUbuntuBoldFont(),
		                                                        Color.valueOf("E0BF5D"), 28);
		label.setAlignment(Align.center);
		return label;
	}

	public AdaptiveLabel createNameLabel() {
		final AdaptiveLabel label = AdaptiveLabel.createColored("", GameApp.getInstance().getUbuntuMediumFont(),
		                                                        Color.valueOf("7F370F"), 27);
		label.setAlignment(Align.center);
		return label;
	}

	/**
	 * Formats the two numbers with the shared slash format and shows the result in the time label.
	 */
	public final void setTimeText(Integer personalBest, Integer raceTime) {
		final String text = GameUtils.getSlashFormat().format(personalBest, raceTime).toString();
		timeLabel.setText(text);
	}

	public final void refresh() {
		nameLabel.setText(race.getName());
		setTimeText(result.getPersonalBest(), race.size());
	}

	/**
	 * Thumbnail that always reports 96 by 146, whatever size its drawable has.
	 */
	public static class Thumbnail extends ImageWidget {
		public Thumbnail(Drawable imageDrawable) {
			super(imageDrawable);
		}

		@Override
		public float getPrefWidth() {
			return getWidth();
		}

		@Override
		public float getPrefHeight() {
			return getHeight();
		}

		@Override
		public float getWidth() {
			return 96;
		}

		@Override
		public float getHeight() {
			return 146;
		}
	}
}
