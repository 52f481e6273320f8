/*
 * Shows one clan upgrade, the FlagType given at construction, as a two-row table whose top and
 * bottom cells refresh fills. The constructor builds each candidate view once: the info panel row,
 * the active-time footer, the not-installed footer, the buy button and the active view. refresh
 * then places them in the cells according to the clan's upgrade state and the user's member role.
 * A click on the buy button is passed to the listener together with this widget's clan type.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TiledDrawable;
import com.badlogic.gdx.utils.Align;

public class ClanUpgradeWidget extends Table {
    public final FlagType clan;
    public final CarStatsPanel2 infoPanel;
    public final Table panelRow;
    public final Actor activeTimeFooter;
    public final Actor notInstalledFooter;
    public final ClanBuyUpgradeButton contentView;
    public final ActiveUpgradeView activeView;
    public final Cell<Actor> topCell;
    public final Cell<Actor> bottomCell;

    public ClanUpgradeWidget(final FlagType clan, final UpgradeCard.FlagListener callback) {
        this.clan = clan;
        infoPanel = this.createInfoPanel();
        // Must run after createInfoPanel, because createPanelRow reads the infoPanel field and
        // would hit a null panel if the order were swapped.
        panelRow = this.createPanelRow();
        activeTimeFooter = this.createActiveTimeFooter();
        notInstalledFooter = this.createNotInstalledFooter();
        contentView = new ClanBuyUpgradeButton();
        activeView = new ActiveUpgradeView();
        //Перенаправляем
        this.contentView.setClickListener((value) -> callback.onFlagSelected(clan));
        // The top cell is fixed at 54 high and the bottom cell grows into the remaining space 4
        // below it. Both stay empty until refresh puts actors in them.
        this.topCell = this.add().height(54f).fill();
        this.row();
        this.bottomCell = this.add().padTop(4f).grow();
    }

    /**
     * Создает инфо панель
     * @return информационная панель
     */
    private CarStatsPanel2 createInfoPanel() {
        CarStatsPanel2 infoPanel = CarStatsPanel2.create(CarStatsPanel2.ComparisonStyle.createSmall());
        infoPanel.setGridSize(2, 1, true);
        infoPanel.setBackground(new RoundedColorDrawable(Colors.color1E2D57));
        infoPanel.setShowNeutral(false);
        // Starts with an empty amount, the same value refresh shows when there is no clan.
        infoPanel.replaceCar(Money.empty());
        return infoPanel;
    }

    /**
     * Создает строку с инфо панелью по центру
     * @return строка с инфо панелью
     */
    public final Table createPanelRow() {
        Table panelRow = new Table();
        // The background is added with addActor rather than add, so it sits outside the cell
        // layout and does not take a column.
        panelRow.addActor(new CategoryBackground(infoPanel.getBackground()));
        // The empty expanding cells on both sides share the spare width, which keeps the info
        // panel centred horizontally.
        panelRow.add().expandX();
        panelRow.add(infoPanel);
        panelRow.add().expandX();
        return panelRow;
    }

    /**
     * Футер с галочкой и надписью об активном времени
     * @return футер
     */
    public final Actor createActiveTimeFooter() {
        Group group = new Group();
        Table layer = new Table();
        Table foreground = new Table();
        // Both tables fill the group, so the check mark overlays the label row. The foreground is
        // added second, so it draws on top.
        layer.setFillParent(true);
        foreground.setFillParent(true);
        group.addActor(layer);
        group.addActor(foreground);
        GameApp app = GameApp.getInstance();
        TextureAtlas clanAtlas = app.getAtlas("atlas/Clan.pack");
        String timeString = app.getString("L_ACTIVE_TIME");
        DistanceFieldFont font1 = app.getUbuntuRegularFont();
        Color tintColor = Colors.colorA9CC45Alt;
        AdaptiveLabel timeLabel = AdaptiveLabel.createColored(timeString, font1, tintColor, 31f);
        Image checkMark = new Image(clanAtlas.findRegion("check_icon"));
        checkMark.setColor(tintColor);

        layer.add(timeLabel);
        // expand plus right alignment pushes the check mark to the right edge of the group, 58 in
        // from it.
        foreground.add(checkMark).expand().align(Align.right).padRight(58f);

        TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/Clan.pack");
        layer.setBackground(new NinePatchDrawable(atlas.createPatch("footer_bg")));

        return group;
    }

    /**
     * Футер о том, что улучшение не установлено
     * @return Актор для футера
     */
    public final Actor createNotInstalledFooter() {
        Table inactiveFooter = new Table();
        GameApp app = GameApp.getInstance();
        TextureAtlas atlas = app.getAtlas("atlas/UIElements.pack");
        String message = app.getString("L_CLAN_UPGRADE_NOT_INSTALLED");
        DistanceFieldFont font = app.getUbuntuRegularFont();
        inactiveFooter.add(AdaptiveLabel.createColored(
                message,
                font,
                Colors.color7D9DBAAlt,
                31f));

        // The background combines the clan footer nine-patch with a tiled button stroke from the
        // UI elements atlas.
        NinePatchDrawable bg = new NinePatchDrawable(app.getAtlas("atlas/Clan.pack").createPatch("footer_bg"));
        PaddedDrawable topDrawable = new PaddedDrawable(new TiledDrawable(atlas.findRegion("button_stroke")));
        DrawableGroup group = new DrawableGroup(new Drawable[]{bg, topDrawable});
        inactiveFooter.setBackground(group);
        return inactiveFooter;
    }

    public void refresh(Clan clan, final User user) {
        // The panel is updated before the cells are cleared. A null clan shows an empty amount and
        // leaves both cells blank.
        this.infoPanel.replaceCar(clan == null ? Money.empty() : clan.getUpgrade(this.clan).getAmount());
        // Both cells are cleared first, so a view from the previous state never stays behind when
        // the state changes.
        this.topCell.setActor(null);
        this.bottomCell.setActor(null);

        if (clan == null) return;

        Event2 clanUpgrade = clan.getUpgrade(this.clan);
        // An active upgrade takes precedence over the member checks and shows the active view
        // above the active-time footer.
        if (clanUpgrade.isActive()) {
            this.activeView.setUpgrade(clanUpgrade);
            this.topCell.setActor(this.activeView);
            this.bottomCell.setActor(this.activeTimeFooter);
        } else if (clan.getMember(user.getId()) == null || !clan.getMember(user.getId()).getType().canAcceptRequests) {
            this.topCell.setActor(this.panelRow);
            this.bottomCell.setActor(this.notInstalledFooter);
        } else {
            // The duration is updated before the button is shown, so it never displays values from
            // another upgrade.
            this.contentView.updateDuration(clanUpgrade);

            this.topCell.setActor(this.panelRow);
            this.bottomCell.setActor(this.contentView);
        }
    }

}
