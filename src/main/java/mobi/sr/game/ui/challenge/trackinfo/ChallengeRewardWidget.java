/*
 * Renders one loot entry as a fixed 150 by 150 tile. Four stacked views (upgrade icon, blueprint,
 * tools and lootbox) each fill the tile. update hides all four and then shows the ones that match
 * what the loot holds, while a chance badge sits over the top-right corner. ChallengeRewardList
 * calls update right after construction.
 */
package mobi.sr.game.ui.challenge.trackinfo;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.BlueprintWidget;
import mobi.sr.game.ui.ToolsWidget;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.menu.lootbox.LootboxWidget;
import mobi.sr.game.ui.utils.ChanceWidget;
import mobi.sr.logic.car.upgrades.Upgrade;
import mobi.sr.logic.items.ItemType;
import mobi.sr.logic.items.base.BaseBlueprint;
import mobi.sr.logic.items.base.BaseItem;
import mobi.sr.logic.items.base.BaseTools;
import mobi.sr.logic.loot.base.BaseLoot;
import mobi.sr.logic.lootbox.base.BaseLootbox;

public class ChallengeRewardWidget extends Table {

    /**
     * The loot entry is set once in the constructor and read on every update.
     */
    private BaseLoot loot;

    private BlueprintWidget bpWidget;
    private ToolsWidget toolsWidget;
    private UpgradeWidget widget;
    private LootboxWidget lootboxWidget;
    private ChanceWidget chanceWidget;

    public ChallengeRewardWidget(BaseLoot loot) {
        this.loot = loot;

        bpWidget = BlueprintWidget.newInstance();
        bpWidget.setVisibleCount(false);
        bpWidget.setFillParent(true);

        toolsWidget = ToolsWidget.newInstance();
        toolsWidget.setFillParent(true);

        widget = new UpgradeWidget();
        widget.setFillParent(true);

        lootboxWidget = new LootboxWidget();
        lootboxWidget.setShowMenuOnClick(true);
        lootboxWidget.setFillParent(true);

        chanceWidget = new ChanceWidget();
        chanceWidget.setTouchable(Touchable.disabled);

        // Add order sets draw order, so the chance badge, added last, draws over whichever reward
        // view is shown.
        addActor(widget);
        addActor(bpWidget);
        addActor(toolsWidget);
        addActor(lootboxWidget);
        addActor(chanceWidget);

        // childrenOnly keeps the tile itself from being a touch target while its children still
        // receive touches; the chance badge is disabled, so touches fall through to the reward
        // view.
        setTouchable(Touchable.childrenOnly);

        setListeners();
    }

    public void update() {
        loot.getMaxCount();
        loot.getChance();
        BaseLootbox baseLootbox = loot.getLootbox();
        BaseItem baseItem = loot.getItem();
        ItemType itemType = loot.getItemType();
        Upgrade upgrade = loot.getUpgrade();
        loot.getUpgradeType();

        // All four views are hidden first so a repeated update does not leave an earlier view
        // showing. More than one view can still end up visible, for example when the loot has both
        // an upgrade and an item.
        widget.setVisible(false);
        bpWidget.setVisible(false);
        toolsWidget.setVisible(false);
        lootboxWidget.setVisible(false);

        chanceWidget.setChance(loot.getChance());

        if (upgrade != null) {
            widget.setImage(upgrade.getIcon());
            widget.setVisible(true);
        }

        if (baseItem != null) {
            // Blueprints and tools show the loot's maximum count as their quantity.
            if (itemType == ItemType.BLUEPRINT) {
                BaseBlueprint bp = (BaseBlueprint)baseItem;
                bpWidget.setBaseBlueprint(bp);
                bpWidget.setCount(loot.getMaxCount());
                bpWidget.setVisible(true);
            } else if (baseItem.getItemType() == ItemType.TOOLS) {
                BaseTools tools = (BaseTools)baseItem;
                toolsWidget.setBaseTools(tools);
                toolsWidget.setCount(loot.getMaxCount());
                toolsWidget.setVisible(true);
            }
        }

        // The lootbox view is shown only when the loot carries a lootbox and its type is the
        // lootbox type.
        if (baseLootbox != null && loot.getType() == mobi.briderix.racing.android.ItemType.IT_LOOTBOX) {
            lootboxWidget.setBaseLootbox(loot.getLootbox());
            lootboxWidget.setVisible(true);
        }

    }

    public static ChallengeRewardWidget newInstance(BaseLoot loot) {
        return new ChallengeRewardWidget(loot);
    }

    @Override
    public void layout() {
        // This runs after the table's own layout. The blueprint scales 1.3 times about its centre,
        // and the badge overhangs the corner by 8 to the right and 5 upward. For example, a 40 by
        // 30 badge lands at (118, 125).
        super.layout();

        final float width = getWidth();
        final float height = getHeight();

        bpWidget.setOrigin(Align.center);
        bpWidget.setScale(1.3f);

        chanceWidget.setPosition(width - chanceWidget.getWidth() + 8, height - chanceWidget.getHeight() + 5);
    }

    /**
     * The preferred size follows the fixed getWidth and getHeight, so parents lay the tile out at
     * 150 by 150.
     */
    @Override
    public float getPrefWidth() {
        return getWidth();
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }

    private void setListeners() {

    }

    @Override
    public float getHeight() {
        return 150.0f;
    }

    @Override
    public float getWidth() {
        return 150.0f;
    }

    /**
     * Shows an upgrade icon centred over a background from the Challenge atlas, and takes its
     * preferred size from that background.
     */
    private static class UpgradeWidget extends Table {

        private TextureAtlas atlasIcons;

        private Image bg;
        private Image icon;

        public UpgradeWidget() {
            this.atlasIcons = SRGame.getInstance().getAtlasUpgradeIcons();

            TextureAtlas atlasChallenge = SRGame.getInstance().getAtlasByName("Challenge");

            bg = new Image(atlasChallenge.findRegion("upgrade_widget_bg"));
            bg.setFillParent(true);
            addActor(bg);

            icon = new Image();

            // The table padding is 3 top, 5 left, 7 bottom and 5 right, and the icon cell adds 15
            // more on every side.
            pad(3.0f, 5.0f, 7.0f, 5.0f);
            add(icon).pad(15.0f).expand().center();
        }

        public void setImage(String icon) {
            // The icon is looked up in the upgrade-icon atlas under the given name plus "_icon",
            // so "engine" becomes "engine_icon".
            this.icon.setRegion(atlasIcons.findRegion(icon + "_icon"));
        }

        @Override
        public float getPrefWidth() {
            return bg.getPrefWidth();
        }

        @Override
        public float getPrefHeight() {
            return bg.getPrefHeight();
        }
    }
}
