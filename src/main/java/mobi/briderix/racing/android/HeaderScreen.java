/*
 * Base group that owns a left-aligned, size-22 title label in the medium font, added as a child at
 * construction with empty text.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Align;
import mobi.briderix.racing.android.AdaptiveLabel.AdaptiveLabelStyle;

public abstract class HeaderScreen extends BaseGroup {
    public TextFormatter titleIcon;
    public final AdaptiveLabel titleLabel;

    public HeaderScreen() {
        AdaptiveLabelStyle titleStyle = new AdaptiveLabelStyle();
        titleStyle.fontSize = 22;
        titleStyle.fontColor = Colors.colorRefD7EFFCAlt2;
        titleStyle.font = GameApp.getInstance().getUbuntuMediumFont();

        titleLabel = AdaptiveLabel.createEmptyWithStyle(titleStyle);
        titleLabel.setAlignment(Align.left);

        addActor(titleLabel);
    }

    /**
     * Returns its argument unchanged; subclasses may override it to handle the back press
     * differently.
     */
    public boolean handleBack(boolean backPressed) {
        return backPressed;
    }
}
