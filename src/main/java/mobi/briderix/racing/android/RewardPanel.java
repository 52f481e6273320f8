/*
 * Shows the rewards of one LootEntry in a Table that stacks four full-size widgets: upgrade,
 * blueprint, tools and lootbox. The constructor builds and adds all four once, and update must run
 * whenever the entry's data changes. update first hides every widget, then shows each one whose
 * data is present. More than one can be visible at once, for example an upgrade and a blueprint.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

/**
 * Shows a reward (upgrade, blueprint, tools or lootbox) with the widget that fits it.
 * Only the children of the panel receive touches.
 */
public class RewardPanel extends Table {

    public ItemPreviewWidget2 toolsWidget;
    public BlueprintWidget blueprintWidget;
    public UpgradeWidget upgradeWidget;
    public LootBoxWidget2 lootboxWidget;
    public LootEntry game;

    public RewardPanel(LootEntry game) {
        this.game = game;

        blueprintWidget = BlueprintWidget.newInstance();
        // Starts with hide-when-one off; update turns it on before it shows a generic blueprint.
        blueprintWidget.setHideWhenOne(false);
        blueprintWidget.setFillParent(true);

        toolsWidget = ItemPreviewWidget2.create();
        toolsWidget.setFillParent(true);

        upgradeWidget = new UpgradeWidget();
        upgradeWidget.setFillParent(true);

        lootboxWidget = new LootBoxWidget2();
        lootboxWidget.setClickable(true);
        lootboxWidget.setFillParent(true);

        // Actors added later draw on top where they overlap, and all four fill the whole panel.
        addActor(upgradeWidget);
        addActor(blueprintWidget);
        addActor(toolsWidget);
        addActor(lootboxWidget);

        setTouchable(Touchable.childrenOnly);


        init();
    }

    private void init() {
    }

    public void update() {
        Lootbox lootbox = game.getComponent();

        BaseBlueprint unitInfo = game.getUnitInfo();
        InventoryItemType itemType = game.getTypeOrNone();
        CarUpgrade upgrade = game.getLootEntry();

        // Hiding all four first keeps a widget from an earlier entry from staying visible when the
        // new entry lacks that reward.
        upgradeWidget.setVisible(false);
        blueprintWidget.setVisible(false);
        toolsWidget.setVisible(false);
        lootboxWidget.setVisible(false);

        if(upgrade != null) {
            upgradeWidget.loadIcon(upgrade.getIconName());
            upgradeWidget.setVisible(true);
        }

        if(unitInfo != null) {
            // Generic blueprints are chosen by the entry's type and tools by the unit's own item
            // type; each cast depends on the checked type matching the unit's class.
            if(itemType == InventoryItemType.BLUEPRINT_GENERIC) {
                BlueprintType blueprint = (BlueprintType) unitInfo;
                    blueprintWidget.setHideWhenOne(true);
                    blueprintWidget.setBlueprint(blueprint);

                blueprintWidget.setVisible(true);
            } else if(unitInfo.getItemType() == InventoryItemType.TOOLS) {
                ToolsItem tools = (ToolsItem) unitInfo;
                toolsWidget.setItem(tools);
                toolsWidget.setVisible(true);
            }
        }

        // Needs both a non-null component and the IT_LOOTBOX entry type.
        if(lootbox != null && game.getType() == ItemType.IT_LOOTBOX) {
                lootboxWidget.setItem(game.getComponent());

            lootboxWidget.setVisible(true);
        }

    }

    /**
     * Draws an upgrade icon, centered over a background image from the Challenge atlas, at the
     * background's size.
     */
    public static class UpgradeWidget extends Table {

        /**
         * Icon atlas used by loadIcon; the constructor's local variable of the same name hides it
         * and is used only for the background.
         */
        public TextureAtlas atlas = GameApp.getInstance().getUpgradeIconsAtlas();
        public ImageWidget backgroundWidget;
        public ImageWidget contentWidget;

        public UpgradeWidget() {
            TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/Challenge.pack");
            backgroundWidget = new ImageWidget(atlas.findRegion("upgrade_widget_bg"));
            backgroundWidget.setFillParent(true);
            addActor(backgroundWidget);


            contentWidget = new ImageWidget();
            // Table padding is 3 at the top, 5 left, 7 bottom and 5 right, and the icon cell adds
            // 15 on every side.
            pad(3f, 5f, 7f, 5f);
            add(contentWidget).pad(15f).expand().center();

        }

        public void loadIcon(String path) {
            // The region name is the icon name plus "_icon", so for name "x" the region looked up
            // is "x_icon".
            contentWidget.setTextureRegion(atlas.findRegion(path + "_icon"));
        }

        @Override
        public float getPrefHeight() {
            // Preferred size comes from the background alone, so the icon and its padding never
            // change the size the widget asks for.
            return backgroundWidget.getPrefHeight();
        }

        @Override
        public float getPrefWidth() {
            return backgroundWidget.getPrefWidth();
        }
    }
}
