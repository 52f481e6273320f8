/*
 * Builds a table row with a toggle switch followed by a localized label, spaced 26 units apart.
 * Each toggle change is forwarded as the switch's checked state.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class ProfileFlipRow extends Table {

    public final AdaptiveLabel label;
    public final ToggleButton2 switcher;

    public ProfileFlipRow(boolean selected, SkinAccess skin) {
        super();

        this.label = AdaptiveLabel.createColored(skin.getString("L_PROFILE_MENU_FLIP_SWITCHERS"),
                GameApp.getInstance().getUbuntuMediumFont(), skin.getColor("D7EFFC"), 26.0F);

        this.switcher = new ToggleButton2(selected, ToggleButton2.createStyle(skin));

        add(switcher);
        add(label).spaceLeft(26.0F);
    }

    public void setChangeListener(final Callbacks.ValueCallback<Boolean> callback) {
        // The callback gets the switcher's checked value at the moment its listener fires.
        switcher.setListener(actor -> callback.invoke(actor.isChecked()));
    }
}
