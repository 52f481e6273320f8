/*
 * Makes a menu button with a wrapping label in the lower left corner, built per menu item from the
 * Gai atlas. createButton looks up three images named after the item's key and uses the item's
 * upper-cased localized text as the label. setDisabled also recolors the label, so the text dims
 * along with the button.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.scenes.scene2d.ui.Button;

public class GaiMenuButton extends SoundButtonContainer {

    public static final Color normalColor = Colors.colorD7EFFC;
    /**
     * Label color while disabled; normalColor returns when the button is enabled again.
     */
    public static final Color disabledColor = Color.valueOf("8594AA");

    public AdaptiveLabel label;

    public GaiMenuButton(final Button.ButtonStyle buttonStyle, final String labelText) {
        super(buttonStyle);
        getContent().pad(30.0f);
        label = AdaptiveLabel.createColored(labelText,
                GameApp.getInstance().getUbuntuCondensedFont(), normalColor, 36.0f);
        label.setWrap(true);
        label.setAlignment(Align.left | Align.bottom);
        add(label).grow();
    }

    public static GaiMenuButton createButton(final MenuItem2 menuItem) {
        TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/Gai.pack");
        Button.ButtonStyle buttonStyle = new Button.ButtonStyle();
        // For REGISTER_CAR this looks up register_car_up, register_car_down and
        // register_car_disabled.
        TextureAtlas.AtlasRegion upRegion = atlas.findRegion(menuItem.getKey() + "_up");
        buttonStyle.up = new TextureRegionDrawable(upRegion);
        TextureAtlas.AtlasRegion downRegion = atlas.findRegion(menuItem.getKey() + "_down");
        buttonStyle.down = new TextureRegionDrawable(downRegion);
        TextureAtlas.AtlasRegion disabledRegion = atlas.findRegion(menuItem.getKey() + "_disabled");
        buttonStyle.disabled = new TextureRegionDrawable(disabledRegion);
        return new GaiMenuButton(buttonStyle, menuItem.localizedLabel());
    }

    @Override
    public void setDisabled(boolean value) {
        super.setDisabled(value);
        // The color is set after the base call, so the label follows every disabled-state change
        // made through this method.
        label.getStyle().fontColor = (value ? disabledColor : normalColor);
    }

    /**
     * Each item pairs the key that names its atlas images with the key of its localized label.
     */
    public enum MenuItem2 {
        REGISTER_CAR("register_car", "L_GAI_MENU_REGISTRATION"),
        BUY_NUMBER("buy_number", "L_GAI_MENU_NUMBER_SHOP"),
        EXCHANGE_NUMBER("exchange_number", "L_GAI_MENU_SWAP_NUMBERS");

        public final String key;
        public final String labelKey;

        MenuItem2(String key, String labelKey) {
            this.key = key;
            this.labelKey = labelKey;
        }

        /**
         * Returns a new array of the three items each time, in declaration order.
         */
        public static MenuItem2[] all() {
            return new MenuItem2[] { REGISTER_CAR, BUY_NUMBER, EXCHANGE_NUMBER };
        }

        public String localizedLabel() {
            // Looks up the label key in the game's strings and upper-cases the text.
            return StringUtils.getUpperCaseString(GameApp.getInstance(), labelKey);
        }

        public String getKey() {
            return key;
        }
    }

}
