/*
 * Builds a fixed-height header for a command table. It has six centred, upper-cased localized
 * column titles between two 4-unit coloured rules. Every title uses the same style, font and
 * colour, taken from the app singleton.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

public class CommandTableHeader extends Table {

    public CommandTableHeader() {
        // A single style instance is passed to all six labels.
        final AdaptiveLabel.AdaptiveLabelStyle normalStyle = new AdaptiveLabel.AdaptiveLabelStyle(GameApp.getInstance().getUbuntuMediumFont(), Colors.color6C90C5, 22f);
        final Label commandNameLabel = AdaptiveLabel.createWithStyle(StringUtils.getUpperCaseString(GameApp.getInstance(), "L_COMMAND_NAME"), normalStyle);
        commandNameLabel.setAlignment(Align.center);
        final Label commandLanguageLabel = AdaptiveLabel.createWithStyle(StringUtils.getUpperCaseString(GameApp.getInstance(), "L_COMMAND_LANGUAGE"), normalStyle);
        commandLanguageLabel.setAlignment(Align.center);
        final Label commandTypeLabel = AdaptiveLabel.createWithStyle(StringUtils.getUpperCaseString(GameApp.getInstance(), "L_COMMAND_TYPE"), normalStyle);
        commandTypeLabel.setAlignment(Align.center);
        final Label commandFlagsLabel = AdaptiveLabel.createWithStyle(StringUtils.getUpperCaseString(GameApp.getInstance(), "L_COMMAND_FLAGS"), normalStyle);
        commandFlagsLabel.setAlignment(Align.center);
        final Label commandReputationLabel = AdaptiveLabel.createWithStyle(StringUtils.getUpperCaseString(GameApp.getInstance(), "L_COMMAND_REPUTATION"), normalStyle);
        commandReputationLabel.setAlignment(Align.center);
        final Label commandInfoLabel = AdaptiveLabel.createWithStyle(StringUtils.getUpperCaseString(GameApp.getInstance(), "L_COMMAND_INFO"), normalStyle);
        commandInfoLabel.setAlignment(Align.center);

        // colspan(7) makes the rule span the full row, and row() closes it so the titles start on
        // their own row.
        add(new Image(new RoundedColorDrawable("212A58")))
                .height(4).growX().colspan(7).row();
        // Only the name column grows horizontally, so it takes whatever width the fixed columns
        // leave: 4 × 250 + 134 = 1134 units.
        add(commandNameLabel).grow();
        add(commandLanguageLabel).growY().width(250);
        add(commandTypeLabel).growY().width(250);
        add(commandFlagsLabel).growY().width(250);
        add(commandReputationLabel).growY().width(250);
        // row() here ends the title row, so the closing rule gets a row of its own.
        add(commandInfoLabel).growY().width(134).row();
        add(new Image(new RoundedColorDrawable("212A58")))
                .height(4).growX().colspan(7).row();
    }

    /**
     * The height is pinned at 67 whatever the content. getPrefHeight delegates here, so layout
     * also sees 67.
     */
    @Override
    public float getHeight() {
        return 67;
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }
}
