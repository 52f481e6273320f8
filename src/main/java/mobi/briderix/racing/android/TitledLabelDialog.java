/*
 * A keyed item whose content is a centred title label; the title text is upper-cased and drawn in
 * the same blue used as the style's up colour. buildLayout then sets a tint style whose disabled
 * and over colours are white.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.utils.Align;

public class TitledLabelDialog extends KeyedItem {

    public final AdaptiveLabel titleLabel;

    public TitledLabelDialog(String title, String buttonText, Button.ButtonStyle buttonStyle) {
        super(buttonText, buttonStyle);

        titleLabel = createTitle(title);
        setContent(titleLabel);

        buildLayout();
    }

    public AdaptiveLabel createTitle(String key) {
        // Upper-cases the text with the locale-aware helper before building the label.
        AdaptiveLabel titleLabel = AdaptiveLabel.createColored(StringUtils.toUpperCaseLocale(key), GameApp.getInstance().getUbuntuMediumFont(), Colors.color6C90C5, 45.0f);

        titleLabel.setAlignment(Align.center);

        return titleLabel;
    }

    public void buildLayout() {
        TintableStyle style = new TintableStyle().setUpColor(Colors.color6C90C5);
        Color color = Colors.colorFFFFFF;
        setPayload(style.setDisabledColor(color).setOverColor(color));
    }
}
