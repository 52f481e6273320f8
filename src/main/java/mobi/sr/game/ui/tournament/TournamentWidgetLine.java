/*
 * Draws a fixed 417 by 15 bar. Its filler spans the full width while a tournament is not finished
 * and collapses to zero width once the status is FINISHED.
 */
package mobi.sr.game.ui.tournament;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import mobi.briderix.racing.android.RoundedColorDrawable;
import mobi.sr.game.ui.base.Container;
import mobi.sr.logic.tournament.Tournament;
import mobi.sr.logic.tournament.TournamentStatus;
import mobi.sr.logic.tournament.UserTournament;

public class TournamentWidgetLine extends Container {
	private RoundedColorDrawable drawable;
	private Image filler;
	
	public TournamentWidgetLine() {
		drawable = new RoundedColorDrawable(Color.valueOf("dcf4ff"));
		filler = new Image(drawable);
		// getHeight is overridden to return 15, so the filler starts 0 wide and 15 tall.
		filler.setBounds(0, 0, 0, getHeight());
		addActor(filler);
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		// Setting the tint alpha to parentAlpha makes the bar fade along with its parents.
		drawable.tint.a = parentAlpha;
		super.draw(batch, parentAlpha);
	}
	
	public void update(Tournament tournament) {
		// A null tournament leaves the filler at its current width.
		if (tournament == null) return;
		if (tournament.getStatus() == TournamentStatus.FINISHED) {
			filler.setWidth(0);
		} else {
			UserTournament.calcRemainingTime(tournament);
			filler.setWidth(getWidth());
		}
	}

	@Override
	public float getPrefWidth() {
		return getWidth();
	}

	@Override
	public float getPrefHeight() {
		return getHeight();
	}
	
	/**
	 * The fixed size is returned whatever setSize was given, so layout cannot stretch the bar.
	 */
	@Override
	public float getWidth() {
		return 417f;
	}

	@Override
	public float getHeight() {
		return 15f;
	}
}
