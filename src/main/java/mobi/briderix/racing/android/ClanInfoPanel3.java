/*
 * Clan statistics panel: a background table holding a vertically scrolling list with two sections,
 * each a header followed by InfoRow entries. refresh(state) rebuilds the list by clearing the
 * group, regenerating both row arrays from the given ClanBossRaidState and re-adding each header
 * with its rows in order. The headers are built once in the constructor and reused, while the row
 * arrays are rewritten by the fill methods.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.VerticalGroup;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;

public class ClanInfoPanel3 extends Table {

    public final Array<InfoRow> statsRows;
    public final Array<InfoRow> regionRows;
    public final Table statsHeader;
    public final Table regionHeader;
    public final VerticalGroup rowsGroup;

    public ClanInfoPanel3() {
        TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/Clan.pack");

        NinePatch background = atlas.createPatch("members_bg");
        setBackground(new NinePatchDrawable(background));

        this.statsRows = new Array<InfoRow>();
        this.regionRows = new Array<InfoRow>();

        this.statsHeader = createHeader(atlas, "L_CLAN_INFO_STATS_HEADER");
        this.regionHeader = createHeader(atlas, "L_CLAN_INFO_REGION_STATS_HEADER");

        // Rows stack from the top, and the group grows to fill the scroll pane.
        this.rowsGroup = new VerticalGroup().grow().top();
        ToggleableScrollPane scroller = new ToggleableScrollPane(rowsGroup);
        // Only vertical scrolling is allowed, and overscroll is off in both directions.
        scroller.setScrollingDisabled(true, false);
        scroller.setOverscroll(false, false);

        // Negative padding on the top, left and right lets the scroller reach 3 units past the
        // background's edges; the bottom has none.
        add(scroller).grow().pad(-3, -3, 0, -3);
    }

    public final Table createHeader(TextureAtlas atlas, String bundleKey) {
        Table table = new Table();
        ImageWidget head = new ImageWidget(atlas.createPatch("member_header_bg"));
        // The nine-patch fills the header table behind its title cell, and that cell fixes the
        // header height at 62.
        head.setFillParent(true);
        table.addActor(head);

        String caption = StringUtils.getUpperCaseString(GameApp.getInstance(), bundleKey);
        DistanceFieldFont font = GameApp.getInstance().getUbuntuMediumFont();
        Label title = AdaptiveLabel.createColored(caption, font, ColorPalette.HEADER_TEXT, 22.f);
        title.setAlignment(Align.center);

        table.add(title).grow().height(62);
        return table;
    }

    public final void fillClanStats(ClanBossRaidState state) {
        // A null state leaves statsRows as the previous call left them.
        if (state == null) return;

        statsRows.clear();
        statsRows.add(new InfoRow(0, GameApp.getInstance().getString("L_CLAN_STAT_MAX_REPUTATION"), state.getClanId()));
        statsRows.add(new InfoRow(1, GameApp.getInstance().getString("L_CLAN_STAT_MAX_REGIONS_HELD"), state.getRank()));
        statsRows.add(new InfoRow(2, GameApp.getInstance().getString("L_CLAN_STAT_BOSSES_WINS"), state.getHp()));
        statsRows.add(new InfoRow(3, GameApp.getInstance().getString("L_CLAN_STAT_REGIONS_GRIP"), state.getMaxHp()));
    }

    public void fillRegionStats(ClanBossRaidState raidState) {
        if (raidState == null) return;

        regionRows.clear();
        // Builds ten rows, i from 1 to 10, each pairing the text for key L_REGION_NAME_i with the
        // state's progress at i.
        for (int i = 1; i < 11; i++) {
            String key = "L_REGION_NAME_" + i;
            regionRows.add(new InfoRow(i, GameApp.getInstance().getOrDefault(key), raidState.getProgressAt(i)));
        }
    }

    public void refresh(ClanBossRaidState state) {
        // When state is null, both fill methods return early, so the previous rows are added again
        // under the headers.
        rowsGroup.clear();
        fillClanStats(state);
        rowsGroup.addActor(statsHeader);
        for (InfoRow row : statsRows) {
            rowsGroup.addActor(row);
        }

        fillRegionStats(state);
        rowsGroup.addActor(regionHeader);
        for (InfoRow row : regionRows) {
            rowsGroup.addActor(row);
        }
    }
}
