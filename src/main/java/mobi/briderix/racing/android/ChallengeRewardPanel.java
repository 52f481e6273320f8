/*
 * Full-screen panel listing entries and their rewards, built once from an array of FilterModel
 * entries. The constructor lays out a title, a subtitle and a two-column header, then fills a
 * scroll pane with one 150-pixel row per entry. Each row comes from createRow, which takes image,
 * name and swap state from GridLookup and appends the reward cells from buildRewards. The panel
 * starts invisible and fully transparent. setShown cross-fades it against an anchor actor: the
 * panel fades in before the anchor hides, and the anchor shows before the panel fades out.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;

public class ChallengeRewardPanel extends Table {
    public static final Color overlayColor = Color.valueOf("545B9917");
    public static final Color dividerColor = Color.valueOf("4550782E");
    public static final Color accentColor = Color.valueOf("82BBDA");
    /**
     * Cell style shared by every row's stats panel. It must be set before the rows are built,
     * since buildRewards reads it.
     */
    public CarStatsPanel2.ComparisonStyle cellSize;

    /**
     * Last state passed to setShown, used to skip repeated requests.
     */
    public boolean shown;

    public ChallengeRewardPanel(Array<FilterModel> data, int tab, GridLookup grid, RewardWidgetInfo header) {
        TextureAtlas atlas = GameApp.getInstance().getUiElementsAtlas();
        ImageWidget background = new ImageWidget(atlas.findRegion("bg"));
        background.setFillParent(true);
        addActor(background);

        Label title = AdaptiveLabel.createColored(GameApp.getInstance().getString(header.title),
                GameApp.getInstance().getUbuntuMediumFont(),
                Colors.colorRefD7EFFCAlt,
                38);
        title.setAlignment(Align.center);

        Label subtitle = AdaptiveLabel.createColored(GameApp.getInstance().getString(header.description),
                GameApp.getInstance().getUbuntuRegularFont(),
                accentColor,
                26);
        subtitle.setAlignment(Align.center);

        AdaptiveLabel.AdaptiveLabelStyle captionStyle = new AdaptiveLabel.AdaptiveLabelStyle(
                GameApp.getInstance().getUbuntuMediumFont(),
                Color.valueOf("7EA2CC"),
                20
        );
        Label rankTitle = AdaptiveLabel.createWithStyle(GameApp.getInstance().getString(header.rankKey), captionStyle);
        rankTitle.setAlignment(Align.center);

        Label rewardTitle = AdaptiveLabel.createWithStyle(StringUtils.getUpperCaseString(GameApp.getInstance(), "L_CHALLENGE_TRACK_AWARD"), captionStyle);
        rewardTitle.setAlignment(Align.center);

        cellSize = CarStatsPanel2.ComparisonStyle.createSizedFont(44, 40);
        Table headerTable = new Table();
        headerTable.add(new ImageWidget(new RoundedColorDrawable(dividerColor))).padBottom(15f).height(4).growX().colspan(2).row();
        headerTable.add(rankTitle).growX();
        // The reward caption is 800 wide to line up with the 800 preferred width of each row's
        // reward table.
        headerTable.add(rewardTitle).width(800).row();
        headerTable.add(new ImageWidget(new RoundedColorDrawable(dividerColor))).padTop(15f).height(4).growX().colspan(2).row();

        Table table = new Table();
        ScrollPane scrollPane = new ToggleableScrollPane(table);
        scrollPane.setOverscroll(false, false);

        add(title).padTop(40).growX().row();
        add(subtitle).padTop(20).padBottom(30).growX().row();
        add(headerTable).growX().row();
        add(scrollPane).grow().colspan(2);

        // delta counts rows, so rows 0, 2, 4 and so on get the shaded backdrop, striping the list.
        int delta = 0;
        for (FilterModel model : data) {
            table.add(createRow(tab, (delta % 2) == 0, model, grid,header)).height(150).growX().row();
            delta++;
        }

        // Starts hidden with alpha 0, so the first setShown(true) fades in from transparent.
        setFillParent(true);
        setVisible(false);
        getColor().a = 0f;
    }

    /**
     * The anchor appears at once, and the panel fades out over 0.4 seconds and is then hidden.
     * Clearing both actors' actions first stops an unfinished fade from overriding this one.
     */
    private void fadeOutHide(Actor anchor) {
        clearActions();
        anchor.clearActions();
        anchor.addAction(Actions.show());
        addAction(Actions.sequence(Actions.alpha(0f, 0.4f, Interpolation.sine), Actions.hide()));
    }

    /**
     * Mirror of fadeOutHide: the panel becomes visible and fades in over 0.4 seconds. The anchor
     * is hidden after the same 0.4-second delay, so it disappears once the panel is opaque.
     */
    private void fadeInShow(Actor anchor) {
        clearActions();
        anchor.clearActions();
        setVisible(true);
        addAction(Actions.alpha(1f, 0.4f, Interpolation.sine));
        anchor.addAction(Actions.sequence(Actions.delay(0.4f), Actions.hide()));
    }

    /**
     * Repeated calls with the same value do nothing, so a running fade is not restarted.
     */
    public void setShown(boolean shown, Actor anchor) {
        if (this.shown == shown) {
            return;
        }
        if (shown) {
            fadeInShow(anchor);
        } else {
            fadeOutHide(anchor);
        }
        this.shown = shown;
    }

    /**
     * Badge for one reward, with the count hidden when it is one. The cast requires
     * createItemWidget to return an BaseItemWidget for every reward type, otherwise a
     * ClassCastException is thrown. Loot box widgets are made clickable.
     */
    public final Actor createCarActor(CountedItems2 item2) {
        BaseItemWidget presenter = (BaseItemWidget) ItemWidgets.createItemWidget(
                ItemTypeRegistry.getInfo(item2.getItems().getType(), item2.getItems().getLevel())
        );
        presenter.setHideWhenOne(true);
        presenter.setCount(item2.getCount());
        if (presenter instanceof LootBoxWidget2) {
            ((LootBoxWidget2) presenter).setClickable(true);
        }
        return presenter;
    }

    /**
     * model.getId() is the key into grid for the image, the name and the swap check. When
     * canJoin is true, the name uses the tint from widgetInfo and the grid's extra actor takes the
     * spare width.
     */
    public final Table createRow(int tab, boolean even, FilterModel model, GridLookup grid, final RewardWidgetInfo widgetInfo) {
        int uid = model.getId();
        boolean canJoin = grid.canSwap(tab, uid);

        ImageWidget presentation = grid.getItem(uid);
        Label name = AdaptiveLabel.createColored(grid.getName(uid),
                GameApp.getInstance().getUbuntuMediumFont(),
                canJoin ? widgetInfo.additionalColor : Colors.colorD7EFFC,
                24
        );
        name.setAlignment(Align.left);


        Table table = new Table();
        // Only even rows get the backdrop, which fills the whole row behind its cells.
        if (even) {
            ImageWidget backdrop = new ImageWidget(new RoundedColorDrawable(overlayColor));
            backdrop.setFillParent(true);
            table.addActor(backdrop);
        }
        table.add(presentation).size(widgetInfo.width, widgetInfo.height).padLeft(70).padRight(80);
        // The name expands to take spare width only when there is no grid actor to take it.
        table.add(name).left().expand(!canJoin, false);
        if (canJoin) {
            table.add(grid.getActor()).padLeft(15).expandX().align(widgetInfo.itemCount).padRight(40);
        }
        // Vertical divider between the entry part of the row and its rewards.
        table.add(new ImageWidget(new RoundedColorDrawable(dividerColor))).width(4).growY();
        Table row = buildRewards(model);
        table.add(row).prefWidth(800);
        return table;
    }

    /**
     * Builds the rewards cell: at least two 130-pixel slots, padded with "-" placeholders placed
     * before the real rewards, then a 250-wide stats panel filled from model.getSortKey() using
     * the shared cellSize style. For example, no rewards give two dashes, one reward gives a dash
     * and then the reward, and three rewards give three slots with no dash.
     */
    public final Table buildRewards(FilterModel model) {
        Table row = new Table();
        row.padLeft(20).padRight(20);
        row.defaults().padLeft(50).padRight(50);

        Array<? extends CountedItems2> rewards = model.getItems();
        int rewardsCount = rewards.size;
        AdaptiveLabel.AdaptiveLabelStyle filler = new AdaptiveLabel.AdaptiveLabelStyle(
                GameApp.getInstance().getUbuntuRegularFont(),
                Colors.colorD7EFFC,
                44
        );

        CarStatsPanel2 panel = CarStatsPanel2.createSized(cellSize);
        panel.setAlign(Align.left);
        panel.replaceCar(model.getSortKey());

        if (rewardsCount < 2) {
            for (int i = 0; i < (2 - rewardsCount); i++) {
                Label empty = AdaptiveLabel.createWithStyle("-", filler);
                empty.setAlignment(Align.center);
                row.add(empty).size(130);
            }
        }
        for (CountedItems2 item2 : rewards) {
            row.add(createCarActor(item2)).size(130);
        }
        row.add(panel).width(250);
        return row;
    }
}
