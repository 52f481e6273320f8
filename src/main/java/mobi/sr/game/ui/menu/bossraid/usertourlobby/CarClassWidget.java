/*
 * Shows a car class icon beside a sub-class caption on a rounded black backdrop, at a fixed size
 * of 286 by 48. The constructor fills in the stock sub-class caption and the class A icon. update
 * later replaces both from tournament data. When a tooltip id has been set, the help system
 * receives a config anchored on the whole widget.
 */
package mobi.sr.game.ui.menu.bossraid.usertourlobby;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.briderix.racing.android.RoundedColorDrawable;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.help.HelpConfig;
import mobi.sr.game.ui.help.HelpTarget;
import mobi.sr.logic.car.SubClass;

public class CarClassWidget extends Table implements HelpTarget {

    /**
     * Shared atlas from the game singleton; update looks up icon regions in it by name.
     */
    private TextureAtlas atlasCommon = SRGame.getInstance().getAtlasCommon();
    private AdaptiveLabel subClassLabel;
    private Image classIcon;

    private String toolTipId;
    private int tooltipDelay;
    /**
     * Create type and sub class table
     */
    public CarClassWidget() {
        Image background = new Image(new RoundedColorDrawable(Color.BLACK));
        // Added as a free actor rather than a cell, so it sits behind the label and icon and
        // stretches to the widget bounds.
        background.setFillParent(true);
        addActor(background);
        subClassLabel = AdaptiveLabel.newInstance(
                SRGame.getInstance().getString(SubClass.STOCK.getLabel()).toUpperCase(),
                SRGame.getInstance().getFontCenturyGothicRegular(),
                Color.valueOf("fade94"), 22f);

        classIcon = new Image(atlasCommon.findRegion("car_info_class_A"));
        add(subClassLabel).expand().center();
        add(classIcon);
    }

    /**
     * Update data.
     *
     * @param typeString string of type
     * @param subClass car sub class
     */
    public void update(String typeString, SubClass subClass, boolean any) {
        // The region name is built from the uppercased type, so "a" and "A" both resolve to
        // car_info_class_A.
        classIcon.setRegion(atlasCommon.findRegion("car_info_class_" + typeString.toUpperCase()));
        // When any is set, subClass is never read and the caption shows the localized ANY string.
        if (any) {
            subClassLabel.setText(SRGame.getInstance().getString("ANY").toUpperCase());
        } else {
            subClassLabel.setText(SRGame.getInstance().getString(subClass.getLabel()).toUpperCase());
        }
    }

    /**
     * Preferred size reports the fixed size below, so parent tables allocate exactly 286 by 48.
     */
    @Override
    public float getPrefWidth() {
        return getWidth();
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }

    @Override
    public float getHeight() {
        return 48f;
    }

    @Override
    public float getWidth() {
        return 286f;
    }

    public void setToolTipId(String toolTipId) {
        this.toolTipId = toolTipId;
    }

    public void setTooltipDelay(int tooltipDelay) {
        this.tooltipDelay = tooltipDelay;
    }

    @Override
    public HelpConfig getHelpConfig(Actor target) {
        // Without a tooltip id this widget has no help. The delay stays 0 unless setTooltipDelay
        // was called.
        if (toolTipId == null) {
            return null;
        }
        return HelpConfig.from(this, toolTipId).delay(tooltipDelay);
    }
}
