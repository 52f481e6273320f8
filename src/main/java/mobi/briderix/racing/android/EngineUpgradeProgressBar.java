/*
 * Draws an engine upgrade level as a row of on/off indicators over a stretched background. The
 * number of indicators is one less than the level count from GameConfig. setLevel clamps the level
 * and refreshes which indicators are on.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;

public class EngineUpgradeProgressBar extends BaseGroup {

    public Table table;
    public EngineBase.EngineSlot upgradeModel;
    public int level;
    public int maxLevel;

    public ToggleImage[] indicators;

    public EngineUpgradeProgressBar(EngineBase.EngineSlot upgradeModel) {
        this.maxLevel = 0;
        this.level = 0;

        GameApp game = GameApp.getInstance();
        TextureAtlas atlas = game.getAtlas("atlas/Garage.pack");

        table = new Table();
        table.setFillParent(true);

        ImageWidget bg = new ImageWidget(
                atlas.createPatch("engine_upgrade_progress_bg"));
        bg.setFillParent(true);

        this.upgradeModel = upgradeModel;
        // For example, a slot with 6 levels gives maxLevel 5 and five indicators. A level count of
        // 0 would make the array size negative and throw.
        this.maxLevel = GameConfig.getLevelCount(upgradeModel) - 1;

        this.indicators = new ToggleImage[maxLevel];
        for (int i = 0; i < maxLevel; i++) {
            NinePatchDrawable onDrawable = new NinePatchDrawable(
                    atlas.createPatch("engine_upgrade_indicator_on"));
            NinePatchDrawable offDrawable = new NinePatchDrawable(
                    atlas.createPatch("engine_upgrade_indicator_off"));
            indicators[i] = new ToggleImage(onDrawable, offDrawable);
            // An empty spacer cell before each indicator puts 4 units between neighbours and none
            // before the first.
            table.add().width(i > 0 ? 4 : 0);
            table.add(indicators[i]).grow();
        }

        addActor(bg);
        addActor(table);

        updateIndicators();
    }

    @Override
    public float getHeight() {
        return 20;
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }

    public void setLevel(int level) {
        // Clamped to 0..maxLevel, so with maxLevel 5, setLevel(9) stores 5 and setLevel(-1) stores
        // 0.
        this.level = MathUtils.clamp(level, 0, maxLevel);
        updateIndicators();
    }

    public void updateIndicators() {
        for (int i = 0; i < indicators.length; i++) {
            // Indicator i is on when level exceeds i, so level 3 lights indicators 0, 1 and 2.
            indicators[i].setChecked(level > i);
        }
    }
}
