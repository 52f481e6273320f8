/*
 * Shows one tool item as a square icon with an optional count badge in the bottom-right corner,
 * and records whether dragging is limited to upward or horizontal moves. It holds either a full
 * Tools wrapper, from which the base item and count are derived, or only a BaseTools with a count
 * set by hand. Every setter that changes what is shown calls updateWidget, which decides the
 * badge's visibility and loads the icon from the upgrade-icons atlas by the item's icon name.
 */
package mobi.sr.game.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Scaling;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Image;
import mobi.sr.logic.items.base.BaseTools;
import mobi.sr.logic.items.wrappers.Tools;

public class ToolsWidget extends ItemWidgetBase implements IDragable {

    /**
     * Widget state: tools, when set, is the source of baseTools and count; otherwise baseTools and
     * count are set independently. isUpOnly and isHorizontalOnly are never both true.
     */
    private Image icon;
    private AdaptiveLabel labelCount;

    private BaseTools baseTools;
    private Tools tools;
    private int count;
    private boolean isVisibleCount;

    private boolean isUpOnly;
    private boolean isHorizontalOnly;

    /**
     * Конструктор класса ToolsWidget
     */
    private ToolsWidget() {
        init();
    }

    /**
     * Конструктор класса ToolsWidget
     *
     * @param item класс с информацией об инструменте
     */
    private ToolsWidget(final Tools item) {
        init();
        setTools(item);
    }

    /**
     * Конструктор класса ToolsWidget
     *
     * @param item базовая информация об инструменте
     */
    private ToolsWidget(final BaseTools item) {
        init();
        setBaseTools(item);
    }

    /**
     * Shared by all constructors: builds the icon and badge, resets all state to empty, then packs
     * to the fixed 237 by 237 preferred size.
     */
    private void init() {
        TextureAtlas atlasCommon = SRGame.getInstance().getAtlasCommon();
        DistanceFieldFont fontTahoma = SRGame.getInstance().getFontTahoma();

        icon = new Image();
        icon.setFillParent(true);
        icon.setScaling(Scaling.fit);
        addActor(icon);

        AdaptiveLabel.AdaptiveLabelStyle labelCountStyle = new AdaptiveLabel.AdaptiveLabelStyle();
        labelCountStyle.font = fontTahoma;
        labelCountStyle.fontColor = Color.BLACK;
        labelCountStyle.fontSize = 32f;
        // The nine-patch paddings keep a small margin around the count text inside the badge.
        NinePatchDrawable npdBgCount = new NinePatchDrawable(atlasCommon.createPatch("blueprint_count_bg"));
        npdBgCount.setTopHeight(4f);
        npdBgCount.setBottomHeight(5f);
        npdBgCount.setLeftWidth(8f);
        npdBgCount.setRightWidth(8f);
        labelCountStyle.background = npdBgCount;
        labelCount = AdaptiveLabel.newInstance(labelCountStyle);
        labelCount.setAlignment(Align.center);
        // Hidden until updateWidget decides the badge should appear.
        labelCount.setVisible(false);
        addActor(labelCount);

        isVisibleCount = false;

        tools = null;
        baseTools = null;
        count = 0;

        isUpOnly = false;
        isHorizontalOnly = false;

        pack();
    }

    /**
     * Создает новый объект ToolsWidget
     */
    public static ToolsWidget newInstance() {
        return new ToolsWidget();
    }

    /**
     * Создает новый объект ToolsWidget
     *
     * @param item инструмент
     */
    public static ToolsWidget newInstance(final Tools item) {
        return new ToolsWidget(item);
    }

    /**
     * Создает новый объект ToolsWidget
     *
     * @param item базовая информация об инструменте
     */
    public static ToolsWidget newInstance(final BaseTools item) {
        return new ToolsWidget(item);
    }

    @Override
    public void layout() {
        super.layout();

        final float width = getWidth();
        final float height = getHeight();

        // The badge is packed to its current text and pinned to the bottom-right corner, e.g. a
        // 60-wide badge in a 237-wide widget sits at x 177, y 0.
        labelCount.pack();
        labelCount.setPosition(width - labelCount.getWidth(), 0);
    }

    /**
     * Copies only the item: a Tools copy re-derives its count, while a base-only copy starts with
     * count 0, and the count-visibility and drag-direction flags start at their defaults.
     */
    public ToolsWidget newCopy() {
        if (tools != null) {
            return newInstance(tools);
        } else if (baseTools != null) {
            return newInstance(baseTools);
        } else {
            return newInstance();
        }
    }

    @Override
    public void updateWidget() {
        super.updateWidget();
        // The badge shows only when enabled and either the count is positive or a Tools wrapper is
        // set, so a wrapped item with count 0 still shows "0" while a base-only item with count 0
        // shows nothing.
        if (isVisibleCount && (count > 0 || tools != null)) {
            labelCount.setValueFormat(count);
            labelCount.setVisible(true);
        } else {
            labelCount.setVisible(false);
        }
        if (baseTools != null) {
            TextureAtlas atlasUpgradeIcons = SRGame.getInstance().getAtlasUpgradeIcons();
            // The icon sprite is made from the upgrade-icons atlas using the base item's icon
            // name.
            icon.setSprite(atlasUpgradeIcons.createSprite(baseTools.getIcon()));
        } else {
            icon.setEmpty();
        }
    }

    /**
     * Возвращает true, если это базовый объект
     */
    public boolean isBase() {
        // True only for a widget built from a BaseTools with no Tools wrapper.
        return tools == null && baseTools != null;
    }

    /**
     * Возвращает
     *
     * @return Информация об инструменте
     */
    public Tools getTools() {
        return tools;
    }

    /**
     * Устанавливает
     *
     * @param tools инструмент
     */
    public void setTools(final Tools tools) {
        this.tools = tools;
        // Base item and count always follow the wrapper; passing null clears all three fields.
        this.baseTools = tools != null ? tools.getBaseItem() : null;
        this.count = tools != null ? tools.getCount() : 0;
        updateWidget();
    }

    /**
     * Возвращает
     *
     * @return Базовая информация об инструменте
     */
    public BaseTools getBaseTools() {
        return baseTools;
    }

    /**
     * Устанавливает
     *
     * @param baseItem Базовая информация об инструменте
     */
    public void setBaseTools(final BaseTools baseItem) {
        // Setting a base item drops any wrapper and resets the count to 0; setCount can set it
        // afterwards.
        this.tools = null;
        this.baseTools = baseItem;
        this.count = 0;
        updateWidget();
    }

    public boolean isVisibleCount() {
        return isVisibleCount;
    }

    public void setVisibleCount(final boolean visibleCount) {
        // Refreshes only when the flag actually changes.
        if (isVisibleCount != visibleCount) {
            isVisibleCount = visibleCount;
            updateWidget();
        }
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        // An unchanged count causes no refresh.
        if (this.count != count) {
            this.count = count;
            updateWidget();
        }
    }

    @Override
    public boolean isUpOnly() {
        return isUpOnly;
    }

    @Override
    public void setUpOnly(final boolean isUpOnly) {
        // Each drag-limit setter clears the other flag first, so at most one limit is active;
        // passing false clears both.
        this.isHorizontalOnly = false;
        this.isUpOnly = isUpOnly;
    }

    @Override
    public boolean isHorizontalOnly() {
        return isHorizontalOnly;
    }

    @Override
    public void setHorizontalOnly(final boolean isHorizontalOnly) {
        this.isUpOnly = false;
        this.isHorizontalOnly = isHorizontalOnly;
    }

    @Override
    public float getPrefHeight() {
        // Fixed square size; init's pack and any container sizing use these values, not the icon's
        // natural size.
        return 237f;
    }

    @Override
    public float getPrefWidth() {
        return 237f;
    }
}
