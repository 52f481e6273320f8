/*
 * Shows a user's optional clan tag followed by their name in one row, styled from a
 * UserNameLabelStyle. Callers pass a UserInfo to setUserInfo, which stores it and runs
 * updateWidget to fill both labels; a null UserInfo blanks them. The two labels sit side by side
 * in a table that fills this container, and the preferred size reported outward is that table's,
 * so layout follows the text. The constructor and setStyle both build each label's style from one
 * shared font and size, and the two styles differ only in colour.
 */
package mobi.sr.game.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Value;

import mobi.sr.game.ColorSchema;
import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.AdaptiveLabel.AdaptiveLabelStyle;
import mobi.sr.game.ui.base.Container;
import mobi.sr.logic.user.UserInfo;

public class UserNameLabel extends Container {

    public static UserNameLabel newInstance(UserNameLabelStyle style) {
        return new UserNameLabel(style);
    }

    public static UserNameLabel newInstance() {
        return newInstance(UserNameLabelStyle.newDefault());
    }

    private UserNameLabelStyle style;

    private UserInfo userInfo;

    private Table root;
    private AdaptiveLabel labelClan;
    private AdaptiveLabel labelName;

    private Cell<AdaptiveLabel> cellClan;
    private Cell<AdaptiveLabel> cellName;

    /**
     * Controls whether updateWidget fills the clan label. A change made through setVisibleClan
     * shows up only at the next updateWidget or setUserInfo call.
     */
    private boolean isVisibleClan;

    protected UserNameLabel(UserNameLabelStyle style) {
        this.style = style;
        this.root = new Table();
        this.root.setFillParent(true);
        addActor(this.root);

        AdaptiveLabelStyle base = new AdaptiveLabelStyle();
        base.font = style.font;
        base.fontSize = style.fontSize;

        AdaptiveLabelStyle clanStyle = new AdaptiveLabelStyle(base);
        clanStyle.fontColor = style.colorClan;
        labelClan = AdaptiveLabel.newInstance(clanStyle);

        AdaptiveLabelStyle nameStyle = new AdaptiveLabelStyle(base);
        nameStyle.fontColor = style.colorName;
        labelName = AdaptiveLabel.newInstance(nameStyle);

        cellClan = root.add(labelClan);
        // gap between clan tag and name only when a clan tag is shown
        cellName = root.add(labelName).padLeft(new Value() {
            @Override
            public float get (Actor context) {
                // The Value is evaluated at layout time, so the 8-unit gap appears or vanishes as
                // the clan text changes, without rebuilding the cell.
                if (labelClan.getText().length() > 0) {
                    return 8.0f;
                } else {
                    return 0.0f;
                }
            }
        });
        // Clan tags are shown by default.
        isVisibleClan = true;
    }

    @Override
    public void updateWidget() {
        if (userInfo != null) {
            if (isVisibleClan) {
                setUserClan(userInfo.getClanTag());
            } else {
                setUserClan(null);
            }
            // Falls back to the numeric id when the name is null or empty, e.g. id 42 with no name
            // shows "42".
            if (userInfo.getName() == null || userInfo.getName().isEmpty()) {
                setUserName(String.valueOf(userInfo.getId()));
            } else {
                // The privilege check reads the type of the game's current user, not of the user
                // being shown. A privileged viewer sees id and name together, e.g. "42 | Bob";
                // others see just "Bob".
                if (SRGame.getInstance().getUser().getInfo().getType()
                        .isPrivileges()) {
                    setUserName(userInfo.getId() + " | " + userInfo.getName());
                } else {
                    setUserName(userInfo.getName());
                }
            }
        } else {
            setEmpty();
        }
    }

    private void setUserName(String name) {
        labelName.setText(name);
    }

    /**
     * A null or empty tag clears the label, which also drops the gap before the name. Otherwise
     * the tag is wrapped in brackets, e.g. "ABC" becomes "[ABC]".
     */
    private void setUserClan(String clanTag) {
        if (clanTag == null || clanTag.isEmpty()) {
            labelClan.setEmptyText();
        } else {
            labelClan.setFormatText("[%s]", clanTag);
        }
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
        updateWidget();
    }

    /**
     * Clears the clan label and passes null to the name label. The stored UserInfo is kept, so a
     * later updateWidget fills both labels again.
     */
    public void setEmpty() {
        setUserClan(null);
        setUserName(null);
    }

    @Override
    public float getPrefWidth() {
        return root.getPrefWidth();
    }

    @Override
    public float getPrefHeight() {
        return root.getPrefHeight();
    }

    public UserNameLabelStyle getStyle() {
        return style;
    }

    /**
     * Rebuilds both label styles the same way the constructor does, so font, size and both colours
     * all follow the new style.
     */
    public void setStyle(UserNameLabelStyle style) {
        this.style = style;

        AdaptiveLabelStyle base = new AdaptiveLabelStyle();
        base.font = style.font;
        base.fontSize = style.fontSize;

        AdaptiveLabelStyle clanStyle = new AdaptiveLabelStyle(base);
        clanStyle.fontColor = style.colorClan;
        labelClan.setStyle(clanStyle);

        AdaptiveLabelStyle nameStyle = new AdaptiveLabelStyle(base);
        nameStyle.fontColor = style.colorName;
        labelName.setStyle(nameStyle);
    }

    public static class UserNameLabelStyle {

        public Color colorClan;
        public Color colorName;

        public DistanceFieldFont font;
        public float fontSize;

        /**
         * The default look uses the game's Tahoma distance-field font at size 36, with the clan
         * tag in the chat clan-tag colour and the name in white.
         */
        public static UserNameLabelStyle newDefault() {
            UserNameLabelStyle style = new UserNameLabelStyle();
            style.font = SRGame.getInstance().getFontTahoma();
            style.colorClan = ColorSchema.CHAT_CLAN_TAG_COLOR;
            style.colorName = Color.WHITE;
            style.fontSize = 36;

            return style;
        }
    }

    public boolean isVisibleClan() {
        return isVisibleClan;
    }

    public void setVisibleClan(boolean isVisibleClan) {
        this.isVisibleClan = isVisibleClan;
    }

}
