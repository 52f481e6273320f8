/*
 * A header row 375 wide, using the Ubuntu medium font at size 19, with the icon padded 30 on the
 * left and not expanding.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

public class TitleLabel2 extends TitledIconRow {

    public TitleLabel2(final TextureAtlas atlas, final Button.ButtonStyle style, final String title, final String icon) {
        super(atlas, style, title, icon);
        setWidth(375);
        getLabel().getStyle().fontSize = 19f;
        getLabel().getStyle().font = GameApp.getInstance().getUbuntuMediumFont();
        // Setting the style back makes the label apply the font and size just changed on it.
        getLabel().setStyle(getLabel().getStyle());
        getIconCell().padLeft(30).expand(false, false);
    }

    public static TitleLabel2 createTitle(final TextureAtlas atlas, final String res, final String icon) {
        // The title is the localized string for res, in upper case.
        final Button.ButtonStyle style = HeaderButtonStyle.create(false);
        return new TitleLabel2(atlas, style, StringUtils.getUpperCaseString(GameApp.getInstance(), res), icon);
    }
}
