/*
 * Shows a user's tournaments in a scrolling grid of TournamentWidgets, four columns wide.
 * setTournaments rebuilds the grid each time it is called. It adds up to eight in-progress and
 * scheduled tournaments, in that order and preceded by a spacer row, then up to eight finished
 * ones, padding each partial last row with empty cells. Clicks from every widget go through one
 * shared listener, which forwards them to the listener given to setListener, if any.
 */
package mobi.sr.game.ui.tournament;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import java.util.ArrayList;
import java.util.List;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.base.SRScrollPane;
import mobi.sr.logic.tournament.Tournament;
import mobi.sr.logic.tournament.UserTournament;
import mobi.sr.logic.tournament.UserTournaments;

public class TournamentList extends Container {

	public static interface TournamentListListener {
		public void moreInfoClicked(TournamentWidget tournamentWidget);
		public void continueClicked(TournamentWidget tournamentWidget);
	}

	private Table root;
	private SRScrollPane pane;

	private TournamentListListener listener;

	/**
	 * Shared by all widgets and reading the listener field at click time, so setListener works
	 * whether it is called before or after setTournaments.
	 */
	private final TournamentWidget.TournamentWidgetListener widgetListener;

	public static TournamentList newInstance() {
		return new TournamentList();
	}

	private TournamentList() {
		super();

		widgetListener = new TournamentWidget.TournamentWidgetListener() {

			@Override
			public void moreInfoClicked(TournamentWidget tournamentWidget) {
				if(listener != null) {
					listener.moreInfoClicked(tournamentWidget);
				}
			}

			@Override
			public void continueClicked(TournamentWidget tournamentWidget) {
				if(listener != null) {
					listener.continueClicked(tournamentWidget);
				}
			}

		};

		SRGame.getInstance().getAtlasCommon();
		SRGame.getInstance().getAtlas("atlas/Tournament.pack");
		SRGame.getInstance().getFontTahoma();

		this.root = new Table();
		// Passes the culling area it gets from the scroll pane on to root, so root's children are
		// culled as well.
		final Table wrapper = new Table() {
			@Override
			public void setCullingArea(Rectangle cullingArea) {
				super.setCullingArea(cullingArea);
				root.setCullingArea(cullingArea);
			}
		};
		// Top-aligned and stretched across, so a few rows sit at the top of the pane instead of
		// being centred.
		wrapper.add(root).expand().growX().top();

		this.pane = new SRScrollPane(wrapper);
		this.pane.setFillParent(true);
		this.addActor(pane);
	}

	public void setTournaments(UserTournaments ut) {
		// Drops the previous widgets; the outer listener is kept.
		root.clear();
		List active = ut.getInProgress();
		List<Tournament> finished = ut.getFinishedTournaments();
		List scheduled = ut.getScheduledTournaments();
		List<UserTournament> main = new ArrayList<UserTournament>();
		Cell<?> last = null;

		// At most 8 active and scheduled tournaments together
		int count = 0;

		int a = 0;
		// Active tournaments fill the slots first, and scheduled ones get only what is left: 6
		// active and 5 scheduled show 6 + 2.
		while(a < active.size() && count < 8) {
			main.add((UserTournament) active.get(a));
			count++;
			a++;
		}

		int s = 0;
		while(s < scheduled.size() && count < 8) {
			main.add((UserTournament) scheduled.get(s));
			count++;
			s++;
		}

		if(!main.isEmpty()) {
			// Spacer row, 25 high and spanning four columns, added only when there are active or
			// scheduled entries.
			root.add().expandX().fill(0.5f, 1.0f).height(25.0f).colspan(4).row();

			for(UserTournament t : main) {
				TournamentWidget tw = TournamentWidget.newInstance(t);
				tw.setListener(widgetListener);
				last = root.add(tw).uniformX();

				// Columns run 0 to 3, so the row ends after the fourth widget.
				if(last.getColumn() == 3) {
					last.row();
				}
			}

			// Pad the last row to four columns
			if(last != null && last.getColumn() == 0) {
				// With 5 widgets, the fifth sits in column 0, so three blank cells close the row
				// and uniformX keeps all columns the same width.
				root.add().uniformX();
				root.add().uniformX();
				root.add().uniformX().row();
			} else if(last != null && last.getColumn() == 1) {
				root.add().uniformX();
				root.add().uniformX().row();
			} else if(last != null && last.getColumn() == 2) {
				root.add().uniformX().row();
			}
		}

		// With no finished tournaments, the grid ends after the active block.
		if(finished.isEmpty()) return;

		// Finished tournaments have their own limit of 8
		int finishedCount = 0;
		for(Tournament t : finished) {
			if(finishedCount >= 8) {
				break;
			}

			// Built from a Tournament instead of a UserTournament; it starts a new row because the
			// block above always ends its last row.
			TournamentWidget tw = TournamentWidget.newInstance(t);
			tw.setListener(widgetListener);
			last = root.add(tw).uniformX();
			finishedCount++;

			if(last.getColumn() == 3) {
				last.row();
			}
		}

		// Same padding as for the active block; a full last row was already ended in the loop and
		// needs none.
		if(last != null && last.getColumn() == 0) {
			root.add().uniformX();
			root.add().uniformX();
			root.add().uniformX().row();
			return;
		}

		if(last != null && last.getColumn() == 1) {
			root.add().uniformX();
			root.add().uniformX().row();
			return;
		}

		if(last != null && last.getColumn() == 2) {
			root.add().uniformX().row();
			return;
		}
	}

	public void setListener(TournamentListListener listener) {
		this.listener = listener;
	}

}
