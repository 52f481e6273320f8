/*
 * Builds a settings panel that stacks seven titled sections, each built from one
 * ScreenDependencies bundle. The bundle holds the app, its settings and the label, button and
 * toggle styles prepared in the constructor. Sections appear top to bottom in the order of items,
 * and update forwards the call to each of them in that order.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TiledDrawable;
import com.badlogic.gdx.utils.Array;

public class OptionsPanel extends Table {
    public final Array<TitledTable> items;

    public OptionsPanel() {
        setBackground(new RoundedColorDrawable(Colors.color1E2D57Alt));
        GameApp app = GameApp.getInstance();
        GameSettings settings = app.getSettings();

        AdaptiveLabel.AdaptiveLabelStyle labelStyle = new AdaptiveLabel.AdaptiveLabelStyle(app.getUbuntuRegularFont(),
                Colors.colorRefAlt4, 30);
        // These up and down patches are shared by the labeled button style, and upDrawable also
        // feeds textStyle.
        NinePatchDrawable upDrawable = new NinePatchDrawable(app.getAtlas("atlas/Garage.pack").createPatch("option_item_bg_up"));
        NinePatchDrawable downDrawable = new NinePatchDrawable(app.getAtlas("atlas/Garage.pack").createPatch("option_item_bg_down"));
        NinePatchDrawable disabledDrawable = new NinePatchDrawable(app.getAtlas("atlas/UIElements.pack").createPatch("button_disabled_bg_no_pad"));
        TiledDrawable strokeDrawable = new TiledDrawable(app.getAtlas("atlas/UIElements.pack").findRegion("button_stroke"));

        // The disabled look layers the disabled background under a tiled button stroke inset by 4
        // on every side.
        DrawableGroup drawableGroup = new DrawableGroup(new Drawable[]{
                disabledDrawable,
                new PaddedDrawable(strokeDrawable).setAllPadding(4, 4, 4, 4)});

        LabeledButton.LabeledButtonStyle style = new LabeledButton.LabeledButtonStyle(
                labelStyle,
                upDrawable,
                downDrawable,
                drawableGroup);
        ViewModule.ViewModuleBuilder textStyle = new ViewModule.ViewModuleBuilder(labelStyle, upDrawable);
        TextureRegionDrawable onDrawable = new TextureRegionDrawable(app.getAtlas("atlas/Common.pack").findRegion("on"));
        TextureRegionDrawable offDrawable = new TextureRegionDrawable(app.getAtlas("atlas/Common.pack").findRegion("off"));
        // Toggles reuse textStyle, so their label and background match plain text rows, with on
        // and off images taken from the common atlas.
        ToggleRow2.ToggleStyle toggleStyle = new ToggleRow2.ToggleStyle(textStyle, onDrawable, offDrawable);
        // Every section receives this same bundle, so the styles built above are shared rather
        // than rebuilt for each section.
        ScreenDependencies dependencies = new ScreenDependencies(app, settings, toggleStyle, textStyle, style);

        // This order is the on-screen order, because the loop below adds one section per row.
        items = Array.with(
                new ProfileAudioMenu(dependencies),
                new GraphicsSettingsMenu(dependencies),
                new ProfileGameMenu(dependencies),
                new NotificationSettingsPanel(dependencies),
                new PushNotificationsMenu(dependencies),
                new ProfileMenuPage(dependencies),
                new AccountMenu(dependencies)
                );

        for (TitledTable item : items) {
            // Each section fills the width, gets 15 units of padding on every side and ends its
            // own row.
            add(item).growX().pad(15).row();
        }
        padBottom(35f);
    }

    /**
     * Works only on the fixed list built in the constructor; sections are never added or removed
     * afterwards.
     */
    public void update() {
        for (TitledTable item : items) {
            item.update();
        }
    }
}
