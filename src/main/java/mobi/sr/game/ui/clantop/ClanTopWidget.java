/*
 * Builds one row of a clan leaderboard: a place label on the left and an inner widget showing the
 * clan's tag, name, region list and score. The outer table owns the background and swaps in a
 * highlighted nine-patch when the row's clan is the player's own. setTopItem passes each entry
 * through to the inner widget, which fills the region list. A null entry blanks every label and
 * hides the region list. Clicking the inner widget while it holds a clan id above zero publishes
 * an event on the game's global bus to show that clan's garage.
 */
package mobi.sr.game.ui.clantop;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Disposable;

import mobi.sr.game.ColorSchema;
import mobi.sr.game.SRConfig;
import mobi.sr.game.SRGame;
import mobi.sr.game.utils.SRUtils;
import mobi.sr.game.ui.SRButton;
import mobi.sr.game.ui.UIFactory;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.briderix.racing.android.RoundedColorDrawable;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.menu.clan.ClanMenuEvent;
import mobi.sr.logic.clan.Clan;
import mobi.sr.logic.clan.region.RegionTopItem;

public class ClanTopWidget extends Table implements Disposable {

    /**
     * Two backgrounds that setBGColor swaps between: bgUser for the player's own clan, bgWidget
     * for every other row and for an empty row.
     */
    private Drawable bgUser;
    private Drawable bgWidget;

    private Image bg;
    private Image line;
    private SRButton reportButton;

    private AdaptiveLabel labelPlace;
    /**
     * Current entry, which may be null; isSelf reads it, so it must be stored before that check
     * runs.
     */
    private RegionTopItem topItem;

    private TopItemWidget topItemWidget;

    private Table root;

    /**
     * labelPlace and topItemWidget must exist before setTopItem is called, because setTopItem
     * writes to both of them and to bg.
     */
    private ClanTopWidget(RegionTopItem topItem) {
        DistanceFieldFont hudFont = SRGame.getInstance().getFontCenturyGothicRegular();
        TextureAtlas atlas = SRGame.getInstance().getAtlasCommon();

        // NinePatch takes left, right, top and bottom insets, here 0, 0, 4 and 10. The top and
        // bottom values match the vertical padding added later in the constructor.
        this.bgUser = new NinePatchDrawable(new NinePatch(atlas.findRegion("top_user_widget_bg"), 0, 0, 4, 10));
        this.bgWidget = new NinePatchDrawable(new NinePatch(atlas.findRegion("top_widget_bg"), 0, 0, 4, 10));

        this.bg = new Image(bgWidget);
        // bg is added with addActor rather than as a cell, so it fills the whole row and takes no
        // space in the table layout.
        bg.setFillParent(true);

        this.reportButton = UIFactory.SRButtonFactory.getWhiteReportButton();
        reportButton.setColor(Color.valueOf("6A717B"));
        reportButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
            }
        });

        // Создание лейбла
        AdaptiveLabel.AdaptiveLabelStyle adaptiveLabelStyle = new AdaptiveLabel.AdaptiveLabelStyle();
        adaptiveLabelStyle.font = hudFont;
        adaptiveLabelStyle.fontSize = 45;
        adaptiveLabelStyle.fontColor = Color.WHITE;

        this.labelPlace = AdaptiveLabel.newInstance(adaptiveLabelStyle);
        labelPlace.setAlignment(Align.center);

        this.topItemWidget = TopItemWidget.newInstance();

        setTopItem(topItem);

        // Добавляем фон на виджет
        addActor(bg);

        // Пэддинг
        pad(4, 12, 10, 12);

        this.root = new Table();

        // The fixed width of 108 keeps the clan columns aligned whether the place has one digit or
        // several; the inner widget takes all the remaining space.
        root.add(labelPlace).width(108);
        root.add(topItemWidget).grow();

        if(!isSelf()) {
            if(SRConfig.CAN_COMPLAIN) {
            }
        }

        // Добавляем контейнер
        add(root).grow();
    }

    public static ClanTopWidget newInstance(RegionTopItem topItem) {
        return new ClanTopWidget(topItem);
    }

    /**
     * True only when both the player's clan and the entry exist and their ids are equal.
     * setBGColor repeats the same test to pick the background.
     */
    private boolean isSelf() {
        Clan myClan = SRGame.getInstance().getClan();

        if(myClan == null || topItem == null) {
            return false;
        }

        return myClan.getId() == topItem.getClan().getClanId();
    }

    /**
     * A null entry, no clan of the player's own, or a different clan id all fall back to bgWidget.
     */
    private void setBGColor(RegionTopItem topItem) {
        if(topItem == null) {
            bg.setDrawable(bgWidget);
        } else {
            Clan clan = SRGame.getInstance().getClan();
            if(clan != null && clan.getId() == topItem.getClan().getClanId()) {
                bg.setDrawable(bgUser);
            } else {
                bg.setDrawable(bgWidget);
            }
        }
    }

    /**
     * Stores the entry, picks the background, sets the place text, then forwards the entry to the
     * inner widget, which handles the null case itself.
     */
    public void setTopItem(RegionTopItem topItem) {
        this.topItem = topItem;
        setBGColor(topItem);

        if(topItem != null) {
            labelPlace.setText(SRUtils.reductionNumbers(topItem.getPlace()));
        } else {
            labelPlace.setEmptyText();
        }

        topItemWidget.setTopItem(topItem);
    }

    @Override
    public float getPrefWidth() {
        return root.getPrefWidth();
    }

    @Override
    public float getPrefHeight() {
        // The 4 and 10 are the top and bottom padding, which root's preferred height does not
        // include. For example, a root height of 50 gives 64.
        return root.getPrefHeight() + 4 + 10;
    }

    @Override
    public void dispose() {
        // Only the inner widget is disposed here.
        topItemWidget.dispose();
    }

    /**
     * Vertical list of region names drawn on a rounded dark background. It is hidden when the
     * entry carries no region ids.
     */
    private static class RegionWidget extends Table {

        private Table root;

        public RegionWidget() {
            Image background = new Image(new RoundedColorDrawable(Color.valueOf("181e2c")));
            background.setFillParent(true);
            addActor(background);

            root = new Table();
            add(root);
        }

        /**
         * Clears the old labels and builds one label per id, looking each name up by key. For
         * example, id 3 reads L_REGION_NAME_3. The entry must be non-null; TopItemWidget calls
         * this only in its non-null branch.
         */
        public void setRegionTopItem(RegionTopItem topItem) {
            this.root.clear();

            AdaptiveLabel.AdaptiveLabelStyle adaptiveLabelStyle = new AdaptiveLabel.AdaptiveLabelStyle();
            adaptiveLabelStyle.font = SRGame.getInstance().getFontCenturyGothicRegular();
            adaptiveLabelStyle.fontColor = Color.valueOf("91a6d1");
            adaptiveLabelStyle.fontSize = 32;

            // Hiding an empty list keeps its bare background from showing in the row.
            if(topItem.getIds().isEmpty()) {
                setVisible(false);
            } else {
                setVisible(true);
            }

            for(Integer i : topItem.getIds()) {
                AdaptiveLabel label = AdaptiveLabel.newInstance(SRGame.getInstance().getString("L_REGION_NAME_" + i), adaptiveLabelStyle);
                // row() after each label stacks the regions one per line.
                this.root.add(label).expandX().padTop(10).padBottom(10).row();
            }
        }

        @Override
        public float getPrefWidth() {
            // Keeps the box at least 610 wide. A preferred width of 400 becomes 610, while 700
            // stays 700.
            return Math.max(610, super.getPrefWidth());
        }
    }
    /**
     * Its root table fills this container, and the size methods below report root's preferred size
     * to the parent.
     */
    private static class TopItemWidget extends Container implements Disposable {

        private AdaptiveLabel clanTag;
        private AdaptiveLabel clanName;
        private AdaptiveLabel reputation;
        private RegionWidget regionWidget;

        private Table root;

        /**
         * Id of the shown clan, or -1 when the row is empty; the click handler acts only on values
         * above zero.
         */
        private long cid = -1;

        private TopItemWidget() {
            this.root = new Table();
            root.setFillParent(true);
            addActor(root);

            DistanceFieldFont hudFont = SRGame.getInstance().getFontCenturyGothicRegular();

            // Создание лейбла
            AdaptiveLabel.AdaptiveLabelStyle clanTagAdaptiveLabelStyle = new AdaptiveLabel.AdaptiveLabelStyle();
            clanTagAdaptiveLabelStyle.font = hudFont;
            clanTagAdaptiveLabelStyle.fontSize = 35;
            clanTagAdaptiveLabelStyle.fontColor = ColorSchema.CHAT_CLAN_TAG_COLOR;

            AdaptiveLabel.AdaptiveLabelStyle clanNameAdaptiveLabelStyle = new AdaptiveLabel.AdaptiveLabelStyle();
            clanNameAdaptiveLabelStyle.font = hudFont;
            clanNameAdaptiveLabelStyle.fontSize = 35;
            clanNameAdaptiveLabelStyle.fontColor = Color.valueOf("d9f4ff");

            AdaptiveLabel.AdaptiveLabelStyle reputationAdaptiveLabelStyle = new AdaptiveLabel.AdaptiveLabelStyle();
            reputationAdaptiveLabelStyle.font = SRGame.getInstance().getFontSairaExtraCondencedRegular();
            reputationAdaptiveLabelStyle.fontSize = 85;
            reputationAdaptiveLabelStyle.fontColor = Color.valueOf("f7ffb4");

            this.clanTag = AdaptiveLabel.newInstance(clanTagAdaptiveLabelStyle);
            this.clanName = AdaptiveLabel.newInstance(clanNameAdaptiveLabelStyle);
            this.reputation = AdaptiveLabel.newInstance(reputationAdaptiveLabelStyle);
            reputation.setAlignment(Align.right);

            this.regionWidget = new RegionWidget();

            // Columns: the tag is fixed at 200 on the left, the name follows after a gap of 25,
            // and the region list expands to push the score right. The score sits in a 250-wide
            // cell with 50 padding on each side.
            root.add(clanTag).width(200).left();
            root.add(clanName).padLeft(25);
            root.add(regionWidget).growY().expandX().right();
            root.add(reputation).width(250).padLeft(50).padRight(50).right();

            addListener(new ClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    super.clicked(event, x, y);
                    // The -1 set for an empty row fails this test, so clicking a blank row
                    // publishes nothing.
                    if(cid > 0) {
                        SRGame.getInstance().getGlobalBus().publish(new ClanMenuEvent.ShowClanGarageEvent(cid));
                    }
                }
            });
        }

        public static TopItemWidget newInstance() {
            return new TopItemWidget();
        }

        public void setTopItem(RegionTopItem topItem) {
            if(topItem != null) {
                // The tag is wrapped in brackets, so ABC shows as [ABC].
                clanTag.setText("[" + topItem.getClan().getTag() + "]");
                clanName.setText(topItem.getClan().getName());
                reputation.setText(SRUtils.formatNumber(topItem.getScore()));

                regionWidget.setRegionTopItem(topItem);

                this.cid = topItem.getClan().getClanId();
            } else {
                clanTag.setEmptyText();
                clanName.setEmptyText();
                reputation.setEmptyText();
                // The region labels are left as they are and only hidden. The next non-null entry
                // rebuilds them and sets visibility again.
                regionWidget.setVisible(false);

                this.cid = -1;
            }
        }

        @Override
        public float getPrefWidth() {
            return root.getPrefWidth();
        }

        @Override
        public float getPrefHeight() {
            // A floor of 50 keeps an empty row from collapsing when every label is blank.
            return Math.max(root.getPrefHeight(), 50);
        }

        @Override
        public void dispose() {

        }
    }
}
