/*
 * Menu model that lists a team's past competition seasons as 140x140 tiles, each showing the
 * season's rank icon and month/year text. setTeam must run first: it fills the season list from
 * the history and picks the tab icon from the team's current history rank, and getBounds sizes
 * itself by that icon. The grid metrics read the selected team's own and bot records, using wins
 * for column counts and losses for row counts.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.Array;

public class ChampionshipProfileTab implements MenuItemModel {

	public final SkinAccess assets;

	public final Rectangle bounds = new Rectangle();

	public final ProfileEntry entryItem = new ProfileEntry();

	public final Array<TeamSeasonData> entries = new Array<TeamSeasonData>();

	public TeamSeasonData team;

	public Drawable background;

	public ChampionshipProfileTab(SkinAccess assets) {
		this.assets = assets;
	}

	@Override
	public Rectangle getBounds() {
		// Sizes the shared bounds to the icon's minimum size; background is only set by setTeam,
		// so calling this before it fails.
		return bounds.setSize(background.getMinWidth(), background.getMinHeight());
	}

	@Override
	public int getRowCount() {
		return entries.size;
	}

	@Override
	public int getColumnCount() {
		return entries.size;
	}

	@Override
	public Drawable getIcon() {
		return background;
	}

	public final GridMetrics counts = new GridMetrics() {

		@Override
		public int getOwnColumnCount() {
			return selectedOf(ChampionshipProfileTab.this).getOwnRecord().getWins();
		}

		@Override
		public int getOwnRowCount() {
			return selectedOf(ChampionshipProfileTab.this).getOwnRecord().getLooses();
		}

		@Override
		public int getBotColumnCount() {
			return selectedOf(ChampionshipProfileTab.this).getBotRecord().getWins();
		}

		@Override
		public int getBotRowCount() {
			return selectedOf(ChampionshipProfileTab.this).getBotRecord().getLooses();
		}
	};

	@Override
	public GridMetrics getBackground() {
		return counts;
	}

	@Override
	public MenuItemModel.MenuItemView getItemView(int flatIndex) {
		entryItem.entry = entries.get(flatIndex);
		return entryItem;
	}

	@Override
	public String getTitle() {
		return assets.getString("CHAMPIONSHIP_PROFILE_TAB_TC_TITLE");
	}

	public void setTeam(TeamSeasonData team, TeamCompetitionHistory history) {
		this.team = team;
		// Clearing first keeps seasons from an earlier team out of the list.
		entries.clear();
		for (TeamSeasonData e : history.getAllSeasons()) {
			entries.add(e);
		}
		this.background = assets.getDrawable("atlas/Common.pack", team.getHistoryRank().getName());
	}

	public class ProfileEntry implements MenuItemModel.MenuItemView {
		public final Rectangle bounds = new Rectangle(0, 0, 140, 140);

		public TeamSeasonData entry;

		@Override
		public Rectangle getBounds() {
			return bounds;
		}

		@Override
		public Drawable getIcon() {
			return assetsOf(ChampionshipProfileTab.this).getDrawable("atlas/Common.pack", entry.getHistoryRank().getName());
		}

		@Override
		public CharSequence getText() {
			return GameUtils.getSlashFormat().format(entry.getSeason().getMonth(), entry.getSeason().getYear());
		}
	}

	public static TeamSeasonData selectedOf(ChampionshipProfileTab table) {
		return table.team;
	}

	public static SkinAccess assetsOf(ChampionshipProfileTab table) {
		return table.assets;
	}

}
