/*
 * Shows a blueprint's icon filling the widget, with an optional count badge in the bottom-right
 * corner. It holds either a concrete Blueprint, whose base item and count are taken from it, or
 * only a BaseBlueprint with count zero. Each setter updates these fields and then calls
 * updateWidget, which rebuilds the icon sprite and the badge visibility from them. The preferred
 * size is fixed, and help requests are answered under a single help key.
 */
package mobi.sr.game.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.utils.Align;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.help.HelpConfig;
import mobi.sr.game.ui.help.HelpTarget;
import mobi.sr.logic.items.base.BaseBlueprint;
import mobi.sr.logic.items.wrappers.Blueprint;

/**
 * Виджет с изображением компонента
 *
 */
public class BlueprintWidget extends ItemWidgetBase implements HelpTarget {

    private Image icon;
    private AdaptiveLabel labelCount;
    private BaseBlueprint baseBlueprint;
    private Blueprint blueprint;
    /**
     * Read again from the concrete blueprint on every updateWidget, so setCount only sticks while
     * no concrete blueprint is held.
     */
    private int count;

    /**
     * Enables the count badge; off by default.
     */
    private boolean isVisibleCount;

    private BlueprintWidget() {
        super();

        TextureAtlas atlasCommon = SRGame.getInstance().getAtlasCommon();
        DistanceFieldFont font = SRGame.getInstance().getFontTahoma();
        icon = new Image();
        icon.setFillParent(true);
        addActor(icon);

        AdaptiveLabel.AdaptiveLabelStyle adaptiveLabelStyle = new AdaptiveLabel.AdaptiveLabelStyle();
        adaptiveLabelStyle.font = font;
        adaptiveLabelStyle.fontColor = Color.BLACK;
        adaptiveLabelStyle.fontSize = 32.0f;
        // Nine-patch background with fixed padding around the count text.
        NinePatchDrawable bg = new NinePatchDrawable(atlasCommon.createPatch("blueprint_count_bg"));
        bg.setTopHeight(4.0f);
        bg.setBottomHeight(5.0f);
        bg.setLeftWidth(8.0f);
        bg.setRightWidth(8.0f);
        adaptiveLabelStyle.background = bg;

        labelCount = AdaptiveLabel.newInstance(adaptiveLabelStyle);
        labelCount.setAlignment(Align.center);
        labelCount.setVisible(false);
        addActor(labelCount);
        isVisibleCount = false;
        // With nothing set, this leaves the icon empty and the badge hidden.
        updateWidget();
    }

    public static BlueprintWidget newInstance() {
        return new BlueprintWidget();
    }

    public static BlueprintWidget newInstance(Blueprint blueprint) {
        BlueprintWidget amw = new BlueprintWidget();
        amw.setBlueprint(blueprint);
        return amw;
    }

    public static BlueprintWidget newInstance(BaseBlueprint baseBlueprint) {
        BlueprintWidget amw = new BlueprintWidget();
        amw.setBaseBlueprint(baseBlueprint);
        return amw;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T getCopy() {
        // The copy gets only the base blueprint, so it carries no concrete blueprint or count.
        return (T) BlueprintWidget.newInstance(getBaseBlueprint());
    }

    @Override
    public void layout() {
        super.layout();
        float width = getWidth();
        float height = getHeight();
        labelCount.pack();
        // Anchors the packed badge to the bottom-right corner; y 0 is the bottom in scene2d.
        labelCount.setPosition(width - labelCount.getWidth(), 0.0f);
    }

    @Override
    public void updateWidget() {
        Blueprint blueprint = this.blueprint;
        BaseBlueprint baseBlueprint = this.baseBlueprint;
        if (blueprint != null) {
            count = blueprint.getCount();
        }

        // A concrete blueprint shows its count even when it is zero; a base-only widget shows the
        // badge only after setCount gives a positive value. Example: a base blueprint with
        // setCount(3) and the badge enabled shows 3.
        if (isVisibleCount && (count > 0 || blueprint != null)) {
            labelCount.setValueFormat(count);
            labelCount.setVisible(true);
        } else {
            labelCount.setVisible(false);
        }

        TextureAtlas atlasCommon = SRGame.getInstance().getAtlasCommon();
        if (baseBlueprint != null) {
            TextureAtlas atlasUpgradeIcons = SRGame.getInstance().getAtlasUpgradeIcons();
            // The sprite is looked up in the upgrade-icon atlas by the base blueprint's icon name
            // on each update.
            icon.setSprite(atlasUpgradeIcons.createSprite(baseBlueprint.getIcon()));
        } else {
            icon.setEmpty();
        }
    }

    public void setEmpty() {
        blueprint = null;
        baseBlueprint = null;
        count = 0;
        updateWidget();
    }

    /**
     * True only for a base blueprint with no concrete one.
     */
    public boolean isBase() {
        return baseBlueprint != null && blueprint == null;
    }

    public Blueprint getBlueprint() {
        return blueprint;
    }

    public void setBlueprint(Blueprint blueprint) {
        this.blueprint = blueprint;
        baseBlueprint = blueprint != null ? blueprint.getBaseItem() : null;
        count = blueprint != null ? blueprint.getCount() : 0;
        updateWidget();
    }

    public BaseBlueprint getBaseBlueprint() {
        return baseBlueprint;
    }

    public void setBaseBlueprint(BaseBlueprint baseBlueprint) {
        this.blueprint = null;
        this.baseBlueprint = baseBlueprint;
        count = 0;
        updateWidget();
    }

    public boolean isVisibleCount() {
        return isVisibleCount;
    }

    public void setVisibleCount(boolean isVisibleCount) {
        // Updates only on a real change, as setCount does.
        if (this.isVisibleCount != isVisibleCount) {
            this.isVisibleCount = isVisibleCount;
            updateWidget();
        }
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        if (this.count != count) {
            this.count = count;
            updateWidget();
        }
    }

    @Override
    public HelpConfig getHelpConfig(Actor from) {
        HelpConfig config = HelpConfig.from(this, "blueprint");
        // Sets the help delay to zero.
        config.delay(0.0f);
        return config;
    }

    @Override
    public float getPrefHeight() {
        return 237.0f;
    }

    @Override
    public float getPrefWidth() {
        return 237.0f;
    }

}
