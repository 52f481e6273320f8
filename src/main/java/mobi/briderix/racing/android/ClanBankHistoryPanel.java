/*
 * Builds a clan bank history section as a scene2d table: a nine-patch background fills the whole
 * panel, a caller-supplied header sits in the first row, and a scroll pane holding a vertical list
 * group fills the rest. The constructor also builds a separate empty-state table with a tinted
 * icon and a localized message, and exposes both the list group and that table as public fields.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.VerticalGroup;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;

public class ClanBankHistoryPanel extends Table {

    public VerticalGroup listGroup;
    public Table emptyStatePanel;

    public ClanBankHistoryPanel(Actor header) {
        TextureAtlas clansAtlas = GameApp.getInstance().getAtlas("atlas/Clan.pack");
        TextureAtlas common = GameApp.getInstance().getCommonAtlas();

        // Added with addActor rather than add, so it is not a table cell; fill-parent stretches it
        // to the table's size behind the rows.
        Widget panelActor = new ImageWidget(new NinePatchDrawable(clansAtlas.createPatch("members_bg")));
        panelActor.setFillParent(true);
        addActor(panelActor);

        // The row takes the header's height at construction time, so that height must be set
        // before the header is passed in.
        add(header).height(header.getHeight()).growX().padLeft(6f).padRight(6f).padTop(0).row();

        listGroup = new VerticalGroup().grow().top();
        ToggleableScrollPane scrollPane = new ToggleableScrollPane(listGroup);
        // Only vertical scrolling is allowed, and overscroll is off on both axes so the list stops
        // hard at its ends.
        scrollPane.setScrollingDisabled(true, false);
        scrollPane.setOverscroll(false, false);
        // The -3 top padding pulls the list slightly up under the header; the sides get 6 and the
        // bottom 10.
        add(scrollPane).grow().pad(-3f, 6, 10, 6);

        buildEmptyState(common);
    }

    private void buildEmptyState(TextureAtlas common) {
        emptyStatePanel = new Table();
        emptyStatePanel.setFillParent(true);

        Actor experienceIcon = new ImageWidget(common.findRegion("list_icon_big"));
        experienceIcon.setColor(Color.valueOf("34456A"));
        emptyStatePanel.add(experienceIcon).size(200).row();

        AdaptiveLabel emptyLabel = AdaptiveLabel.createColored(
                GameApp.getInstance().getString("L_CLAN_BANK_EMPTY_HISTORY"),
                GameApp.getInstance().getUbuntuMediumFont(),
                Colors.colorD7EFFC, 32f);

        emptyStatePanel.add(emptyLabel).padTop(50f);
    }
}
