/*
 * Builds a fixed 480 by 114 row for an opponent: an optional race results badge, a portrait, the
 * name with an optional championship rank icon, one info line, and a report button for other
 * players when complaints are enabled. The race type picks a WidgetFlags set once in the
 * constructor, and refresh reads those flags to decide which parts get filled. A null enemy leaves
 * the portrait at its default and both labels empty.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import mobi.sr.game.ui.base.ScaleContainer;
import mobi.sr.game.SRConfig;

public class EnemyWidget extends Table {

    public static Color HIGHLIGHT_COLOR = Color.valueOf("5CABD7");

    public Enemy enemy;
    public WidgetFlags flags;
    public Listener listener;

    public final ColorPreview portrait;
    public RoundResultsTable raceBadge;
    public ModelDialog badge;
    public AdaptiveLabel nameLabel;
    public AdaptiveLabel infoLabel;

    public Cell iconCell;
    public Cell labelCell;
    public Table badgeTable;

    /**
     * The atlas is fetched first because the content background comes from one of its regions.
     * refresh runs last, after every cell exists, since it writes into iconCell and labelCell.
     */
    public EnemyWidget(RaceType2 type, Enemy enemy, SkinAccess skin) {
        TextureAtlas enemyAtlas = GameApp.getInstance().getAtlas("atlas/Enemy.pack");

        this.enemy = enemy;
        flags = WidgetFlags.forMode(type);

        raceBadge = new RoundResultsTable();

        Table portraitHolder = new Table();
        portraitHolder.setBackground(new RoundedColorDrawable("1E2C43"));
        portrait = ColorPreview.create(skin);
        portraitHolder.add(portrait).grow();

        Table content = new Table();
        content.setBackground(new TextureRegionDrawable(enemyAtlas.findRegion("enemy_widget_bg_championship")));

        nameLabel = AdaptiveLabel.createEmpty(GameApp.getInstance().getUbuntuMediumFont(), HIGHLIGHT_COLOR, 22);
        infoLabel = AdaptiveLabel.createEmpty(GameApp.getInstance().getUbuntuMediumFont(), Colors.colorD7EFFC, 28);

        ScaleContainer nameWrapper = new ScaleContainer(nameLabel);
        nameWrapper.setAlign(Align.left);

        Table sideInfo = new Table();
        // iconCell starts empty and unsized; refresh fills it only in championship mode.
        iconCell = sideInfo.add();
        labelCell = sideInfo.add(nameWrapper).padLeft(20.0F).padRight(60.0F).grow();

        Table infoTable = new Table();
        infoTable.add(infoLabel).padLeft(20.0F).grow();
        if (SRConfig.CAN_COMPLAIN) {
            // The report button and its holder are built only when complaints are enabled, the
            // enemy is set and its id differs from the active user's, so badge and badgeTable can
            // stay null.
            if (enemy != null && enemy.getId() != GameApp.getInstance().getActiveUser().getId()) {
                badge = UiButtons.createReportButton();
                badge.setColor(Color.valueOf("435F8B"));
                badgeTable = new Table();
                badgeTable.add(badge).expand();
                badgeTable.setTouchable(Touchable.enabled);
                infoTable.add(badgeTable).padRight(30.0F);
            }
        }

        content.add(sideInfo).grow().row();
        content.add(infoTable).grow();

        add(raceBadge);
        add(portraitHolder).size(114.0F, 114.0F).padRight(5.0F);
        add(content).growX();
        refresh();
    }

    /**
     * Returns early on a null enemy without touching raceBadge, so its visibility stays as the
     * layout left it.
     */
    private void refresh() {
        if (enemy == null) {
            portrait.resetToDefault();
            nameLabel.clearText();
            infoLabel.clearText();
            return;
        }

        raceBadge.setVisible(WidgetFlags.isShowingRaceLabel(flags));
        if (WidgetFlags.isShowingRaceLabel(flags)) {
            raceBadge.updateResults(enemy);
        }

        portrait.setFromModel(enemy.getInfo());
        // Users with the extra-info permission see the id as a prefix; for example id 42 named Rex
        // gives "42 | Rex".
        if (GameApp.getInstance().getActiveUser().getUserInfo().getPermissions().has(AdminPermission.SEE_ADDITIONAL_USER_INFO)) {
            nameLabel.setText(enemy.getId() + " | " + enemy.getInfo().getName());
        } else {
            nameLabel.setText(enemy.getInfo().getName());
        }

        if (WidgetFlags.isShowingChampionship(flags)) {
            ChampionshipResult result = ChampionshipResult.fromProto(enemy.getInfo().getChampionshipResult().toProto());
            ImageWidget icon = ChampionshipDrawables.createRankIcon(result.getLeague(), result.getRank());
            // Sizes the icon cell to 46 by 52 and cuts the name's left padding from 20 to 8 so the
            // name sits next to the icon.
            iconCell.size(46.0F, 52.0F);
            iconCell.setActor(icon);
            iconCell.padLeft(5.0F);
            labelCell.padLeft(8.0F);
        }

        // The label shows if either flag is set. If both are set, the power text below replaces
        // the place text because it is written last.
        infoLabel.setVisible(WidgetFlags.isShowingRace(flags) || WidgetFlags.isShowingPlace(flags));

        if (WidgetFlags.isShowingRace(flags)) {
            infoLabel.setFormattedText(GameApp.getInstance().getString("L_ENEMY_INFO_WIDGET_PLACE"), enemy.getPlace());
        }

        if (WidgetFlags.isShowingPlace(flags)) {
            // %.0f rounds the power to a whole number, so 245.6 shows as "246" followed by the HP
            // unit string.
            infoLabel.setFormattedText("%.0f %s", enemy.getCar().getPower(), GameApp.getInstance().getString(CarProperty.HP.unitName));
        }
    }

    /**
     * The origin is recentred after every layout so scale or rotation actions pivot on the
     * widget's middle.
     */
    @Override
    public void layout() {
        super.layout();
        setOrigin(Align.center);
    }

    public Enemy getEnemy() {
        return enemy;
    }

    public Listener getListener() {
        return listener;
    }

    /**
     * Removes only the button; badgeTable and any listeners on it stay in the layout.
     */
    public void removeBadge() {
        if (badge != null) {
            badge.remove();
        }
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Does nothing when no report button holder was built.
     */
    public void addClickListener(ClickListener clickListener) {
        if (badgeTable != null) {
            badgeTable.addListener(clickListener);
        }
    }

    /**
     * Size is fixed regardless of content, and the preferred sizes return these same 480 by 114
     * values.
     */
    @Override
    public float getHeight() {
        return 114.0F;
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }

    @Override
    public float getPrefWidth() {
        return getWidth();
    }

    @Override
    public float getWidth() {
        return 480.0F;
    }

    /**
     * True when there is no enemy or the enemy has not departed.
     */
    public boolean isDisabled() {
        return enemy == null || !enemy.hasDeparted();
    }

    public interface Listener {
        void onSelected(EnemyWidget widget);
    }

    public static class WidgetFlags {

        public boolean showPlace;
        public boolean showRace;
        public boolean showRaceLabel;
        public boolean showChampionship;

        public static boolean isShowingRaceLabel(WidgetFlags flags) {
            return flags.showRaceLabel;
        }

        public static boolean isShowingChampionship(WidgetFlags flags) {
            return flags.showChampionship;
        }

        public static boolean isShowingRace(WidgetFlags flags) {
            return flags.showRace;
        }

        public static boolean isShowingPlace(WidgetFlags flags) {
            return flags.showPlace;
        }

        /**
         * RACE turns on the race label and showPlace, CHAMPIONSHIP turns on the rank icon, and any
         * other type leaves every flag false.
         */
        public static WidgetFlags forMode(RaceType2 type) {
            WidgetFlags flags = new WidgetFlags();
            switch (type) {
                case RACE:
                    flags.showRaceLabel = true;
                    flags.showPlace = true;
                    break;
                case CHAMPIONSHIP:
                    flags.showChampionship = true;
                    break;
            }
            return flags;
        }
    }
}
