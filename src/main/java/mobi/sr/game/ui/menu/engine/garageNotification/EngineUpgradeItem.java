/*
 * Builds the engine upgrade notification button from the plain, non-blue notification images. It
 * puts an "UP" prompt next to the localized engine caption, converted to upper case. The factory
 * assembles the up and down drawables, and the protected constructor adds the prompt cell followed
 * by the caption cell.
 */
package mobi.sr.game.ui.menu.engine.garageNotification;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import mobi.sr.game.ColorSchema;
import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Button;

public class EngineUpgradeItem extends GarageNotificationItem {

    protected AdaptiveLabel promptLabel = AdaptiveLabel.newInstance(
            "UP",
            SRGame.getInstance().getFontSairaExtraCondencedRegular(),
            ColorSchema.GARAGE_NOTIFICATION_WHITE,
            90.0f);

    /**
     * The caption's fourth argument is 25, against 21 for the clan bonus caption. The other label
     * settings match.
     */
    private AdaptiveLabel label = AdaptiveLabel.newInstance(
            SRGame.getInstance()
                    .getString("L_MAIN_MENU_NOTIFICATION_ENGINE")
                    .toUpperCase(),
            SRGame.getInstance().getFontCenturyGothicRegular(),
            ColorSchema.GARAGE_NOTIFICATION_WHITE,
            25.0f);

    /**
     * Each call builds a new style and new drawables from regions looked up by name in the shared
     * common atlas.
     */
    public static EngineUpgradeItem newInstance() {
        TextureAtlas atlasCommon = SRGame.getInstance().getAtlasCommon();
        Button.ButtonStyle buttonStyle = new Button.ButtonStyle();
        buttonStyle.up = new TextureRegionDrawable(
                atlasCommon.findRegion("notification_button_up"));
        buttonStyle.down = new TextureRegionDrawable(
                atlasCommon.findRegion("notification_button_down"));
        return new EngineUpgradeItem(buttonStyle);
    }

    protected EngineUpgradeItem(Button.ButtonStyle style) {
        super(style);

        // The cell order sets the horizontal order inside the button: prompt first, then caption.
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
