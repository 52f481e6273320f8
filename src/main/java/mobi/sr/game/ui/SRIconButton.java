/*
 * A button that shows an icon on the left (a dollar with an optional cost, or a quit sign) and one
 * or two lines of text on the right. Each setter stores its value and calls repack. repack clears
 * every child and rebuilds the whole layout from the style and the current text, cost and icon
 * fields, so the setters can be called in any order. A null style at construction is replaced by
 * the default quest-button style.
 */
package mobi.sr.game.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.utils.Align;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.AdaptiveLabel;

public class SRIconButton extends SRButton {
    /**
     * Text is split on this single space and only the first two parts are used, so "Buy now
     * please" shows "Buy" over "now".
     */
    String DELIMITER = " ";
    private final Icon icon;
    private final SRIconButtonStyle style;
    private String topLine;
    private String bottomLine;
    /**
     * The value -1 means no cost, and hasCost tests for it, so a real cost of -1 cannot be
     * displayed.
     */
    private int cost = -1;

    public static enum Icon {

        DOLLAR,
        QUIT;

        private Icon() {
        }

    }

    /**
     * A non-static inner class, so it can only be created through an existing SRIconButton. The
     * default set here uses quest-button patches and font sizes 50, 30 and 20.
     */
    public class SRIconButtonStyle {

        public Image icon;
        public NinePatchDrawable up;
        public NinePatchDrawable down;
        public NinePatchDrawable disabled;
        public int fontSize;
        public int topLineFontSize;
        public int bottomLineFontSize;

        public SRIconButtonStyle() {
            TextureAtlas atlas = SRGame.getInstance().getAtlasCommon();
            up = new NinePatchDrawable(atlas.createPatch("quest_button_active"));
            down = new NinePatchDrawable(atlas.createPatch("quest_button_down"));
            disabled = new NinePatchDrawable(atlas.createPatch("quest_button_inactive"));
            fontSize = 50;
            topLineFontSize = 30;
            bottomLineFontSize = 20;
        }

    }

    private SRIconButton(Icon icon, SRIconButtonStyle style) {
        super();
        // repack writes drawables into getStyle(), so a fresh ButtonStyle is set before the first
        // repack.
        setStyle(new ButtonStyle());
        this.icon = icon;
        this.style = style != null ? style : new SRIconButtonStyle();
        repack();
    }

    public static SRIconButton getInstance(Icon icon) {
        return new SRIconButton(icon, null);
    }

    public static SRIconButton getInstance(Icon icon, SRIconButtonStyle style) {
        return new SRIconButton(icon, style);
    }

    public SRIconButton setText(String text) {
        // bottomLine is assigned only when a second part exists, so it keeps any earlier value
        // otherwise.
        final String[] split = text.split(DELIMITER);
        topLine = split[0];
        if (split.length > 1) {
            bottomLine = split[1];
        }
        repack();
        return this;
    }

    public SRIconButton setCost(int cost) {
        this.cost = cost;
        repack();
        return this;
    }

    private void repack() {
        clearChildren();
        getStyle().up = style.up;
        getStyle().down = style.down;
        getStyle().disabled = style.disabled;

        final int fontSize = style.fontSize;
        final int topFontSize = style.topLineFontSize;
        final int bottomFontSize = style.bottomLineFontSize;

        final AdaptiveLabel topTextLabel = AdaptiveLabel.newInstance(topLine, SRGame.getInstance().getFontCenturyGothicRegular(), Color.valueOf("EDF6FC"), topFontSize);
        topTextLabel.setAlignment(Align.top);
        final AdaptiveLabel bottomTextLabel = AdaptiveLabel.newInstance(bottomLine, SRGame.getInstance().getFontCenturyGothicRegular(), Color.valueOf("EDF6FC"), bottomFontSize);
        bottomTextLabel.setAlignment(Align.top);

        Table escapeText = new Table();
        escapeText.defaults().left().expandX();
        escapeText.add(topTextLabel);
        if (bottomLine != null) {
            escapeText.row();
            escapeText.add(bottomTextLabel);
        }

        final float iconSize = escapeText.getPrefHeight() - 7;
        Image image = null;
        AdaptiveLabel costLabel = null;
        switch (icon) {
            case DOLLAR:
                image = new Image(SRGame.getInstance().getAtlasCommon().findRegion("icon_dollar_active"));
                // The cost text and the top line both turn green for the dollar icon. The cost
                // label is square, sized like the icon.
                costLabel = AdaptiveLabel.newInstance(cost +"", SRGame.getInstance().getFontCenturyGothicRegular(), Color.valueOf("C4FB9F"), fontSize);
                costLabel.setSize(iconSize, iconSize);
                topTextLabel.getStyle().fontColor = Color.valueOf("C4FB9F");
                break;
            case QUIT:
                image = new Image(SRGame.getInstance().getAtlasCommon().findRegion("icon_quit"));
                image.setColor(Color.valueOf("9db4e7"));
                break;
        }

        Table leftSide = new Table();

        leftSide.add(image).size(iconSize).bottom();
        // The cost label is added only when a cost has been set.
        if(hasCost()){
            leftSide.add(costLabel).height(iconSize).growX().bottom();
        }
        
        Table content = new Table();
        // The content fills the button with 50 units of padding. The empty middle cell expands,
        // pushing the icon to the left edge and the text to the right.
        content.pad(50);
        content.add(leftSide).left().padRight(5);
        content.add().expand();
        content.add(escapeText).grow();

        content.setFillParent(true);
        addActor(content);
    }
    
    private boolean hasCost(){
        return cost != -1;
    }

}
