/*
 * Button holding the ranking icon from the common atlas, enlarged to 1.25 around its centre,
 * tinted by state with separate up, over and checked colours.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;

public class RankingButton extends SoundButtonContainer {

    public RankingButton(SkinAccess skin) {
        super(UiButtons.createDefaultButtonStyle());
        Image icon = new Image(skin.getDrawable("atlas/Common.pack", "ranking_icon"));
        icon.setOrigin(Align.center);
        icon.setScale(1.25f);
        setContent(icon);
        TintableStyle style = new TintableStyle()
                .setUpColor(Colors.color151B31)
                .setOverColor(Colors.color82BBDAAlt2)
                .setCheckedColor(Colors.color7D9DBA);
        setPayload(style);
    }

}
