/*
 * Describes a tool item in a description panel: a title with the tool's name and one wrapping line
 * with a localized label and the tool's efficiency as a whole percent. setBaseTools stores the
 * item and refreshes at once, and a null item clears both texts.
 */
package mobi.sr.game.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.utils.Align;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.logic.items.base.BaseTools;

public class ToolsDescriptionWidget extends DescriptionWidget {

    private BaseTools baseTools;
    private AdaptiveLabel labelPercent;

    /**
     * Конструктор класса ToolsDescriptionWidget
     */
    protected ToolsDescriptionWidget() {
        DistanceFieldFont fontTahoma = SRGame.getInstance().getFontTahoma();

        // Defaults are set before the label is added so its cell picks up the 4-pixel vertical
        // padding and horizontal growth.
        getTable().defaults().padTop(4f).padBottom(4f).growX();

        AdaptiveLabel.AdaptiveLabelStyle labelPercentStyle = new AdaptiveLabel.AdaptiveLabelStyle();
        labelPercentStyle.font = fontTahoma;
        labelPercentStyle.fontColor = Color.WHITE;
        labelPercentStyle.fontSize = 36f;
        labelPercent = AdaptiveLabel.newInstance(labelPercentStyle);
        labelPercent.setAlignment(Align.left);
        labelPercent.setWrap(true);
        getTable().add(labelPercent).growX();
    }

    public static ToolsDescriptionWidget newInstance() {
        return new ToolsDescriptionWidget();
    }

    @Override
    public void updateWidget() {
        // The base refresh runs first, then the title and percent line are filled in for this
        // item.
        super.updateWidget();
        if (baseTools != null) {
            setTitle(SRGame.getInstance().getToolsName(baseTools));
            // "%.0f%%" rounds to a whole number and appends a literal percent sign, e.g. 12.6
            // becomes "13%".
            labelPercent.setFormatText("%s %.0f%%",
                    SRGame.getInstance().getString("L_TOOLS_DESCRIPTION_WIDGET_DESC_PERCENT"),
                    baseTools.getEfficiency()
            );
        } else {
            // With no item the panel is blanked rather than left showing the previous tool.
            setTitle("");
            labelPercent.setEmptyText();
        }
    }

    public BaseTools getBaseTools() {
        return baseTools;
    }

    public void setBaseTools(final BaseTools baseTools) {
        this.baseTools = baseTools;
        updateWidget();
    }
}
