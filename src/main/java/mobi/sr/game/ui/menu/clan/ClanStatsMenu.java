/*
 * Shows a table of clan member statistics: a fixed header row above a scroll pane of member rows.
 * setData stores a ClanStatsData and calls build, which clears the rows and refills them from the
 * members in the order getSortedMembers returns. When no data is set, or the member count is zero,
 * build shows a centred localised placeholder message instead. Each row is a TableItem showing a
 * running index, the name, a localised region name, the activity count and the last login time
 * converted to local time.
 */
package mobi.sr.game.ui.menu.clan;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import mobi.sr.game.ColorSchema;
import mobi.sr.game.SRGame;
import mobi.sr.game.utils.SRUtils;
import mobi.sr.game.stages.GameStage;
import mobi.sr.game.ui.UIFactory;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.briderix.racing.android.RoundedColorDrawable;
import mobi.sr.game.ui.base.CompleteHandler;
import mobi.sr.game.ui.base.SRScrollPane;
import mobi.sr.game.ui.menu.MenuBase;
import mobi.sr.logic.clan.ClanMemberStatsData;
import mobi.sr.logic.clan.ClanStatsData;
import mobi.sr.logic.clan.region.RegionInfo;

public class ClanStatsMenu extends MenuBase {

    /**
     * This is a localisation key, not display text; getString resolves it when the placeholder is
     * built.
     */
    private final String NO_DATA_STRING = "L_CLAN_NO_STATS_AVAIBLABLE";

    /**
     * Stays null until setData is called, so the constructor's first build shows the placeholder.
     */
    private ClanStatsData data = null;

    private final TextureAtlas atlas;
    private final Image bg;
    private final Table root;
    private Table itemsTable;
    private SRScrollPane pane;

    public ClanStatsMenu(GameStage stage) {
        super(stage, false);

        atlas = SRGame.getInstance().getAtlas("atlas/Clan.pack");

        // The full-parent background is added before root, so it is drawn behind the header and
        // the list.
        bg = new mobi.sr.game.ui.base.Image(new RoundedColorDrawable(ColorSchema.DEFAULT_MENU_BG));
        bg.setFillParent(true);
        this.addActor(bg);

        root = new Table();
        root.setFillParent(true);
        this.addActor(root);

        itemsTable = new Table();
        itemsTable.defaults().padTop(10).padBottom(10);

        pane = new SRScrollPane(itemsTable);

        Table header = new Table();
        header.defaults().padTop(20).padBottom(10);
        header.add(new TableHeader()).growX();
        root.add(header).growX().row();
        root.add(pane).grow();

        // Runs once at construction so the pane is never empty before data arrives.
        build();
    }

    private void build() {
        itemsTable.clearChildren();

        // The null check comes first, so getMemberCount is never called on missing data.
        if (data != null && data.getMemberCount() > 0) {
            final int size = data.getMemberCount();
            int i = 1;
            for (ClanMemberStatsData d : data.getSortedMembers()) {
                itemsTable.add(new TableItem(d, i++)).growX();

                // i is already advanced for the next item, so a row break follows every item
                // except the last. With size 3, i becomes 2 and 3 (breaks) and then 4 (no break).
                if (i <= size) {
                    itemsTable.row();
                }
            }
        } else {
            // Empty growing cells above and below the label centre the message vertically inside
            // the pane.
            Table t = new Table();
            final String str = SRGame.getInstance().getString(NO_DATA_STRING);
            AdaptiveLabel label = UIFactory.AdaptiveLabelFactory.getAdaptiveLabel(str);
            label.setWrap(true);
            t.add().grow().row();
            t.add(label).expand().row();
            t.add().grow();
            itemsTable.add(t).grow();
        }

        // A final row with an expanding empty cell takes the spare height, so the rows and the
        // message stay at the top.
        itemsTable.row();
        itemsTable.add().expand();
    }

    /**
     * Replacing the data rebuilds the table at once; passing null brings back the placeholder.
     */
    public void setData(ClanStatsData data) {
        this.data = data;
        build();
    }

    @Override
    public void setListener(MenuBaseListener listener) {
        super.setListener(listener);
    }

    @Override
    public void show(CompleteHandler handler) {
        super.show(handler);
        if (getStage() != null) {
            getStage().hideBlackness();
        }
    }

    @Override
    public void hide(CompleteHandler handler) {
        super.hide(handler);
        if (getStage() != null) {
            getStage().showBlacknessWhithHeader();
        }
    }

    /**
     * Reports no background, since this menu draws its own bg image.
     */
    @Override
    public boolean hasBackground() {
        return false;
    }

    public static interface ClanStatsMenuListener extends MenuBaseListener {


    }

    /**
     * Uses the same column widths and paddings as TableItem, so the header labels line up with the
     * row values.
     */
    class TableHeader extends Table {

        private final Color bgColor = Color.valueOf("232b36");
        private final Color activityFontColor = Color.valueOf("F6F4B4");
        private final Color areaNameBG = Color.valueOf("111828");

        private final Image bg;

        private final AdaptiveLabel indexLabel;
        private final AdaptiveLabel nickname;
        private final AdaptiveLabel areaName;
        private final AdaptiveLabel activityCounter;
        private final AdaptiveLabel lastLoginTime;

        public TableHeader() {
            bg = new Image(new RoundedColorDrawable(bgColor));
            bg.setFillParent(true);

            indexLabel = UIFactory.AdaptiveLabelFactory.getAdaptiveLabel(SRGame.getInstance().getString("L_CLAN_STATS_MENU_HEADER_COL_INDEX"));
            nickname = UIFactory.AdaptiveLabelFactory.getAdaptiveLabel(SRGame.getInstance().getString("L_CLAN_STATS_MENU_HEADER_COL_NICKNAME"));
            areaName = UIFactory.AdaptiveLabelFactory.getAdaptiveLabel(SRGame.getInstance().getString("L_CLAN_STATS_MENU_HEADER_COL_AREANAME"));
            activityCounter = UIFactory.AdaptiveLabelFactory.getAdaptiveLabel(SRGame.getInstance().getString("L_CLAN_STATS_MENU_HEADER_COL_REP"));
            activityCounter.getStyle().fontColor = activityFontColor;
            lastLoginTime = UIFactory.AdaptiveLabelFactory.getAdaptiveLabel(SRGame.getInstance().getString("L_CLAN_STATS_MENU_HEADER_COL_LAST_SEEN"));

            Table areaNameTable = new Table();
            areaNameTable.add().grow().row();
            // Empty growing cells above and below centre the region heading vertically within its
            // 600-wide column.
            areaNameTable.add(areaName).expand().width(250).center().row();
            areaNameTable.add().grow();

            addActor(bg);

            add(indexLabel).width(100).center().padRight(20);
            add(nickname).expandX().left().padRight(20);
            add().grow();
            add(areaNameTable).width(600).growY().padRight(20);
            add(activityCounter).width(200).center().padRight(20);
            add(lastLoginTime).width(300).center().padRight(50);
        }

        @Override
        public float getPrefHeight() {
            return getHeight();
        }

        /**
         * Always returns 80 whatever size layout assigns, and getPrefHeight returns the same
         * value, so the header height is fixed.
         */
        @Override
        public float getHeight() {
            return 80;
        }

    }

    /**
     * A single member row; its five cells match the header columns in order.
     */
    class TableItem extends Table {

        private final Color bgColor = Color.valueOf("232b36");
        private final Color activityFontColor = Color.valueOf("F6F4B4");
        private final Color areaNameBG = Color.valueOf("111828");

        private ClanMemberStatsData data;
        private final Image bg;
        private final AdaptiveLabel indexLabel;
        private final AdaptiveLabel nickname;
        private final AdaptiveLabel areaName;
        private final AdaptiveLabel activityCounter;
        private final AdaptiveLabel lastLoginTime;

        public TableItem(ClanMemberStatsData data, int index) {
            this.data = data;

            bg = new Image(new RoundedColorDrawable(bgColor));
            bg.setFillParent(true);

            // The index is the display position passed in by build, not a value taken from the
            // member data.
            indexLabel = UIFactory.AdaptiveLabelFactory.getNumberLabel("" + index);
            nickname = UIFactory.AdaptiveLabelFactory.getAdaptiveLabel(data.getName());
            String region = RegionInfo.getRegion(data.getAreaID());
            // getRegion may return null for an area id, and in that case the cell shows an empty
            // string instead of looking up a localised name.
            areaName = UIFactory.AdaptiveLabelFactory.getAdaptiveLabel(region == null ? "" : SRGame.getInstance().getString(region));
            activityCounter = UIFactory.AdaptiveLabelFactory.getNumberLabel("" + data.getActivity());
            activityCounter.getStyle().fontColor = activityFontColor;
            // The stored login time is first converted to local time and then formatted for
            // display.
            lastLoginTime = UIFactory.AdaptiveLabelFactory.getNumberLabel(SRUtils.formatDate(SRGame.getInstance().getTimeSyncUtil().convertToLocalTime(data.getLastLoginTime())));

            Table areaNameTable = new Table();
            // Only data rows give the region cell a darker background; the header leaves it
            // without one.
            areaNameTable.setBackground(new RoundedColorDrawable(areaNameBG));
            areaNameTable.add().grow().row();
            areaNameTable.add(areaName).expand().width(250).center().row();
            areaNameTable.add().grow();

            addActor(bg);

            add(indexLabel).width(100).center().padRight(20);
            add(nickname).expandX().left().padRight(20);
            add().grow();
            add(areaNameTable).width(600).growY().padRight(20);
            add(activityCounter).width(200).center().padRight(20);
            add(lastLoginTime).width(300).center().padRight(50);
        }

        @Override
        public float getPrefHeight() {
            return getHeight();
        }

        @Override
        public float getHeight() {
            return 80;
        }
    }

}
