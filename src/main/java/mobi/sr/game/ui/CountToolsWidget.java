/*
 * Shows a tools item above a label with the remaining count, which is the item's count minus a
 * locally tracked used number. The Tools object lives in the inner ToolsWidget: setTools hands it
 * over and refreshes the label through updateWidget. setUsed only stores the number, so the label
 * changes on the next updateWidget. The widget can also record the expandable container that holds
 * it.
 */
package mobi.sr.game.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.BackgroundTable;
import mobi.sr.game.ui.base.VExpandableContainer;
import mobi.sr.logic.items.wrappers.Tools;

public class CountToolsWidget extends BackgroundTable implements Containerable<VExpandableContainer> {
    private VExpandableContainer parent;
    /**
     * Number consumed so far. It is not checked against the count here, so the shown remainder can
     * go negative.
     */
    private int used;
    private ToolsWidget toolsWidget;
    private AdaptiveLabel labelCount;

    private CountToolsWidget(Tools tools) {
        super();
        DistanceFieldFont fontTahoma = SRGame.getInstance().getFontTahoma();

        toolsWidget = ToolsWidget.newInstance();

        AdaptiveLabel.AdaptiveLabelStyle labelStyle = new AdaptiveLabel.AdaptiveLabelStyle();
        labelStyle.font = fontTahoma;
        labelStyle.fontColor = Color.WHITE;
        labelStyle.fontSize = 24;
        labelCount = AdaptiveLabel.newInstance(labelStyle);

        Table root = getRoot();
        // The tools image gets a fixed 200x200 cell, 8 units above the count label.
        root.add(toolsWidget).size(200).padBottom(8).row();
        root.add(labelCount).row();
        setTools(tools);
    }

    public static CountToolsWidget newInstance() {
        return newInstance(null);
    }

    public static CountToolsWidget newInstance(Tools tools) {
        return new CountToolsWidget(tools);
    }

    @Override
    public void updateWidget() {
        super.updateWidget();

        Tools tools = toolsWidget.getTools();

        // Example: a count of 5 with 2 used shows "3" followed by the localized suffix. With no
        // tools the label is blanked.
        if (tools != null) {
            int count = tools.getCount() - used;
            labelCount.setFormatText("%d %s",
                    count, SRGame.getInstance().getString("L_COUNT_TOOLS_WIDGET_EA"));
        } else {
            labelCount.setEmptyText();
        }
    }

    /**
     * Все инструменты использованы
     */
    public boolean isAllUsed() {
        int used = getUsed();
        int count = getCount();

        // Needs at least one use. With no tools, the count is 0 and used is 0, so the result is
        // false.
        return used > 0 && used == count;
    }

    public int getUsed() {
        return used;
    }

    public void setUsed(int used) {
        this.used = used;
    }

    public int getCount() {
        Tools tools = toolsWidget.getTools();
        // A widget without tools counts as 0.
        return tools != null ? tools.getCount() : 0;
    }

    public void setTools(Tools tools) {
        toolsWidget.setTools(tools);
        updateWidget();
    }

    public Tools getTools() {
        return toolsWidget.getTools();
    }

    public ToolsWidget getToolsWidget() {
        return toolsWidget;
    }

    @Override
    public VExpandableContainer getContainer() {
        return parent;
    }

    @Override
    public void setContainer(VExpandableContainer container) {
        this.parent = container;
    }

    public boolean isVisibleToolsWidget() {
        return toolsWidget.isVisible();
    }

    public void setVisibleToolsWidget(boolean visible) {
        toolsWidget.setVisible(visible);
    }
}
