/*
 * Static factories that build libGDX button styles and ready-made buttons from the atlases,
 * nine-patches, fonts and rounded colour drawables that GameApp provides. Most container factories
 * follow the same order: build a style, wrap it with SoundButtonContainer.create, set the content
 * actor, then attach a TintableStyle payload that holds the content colour for each state.
 * Disabled looks are usually a DrawableGroup of a background plus a tiled stroke inside a
 * PaddedDrawable. Every call creates new drawables and styles, so no two buttons share a style
 * object. Most factories need GameApp.getInstance() and its atlases to be loaded before they are
 * called.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TiledDrawable;
import com.badlogic.gdx.utils.Align;

public class UiButtons {

    /**
     * Uses a font size of 32, the same result as calling the two-argument overload with 32.
     */
    public static Buttons createFlatOrangeButton(String text) {
        return Buttons.create(text, createOrangeButtonStyle(32));
    }

    public static Buttons createFlatOrangeButton(String text, final int fontSize) {
        return Buttons.create(text, createOrangeButtonStyle(fontSize));
    }

    /**
     * Up and down states are nine-patches. The disabled state layers the disabled background with
     * a tiled stroke padded 8 at the bottom and 4 on each side. Font colours are set separately
     * for the normal, pressed and disabled states.
     */
    public static Buttons.ButtonStyle createOrangeButtonStyle(final int fontSize) {
        TextureAtlas uiElements = GameApp.getInstance().getUiElementsAtlas();
        Buttons.ButtonStyle buttonStyle = new Buttons.ButtonStyle();
        buttonStyle.up = new NinePatchDrawable(uiElements.createPatch("button_up"));
        buttonStyle.down = new NinePatchDrawable(uiElements.createPatch("button_down"));

        NinePatchDrawable disabledBg = new NinePatchDrawable(uiElements.createPatch("button_disabled_bg"));
        TiledDrawable stroke = new TiledDrawable(uiElements.findRegion("button_stroke"));
        PaddedDrawable paddedStroke = new PaddedDrawable(stroke).setBottom(8f).setLeft(4f).setRight(4f);
        buttonStyle.disabled = new DrawableGroup(new Drawable[]{disabledBg, paddedStroke});

        buttonStyle.font = GameApp.getInstance().getUbuntuRegularFont();
        buttonStyle.fontSize = fontSize;
        buttonStyle.fontColor = Colors.color252424;
        buttonStyle.downFontColor = Colors.colorD7EFFC;
        buttonStyle.disabledFontColor = Colors.color7D9DBA;
        return buttonStyle;
    }

    /**
     * The callback receives the content group before the payload is set, so the caller fills the
     * button's content. The style and tint colours are the same as in createIconButton.
     */
    public static SoundButtonContainer createConfiguredDialogButton(Callbacks.ValueCallback<StatefulGroup> callback) {
        SoundButtonContainer container = SoundButtonContainer.create(createDefaultButtonStyle());
        callback.invoke(container.getContent());
        container.setPayload(new TintableStyle()
                .setUpColor(Colors.color151B31)
                .setOverColor(Colors.color82BBDAAlt2)
                .setCheckedColor(Colors.color7D9DBA));
        return container;
    }

    /**
     * The fixed "BAN" label uses the medium font at size 23 in the same red as the tint's up
     * colour. The tint turns lighter red on over.
     */
    public static SoundButtonContainer createBanButton() {
        Button.ButtonStyle buttonStyle = new Button.ButtonStyle();
        buttonStyle.up = new NinePatchDrawable(GameApp.getInstance().getCommonAtlas().createPatch("button_ban_bg_up"));
        buttonStyle.down = new NinePatchDrawable(GameApp.getInstance().getCommonAtlas().createPatch("button_ban_bg_down"));
        SoundButtonContainer result = SoundButtonContainer.create(buttonStyle);
        AdaptiveLabel label = AdaptiveLabel.createColored("BAN",
                GameApp.getInstance().getUbuntuMediumFont(),
                Colors.colorE55B52,
                23);
        result.setContent(label);
        result.setPayload(new TintableStyle()
                .setUpColor(Colors.colorE55B52)
                .setOverColor(Colors.colorFC7C73));
        return result;
    }

    /**
     * Same look as createBanButton, but with caller text that is centred and wrapped. grow() lets
     * the label take the container's space, so wrapping has a width to break lines against.
     */
    public static SoundButtonContainer createWrappedBanButton(String text) {
        Button.ButtonStyle buttonStyle = new Button.ButtonStyle();
        buttonStyle.up = new NinePatchDrawable(GameApp.getInstance().getCommonAtlas().createPatch("button_ban_bg_up"));
        buttonStyle.down = new NinePatchDrawable(GameApp.getInstance().getCommonAtlas().createPatch("button_ban_bg_down"));
        SoundButtonContainer result = SoundButtonContainer.create(buttonStyle);
        AdaptiveLabel label = AdaptiveLabel.createColored(text,
                GameApp.getInstance().getUbuntuMediumFont(),
                Colors.colorE55B52,
                23);
        label.setAlignment(Align.center);
        label.setWrap(true);
        result.setContent(label).grow();
        result.setPayload(new TintableStyle()
                .setUpColor(Colors.colorE55B52)
                .setOverColor(Colors.colorFC7C73));
        return result;
    }

    /**
     * A style with no drawables, and no content or payload. Callers add whatever they need.
     */
    public static SoundButtonContainer createEmptyButton() {
        return SoundButtonContainer.create(new Button.ButtonStyle());
    }

    /**
     * Up is dark and rounded, while down and checked are light and rounded, all with radius 3. The
     * disabled state layers the dark background with an unpadded stroke. The tint reverses the
     * icon's colours: light when up, dark when over or disabled, and a muted blue when checked.
     */
    public static SoundButtonContainer createFilterButton() {
        final TextureAtlas atlas = GameApp.getInstance().getUiElementsAtlas();
        final TextureAtlas sharedAtlas = GameApp.getInstance().getAtlas("atlas/Common.pack");
        Image filterIcon = new Image(sharedAtlas.findRegion("filter_icon"));
        ShaderDrawable bg = RoundedColorDrawable.createUniform(Colors.color283A63, 3f);
        TiledDrawable stroke = new TiledDrawable(atlas.findRegion("button_stroke"));
        PaddedDrawable paddedStroke = new PaddedDrawable(stroke);
        DrawableGroup disabled = new DrawableGroup(new Drawable[]{bg, paddedStroke});
        Button.ButtonStyle style = new Button.ButtonStyle();
        style.down = RoundedColorDrawable.createUniform(Colors.colorD7EFFC, 3f);
        style.up = RoundedColorDrawable.createUniform(Colors.color283A63, 3f);
        style.checked = RoundedColorDrawable.createUniform(Colors.colorD7EFFC, 3f);
        style.disabled = disabled;
        SoundButtonContainer container = SoundButtonContainer.create(style);
        container.setContent(filterIcon);
        container.setPayload(new TintableStyle().setUpColor(Colors.colorD7EFFC)
                .setOverColor(Colors.color151B31).setCheckedColor(Colors.color667B9B)
                .setDisabledColor(Colors.color151B31));
        return container;
    }

    /**
     * Info and settings buttons differ only in the icon region they pass to createIconButton.
     */
    public static SoundButtonContainer createInfoButton() {
        TextureAtlas atlas = GameApp.getInstance().getCommonAtlas();
        Image image = new Image(atlas.findRegion("info_button_icon_up"));
        return createIconButton(image);
    }

    /**
     * Uses the orange round style. The content stays white when up and over, and turns grey-blue
     * when checked.
     */
    public static SoundButtonContainer createActorButton(Actor actor) {
        SoundButtonContainer container = SoundButtonContainer.create(createRoundButtonStyle());
        container.setContent(actor);
        container.setPayload(new TintableStyle()
                .setUpColor(Colors.colorFFFFFF)
                .setOverColor(Colors.colorFFFFFF)
                .setCheckedColor(Colors.colorA5ABB9));
        return container;
    }

    /**
     * Up, down and disabled are solid rounded fills with radius 7; no checked drawable is set.
     */
    public static Button.ButtonStyle createRoundButtonStyle() {
        Button.ButtonStyle style = new Button.ButtonStyle();
        style.up = RoundedColorDrawable.createUniform(Colors.colorE26139, 7f);
        style.down = RoundedColorDrawable.createUniform(Colors.colorFF8553, 7f);
        style.disabled = RoundedColorDrawable.createUniform(Colors.color95554E, 7f);
        return style;
    }

    /**
     * Up and down use the small round textures from the race atlas, and setAll then applies the
     * report icon to the style.
     */
    public static IconButton.IconButtonStyle createSmallRoundButtonStyle() {
        IconButton.IconButtonStyle buttonStyle = new IconButton.IconButtonStyle();
        final TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/Race.pack");
        buttonStyle.up = new TextureRegionDrawable(atlas.findRegion("small_round_button_up"));
        buttonStyle.down = new TextureRegionDrawable(atlas.findRegion("small_round_button_down"));
        buttonStyle.setAll(new TextureRegionDrawable(atlas.findRegion("report_icon")));
        return buttonStyle;
    }

    public static SoundButtonContainer createSettingsButton() {
        TextureAtlas atlas = GameApp.getInstance().getCommonAtlas();
        Image image = new Image(atlas.findRegion("settings_button_icon_up"));
        return createIconButton(image);
    }

    /**
     * Uses take-apart nine-patches for up and down. The disabled state uses the same stroke
     * layering and padding as the orange button, over its own disabled background.
     */
    public static Button.ButtonStyle createTakeApartButtonStyle() {
        final TextureAtlas atlas = GameApp.getInstance().getUiElementsAtlas();
        final NinePatchDrawable disabledBg = new NinePatchDrawable(atlas.createPatch("take_apart_disabled"));
        final TiledDrawable stroke = new TiledDrawable(atlas.findRegion("button_stroke"));
        final PaddedDrawable paddedStroke = new PaddedDrawable(stroke).setLeft(4f).setRight(4f).setBottom(8f);
        final DrawableGroup disabled = new DrawableGroup(new Drawable[]{disabledBg, paddedStroke});
        Button.ButtonStyle style = new Button.ButtonStyle();
        style.up = new NinePatchDrawable(atlas.createPatch("take_apart_up"));
        style.down = new NinePatchDrawable(atlas.createPatch("take_apart_down"));
        style.disabled = disabled;
        return style;
    }

    /**
     * Returns a button with no content or payload. Its disabled stroke is padded 4 on all sides
     * over the no-padding background. createTransparentActorButton builds on this and adds content
     * and tint.
     */
    public static SoundButtonContainer createTransparentButton() {
        Button.ButtonStyle style = new Button.ButtonStyle();
        final NinePatchDrawable disabledBg = new NinePatchDrawable(GameApp.getInstance().
                getUiElementsAtlas().createPatch("button_disabled_bg_no_pad"));
        final TiledDrawable stroke = new TiledDrawable(GameApp.getInstance().
                getUiElementsAtlas().findRegion("button_stroke"));

        final PaddedDrawable paddedStroke = new PaddedDrawable(stroke).setAllPadding(4f, 4f, 4f, 4f);
        final DrawableGroup disabled = new DrawableGroup(new Drawable[]{disabledBg, paddedStroke});
        style.up = new NinePatchDrawable(GameApp.getInstance().getCommonAtlas().
                createPatch("transparent_button_up"));
        style.down = new NinePatchDrawable(GameApp.getInstance().getCommonAtlas().
                createPatch("transparent_button_down"));
        style.disabled = disabled;
        return SoundButtonContainer.create(style);
    }

    /**
     * The content stays light when up and over, and turns muted blue when checked.
     */
    public static SoundButtonContainer createTransparentActorButton(Actor content) {
        SoundButtonContainer result = createTransparentButton();
        result.setContent(content);
        result.setPayload(new TintableStyle()
                .setUpColor(Colors.colorD7EFFC)
                .setOverColor(Colors.colorD7EFFC)
                .setCheckedColor(Colors.color7D9DBA));
        return result;
    }

    /**
     * Uses the default style, with a dark tint when up, light blue on over and muted blue when
     * checked. createConfiguredDialogButton uses the same values.
     */
    public static SoundButtonContainer createIconButton(Actor content) {
        SoundButtonContainer container = SoundButtonContainer.create(createDefaultButtonStyle());
        container.setContent(content);
        container.setPayload(new TintableStyle()
                .setUpColor(Colors.color151B31)
                .setOverColor(Colors.color82BBDAAlt2)
                .setCheckedColor(Colors.color7D9DBA));
        return container;
    }

    /**
     * Up is a light fill and down is a white fill, both with radius 4. The disabled state is the
     * same layered background and stroke, padded 4 on all sides, that createTransparentButton
     * uses.
     */
    public static Button.ButtonStyle createDefaultButtonStyle() {
        Button.ButtonStyle result = new Button.ButtonStyle();
        NinePatchDrawable disabledBg = new NinePatchDrawable(GameApp.getInstance().getUiElementsAtlas()
                .createPatch("button_disabled_bg_no_pad"));
        TiledDrawable stroke = new TiledDrawable(GameApp.getInstance().
                getUiElementsAtlas().findRegion("button_stroke"));
        PaddedDrawable paddedStroke = new PaddedDrawable(stroke).setAllPadding(4f, 4f, 4f, 4f);
        DrawableGroup disabled = new DrawableGroup(new Drawable[]{disabledBg, paddedStroke});
        result.up = RoundedColorDrawable.createUniform(Colors.colorD7EFFC, 4f);
        result.down = RoundedColorDrawable.createUniform(Colors.colorFFFFFF, 4f);
        result.disabled = disabled;
        return result;
    }

    /**
     * The disabled background uses radius 4, while the up, down and checked fills use radius 3.
     * The tint colours match createFilterButton. The caller's initial checked state is applied
     * only after the content and payload are set.
     */
    public static SoundButtonContainer createCheckableButton(Actor actor, boolean checked) {
        final TextureAtlas atlas = GameApp.getInstance().getUiElementsAtlas();
        ShaderDrawable bg = RoundedColorDrawable.createUniform(Colors.color283A63, 4f);
        TiledDrawable stroke = new TiledDrawable(atlas.findRegion("button_stroke"));
        PaddedDrawable paddedStroke = new PaddedDrawable(stroke);
        DrawableGroup disabled = new DrawableGroup(new Drawable[]{bg, paddedStroke});
        Button.ButtonStyle style = new Button.ButtonStyle();
        style.checked = RoundedColorDrawable.createUniform(Colors.colorD7EFFC, 3f);
        style.down = RoundedColorDrawable.createUniform(Colors.colorD7EFFC, 3f);
        style.up = RoundedColorDrawable.createUniform(Colors.color283A63, 3f);
        style.disabled = disabled;
        SoundButtonContainer container = SoundButtonContainer.create(style);
        container.setContent(actor);
        container.setPayload(new TintableStyle().setUpColor(Colors.colorD7EFFC)
                .setOverColor(Colors.color151B31).setDisabledColor(Colors.color151B31)
                .setCheckedColor(Colors.color667B9B));
        container.setChecked(checked);
        return container;
    }

    /**
     * Unlike createSmallRoundButtonStyle, this style sets no up or down backgrounds, only the
     * report icon through setAll, and is handed to ModelDialog.create.
     */
    public static ModelDialog createReportButton() {
        final IconButton.IconButtonStyle buttonStyle = new IconButton.IconButtonStyle();
        final TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/Race.pack");
        buttonStyle.setAll(new TextureRegionDrawable(atlas.findRegion("report_icon")));
        return ModelDialog.create(buttonStyle);
    }
}
