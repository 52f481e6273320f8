/*
 * Shows one upgrade widget per loot entry in a list with no root padding, no alpha and 10-pixel
 * spacing; each widget is a square of the size given to the constructor.
 */
package mobi.sr.game.ui.menu.bossraid;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

import java.util.List;

import mobi.sr.game.ui.menu.garage.inventorymenu.UpgradeWidget;
import mobi.sr.logic.loot.base.BaseLoot;

/**
 * Показывает улучшения из лута.
 */
public class BossLootWidget extends Table {
    private float size;
    private ExtendedDefaultList list;

    public BossLootWidget(float size) {
        this.size = size;
        ExtendedDefaultList.Config config = ExtendedDefaultList.Config.getDefaultConfig(false, size);
        config.customRootPad = true;
        config.rootPad = 0;
        config.useAlpha = false;
        config.pad = 10;
        list = new ExtendedDefaultList(config);
        add(list).grow();

    }

    /**
     * Load loot items
     */
    public void set(List<BaseLoot> baseLoots) {
        // Appends to the list without clearing it, so a second call adds to the earlier items; an
        // empty list adds nothing.
        for (BaseLoot l : baseLoots) {
            UpgradeWidget widget = new UpgradeWidget();
            widget.setShowPacked(false);
            widget.setUpgrade(l.getUpgrade());
            widget.setSize(size, size);

            list.addItem(widget);
        }
    }
}
