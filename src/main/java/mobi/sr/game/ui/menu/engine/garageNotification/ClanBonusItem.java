/*
 * Builds the clan bonus notification button, skinned with the blue notification images from the
 * common atlas. It shows a large "UP" prompt beside the localized clan bonus caption in upper
 * case. The static factory creates the style and passes it to the protected constructor, which
 * places the two labels in adjacent cells.
 */
package mobi.sr.game.ui.menu.engine.garageNotification;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import mobi.sr.game.ColorSchema;
import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Button;

public class ClanBonusItem extends GarageNotificationItem {

    /**
     * Field initializers run after super(style) returns but before the constructor body, so both
     * labels already exist when the constructor adds them.
     */
    protected AdaptiveLabel promptLabel = AdaptiveLabel.newInstance(
            "UP",
            SRGame.getInstance().getFontSairaExtraCondencedRegular(),
            ColorSchema.GARAGE_NOTIFICATION_WHITE,
            90.0f);

    private AdaptiveLabel label = AdaptiveLabel.newInstance(
            SRGame.getInstance()
                    .getString("L_MAIN_MENU_NOTIFICATION_CLAN_BONUS")
                    .toUpperCase(),
            SRGame.getInstance().getFontCenturyGothicRegular(),
            ColorSchema.GARAGE_NOTIFICATION_WHITE,
            21.0f);

    /**
     * Apart from the caption text and size, only the two region names differ from the engine item.
     * Everything else about the button is identical.
     */
    public static ClanBonusItem newInstance() {
        TextureAtlas atlasCommon = SRGame.getInstance().getAtlasCommon();
        Button.ButtonStyle buttonStyle = new Button.ButtonStyle();
        buttonStyle.up = new TextureRegionDrawable(
                atlasCommon.findRegion("notification_button_up_blue"));
        buttonStyle.down = new TextureRegionDrawable(
                atlasCommon.findRegion("notification_button_down_blue"));
        return new ClanBonusItem(buttonStyle);
    }

    protected ClanBonusItem(Button.ButtonStyle style) {
        super(style);

        // The prompt cell is fixed at 75 by 75 with left and bottom padding and aligned left. The
        // caption cell grows to take the remaining width.
        add(promptLabel)
                .width(75f)
                .height(75f)
                .padLeft(15f)
                .padBottom(5f)
                .grow()
                .left();
        add(label).grow();
    }
}
