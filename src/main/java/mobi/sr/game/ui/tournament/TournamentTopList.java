/*
 * Shows a tournament's top items as a scrolling column of TournamentTopWidgets over a background
 * image. setTouranament replaces the content by disposing and dropping the previous widgets, then
 * adding one widget per top item in list order. The widgets are also kept in an array so that
 * clearAll and dispose can release them.
 */
package mobi.sr.game.ui.tournament;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;

import java.util.List;

import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.base.SRScrollPane;
import mobi.sr.logic.tournament.Tournament;
import mobi.sr.logic.tournament.TournamentTopItem;

public class TournamentTopList extends Container implements Disposable {

	private Tournament tournament;

	private final TextureAtlas atlasTournament;

	private Image background;
	private Table root;
	private SRScrollPane pane;

	/**
	 * Holds the same widgets as root's rows, so each one created can be disposed.
	 */
	private Array<TournamentTopWidget> widgets;

	public static TournamentTopList newInstance(TextureAtlas atlas) {
		return new TournamentTopList(atlas);
	}

	private TournamentTopList(final TextureAtlas atlas) {
		super();

		this.atlasTournament = atlas;

		this.background = new Image();
		this.background.setFillParent(true);
		this.addActor(background);

		this.root = new Table();
		Table wrapper = new Table();
		wrapper.add(root).expand().fillX().top();

		this.pane = new SRScrollPane(wrapper);
		this.pane.setFillParent(true);
		this.addActor(pane);

		this.widgets = new Array<TournamentTopWidget>();
	}

	public Tournament getTournament() {
		return tournament;
	}

	/**
	 * Null clears the list and leaves it empty.
	 */
	public void setTouranament(Tournament tournament) {
		this.tournament = tournament;
		clearAll();

		if(tournament != null) {
			List<TournamentTopItem> list = tournament.getTopItems();
			final int size = list.size();
			for(int i = 0; i < size; i++) {
				TournamentTopItem item = list.get(i);
				// The flag country is read through the item's user car and its car number, so both
				// must be set.
				TournamentTopWidget widget = TournamentTopWidget.newInstance(atlasTournament, item.getUserCar().
						getCarNumber().getCountry(), item);
				widget.setTournamentTopItem(item);
				widgets.add(widget);

				root.add(widget).padTop(6.0f).padBottom(6.0f).growX().row();
			}
		}
	}

	private void clearAll() {
		root.clear();
		for(TournamentTopWidget widget : widgets) {
			widget.dispose();
		}
		widgets.clear();
	}

	@Override
	public void dispose() {
		clearAll();
	}

}
