package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

/**
 * Column header over the TopCarCard rows of a leaderboard (ScrollableList): the place caption and
 * the HP and, when the rows show a time, time icons, each above its column of the cards.
 */
public class TopListHeader extends Table {

	public static Color captionColor = Color.valueOf("6C90C5");

	/**
	 * showTime must be the flag the cards below get, so the time column is there exactly when the
	 * cards have it.
	 */
	public TopListHeader(boolean showTime) {
		TextureAtlas atlas = GameApp.getInstance().getCommonAtlas();

		Label placeLabel = AdaptiveLabel.createColored(GameApp.getInstance().getString("L_PLACE"),
				GameApp.getInstance().getUbuntuRegularFont(), captionColor, 24);
		placeLabel.setAlignment(Align.center);

		// Same widths and pads as the card columns: place, league icon, car, HP, time, info.
		add(placeLabel).padLeft(40).width(60);
		add().padLeft(40).padRight(40).width(3);
		add().width(70);
		add().padLeft(40).padRight(45).width(3);
		add().grow();
		add().padLeft(40).width(3);
		Table hpTable = new Table();
		hpTable.add(new ImageWidget(atlas.findRegion("icon_top_hp"))).size(52, 38);
		add(hpTable).width(268);
		add().width(3);
		if (showTime) {
			ImageWidget timeIcon = new ImageWidget(atlas.findRegion("icon_top_time"));
			timeIcon.setColor(Color.valueOf("4767A4"));
			Table timeTable = new Table();
			timeTable.add(timeIcon).size(34, 38);
			add(timeTable).width(299);
			add().width(3);
		}
		add().size(74, 74).padLeft(30).padRight(30);
	}

	@Override
	public float getHeight() {
		return 60;
	}

	@Override
	public float getPrefHeight() {
		return getHeight();
	}
}
