/*
 * Fixed 80-high bar as wide as its stage: a thin strip across the top, then a timer and an info
 * label. applyState switches both of them between the current championship, the previous
 * championship and the session end time. In the current-championship case, the end time arrives
 * through a callback passed to the game session, which then sets the timer.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Disposable;

public class StatusBar extends Table implements Disposable {

	public ContractTimerWidget2 ticker;
	public Owner infoLabel;

	public StatusBar() {
		ticker = new ContractTimerWidget2();
		infoLabel = Owner.create();

		setBackground(new RoundedColorDrawable(Colors.color233162));

		// 3 units high and spanning both columns; row() starts the line that holds the timer and
		// the label.
		add(new ImageWidget(new RoundedColorDrawable(Colors.color19244E)))
				.height(3f)
				.growX()
				.colspan(2)
				.row();

		// The left padding equals the label's width plus 40, measured once here; later width
		// changes do not update it.
		add(ticker).padLeft(infoLabel.getWidth() + 40f).grow();

		add(infoLabel)
				.padLeft(20f)
				.padRight(40f);

	}

	public void stopTicker() {
		ticker.stop();
	}

	public void applyState(TopRequestType state) {
		boolean isTop = state.isChampionshipTop();
		boolean isActual = state.isCurrentSeason();
		infoLabel.update(isTop, isActual);
		if (isTop) {
			if (isActual) {
				ticker.showChampionship();
				// The bar's stage must be a BaseScreen2 or the cast fails; when the bar has no
				// stage, null is passed on.
				BaseScreen2 screen2 = (BaseScreen2) getStage();
				// The user's championship result goes through a proto round trip to get its
				// season.
				ChampSeason season = ChampionshipResult.fromProto(GameApp.getInstance().getActiveUser().getUserInfo().getChampionshipResult().toProto()).getSeason();
				GameApp.getInstance().getGameSession().requestSeasonEndTime(season, (endTime) -> ticker.setEndTime(endTime), screen2);
			} else {
				ticker.showChampionshipPrev();
			}
		} else {
			ticker.showTime();
			// Outside the championship top, the timer shows the session end time, which is read at
			// once.
			long endTime = GameApp.getInstance().getGameSession().getEndTime();
			ticker.setEndTime(endTime);
		}
	}

	@Override
	public void dispose() {
		ticker.dispose();
	}

	@Override
	public float getHeight() {
		return 80f;
	}

	@Override
	public float getPrefHeight() {
		return getHeight();
	}

	@Override
	public float getPrefWidth() {
		Stage stage = getStage();
		// Off stage, the preferred width is 0; getWidth returns the same value, so the bar has no
		// width until it is added.
		if (stage == null) {
			return 0;
		} else
			return stage.getWidth();
	}

	@Override
	public float getWidth() {
		return getPrefWidth();
	}
}
