/*
 * Supplies label, tooltip and hint-button styles, each built on its first request and cached in a
 * public field. Every later call returns the same object, so a change made to a returned style is
 * seen by all other callers. A field assigned before its getter first runs is returned as it
 * stands.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Button;

import com.badlogic.gdx.graphics.Color;

public class StyleProvider extends NamedObjectRegistry {
    public Button.ButtonStyle hintButtonStyle;
    public AdaptiveLabel.AdaptiveLabelStyle titleStyle;
    public AdaptiveLabel.AdaptiveLabelStyle bigTitleStyle;
    public AdaptiveLabel.AdaptiveLabelStyle whiteTitleStyle;
    public StyledLabel.Options tooltipStyle;

    public StyleProvider(SkinAccess uiSkin) {
        super(uiSkin);
    }

    public Button.ButtonStyle getHintButtonStyle() {
        if (this.hintButtonStyle == null) {
            // Anonymous subclass whose instance initializer fills the up and down drawables from
            // the UIElements atlas. StyleProvider.this reaches the enclosing provider's
            // getDrawable.
            this.hintButtonStyle = new Button.ButtonStyle() {
                {
                    this.up = StyleProvider.this.getDrawable("atlas/UIElements.pack", "hint_button_up");
                    this.down = StyleProvider.this.getDrawable("atlas/UIElements.pack", "hint_button_down");
                }
            };
        }
        return this.hintButtonStyle;
    }

    public StyledLabel.Options getTooltipStyle() {
        if (this.tooltipStyle != null) {
            return this.tooltipStyle;
        }
        // The tooltip draws white text at size 18 on a tinted white_bg drawable with colorE26139
        // as its color. It is padded 16 on the left and right and 5 on the top and bottom.
        this.tooltipStyle = new StyledLabel.Options();
        this.tooltipStyle.style = new AdaptiveLabel.AdaptiveLabelStyle();
        this.tooltipStyle.style.fontSize = 18.0f;
        this.tooltipStyle.style.font = GameApp.getInstance().getUbuntuMediumFont();
        this.tooltipStyle.style.fontColor = Color.WHITE;
        this.tooltipStyle.background = getTintedDrawable("atlas/Achievements.pack", "white_bg");
        this.tooltipStyle.color = Colors.colorE26139;
        this.tooltipStyle.padRight = 16.0f;
        this.tooltipStyle.padLeft = 16.0f;
        this.tooltipStyle.padBottom = 5.0f;
        this.tooltipStyle.padTop = 5.0f;
        return this.tooltipStyle;
    }

    /**
     * Matches getTitleStyle except that the font color is white.
     */
    public AdaptiveLabel.AdaptiveLabelStyle getWhiteTitleStyle() {
        if (this.whiteTitleStyle != null) {
            return this.whiteTitleStyle;
        }
        this.whiteTitleStyle = new AdaptiveLabel.AdaptiveLabelStyle();
        this.whiteTitleStyle.font = GameApp.getInstance().getUbuntuMediumFont();
        this.whiteTitleStyle.fontSize = 26.0f;
        this.whiteTitleStyle.fontColor = Color.WHITE;
        return this.whiteTitleStyle;
    }

    /**
     * The bold font at size 44 sets this apart from the title style, which shares the colorD7EFFC
     * color but uses the medium font at size 26.
     */
    public AdaptiveLabel.AdaptiveLabelStyle getBigTitleStyle() {
        if (this.bigTitleStyle != null) {
            return this.bigTitleStyle;
        }
        this.bigTitleStyle = new AdaptiveLabel.AdaptiveLabelStyle();
        this.bigTitleStyle.font = GameApp.getInstance().getUbuntuBoldFont();
        this.bigTitleStyle.fontSize = 44.0f;
        this.bigTitleStyle.fontColor = Colors.colorD7EFFC;
        return this.bigTitleStyle;
    }

    public AdaptiveLabel.AdaptiveLabelStyle getTitleStyle() {
        if (this.titleStyle != null) {
            return this.titleStyle;
        }
        this.titleStyle = new AdaptiveLabel.AdaptiveLabelStyle();
        this.titleStyle.font = GameApp.getInstance().getUbuntuMediumFont();
        this.titleStyle.fontSize = 26.0f;
        this.titleStyle.fontColor = Colors.colorD7EFFC;
        return this.titleStyle;
    }
}
