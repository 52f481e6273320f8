/*
 * Builds new scene2d style objects for chat text fields and for hint, title and error labels, all
 * using the Ubuntu regular font from GameApp. The field styles take their cursor, selection and
 * background images from the common atlas. Several variants start from chatInputStyle and change
 * its size, colour or background. Padded variants widen a drawable's insets in place, and every
 * call creates its own drawables, so those edits stay within the style being returned.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class TextFieldStyles {

    // chat
    public static HintedTextField.StyledTextFieldStyle chatInputStyleBlack() {
        final TextureAtlas atlas = GameApp.getInstance().getCommonAtlas();

        final HintedTextField.StyledTextFieldStyle style = new HintedTextField.StyledTextFieldStyle();
        style.font = GameApp.getInstance().getUbuntuRegularFont();
        style.fontColor = Color.BLACK;

        // Size 46 is shared by the chat inputs and the hint labels, so a hint matches the size of
        // typed text.
        style.fontSize = 46f;
        style.cursor = new TextureRegionDrawable(atlas.findRegion("chat_cursor"));
        style.selection = new TextureRegionDrawable(atlas.findRegion("chat_selection"));
        style.backgroundDrawable = new NinePatchDrawable(atlas.createPatch("chat_message_input"));

        return style;
    }

    // chat
    public static HintedTextField.StyledTextFieldStyle chatInputStyle() {
        final TextureAtlas atlas = GameApp.getInstance().getCommonAtlas();

        final HintedTextField.StyledTextFieldStyle style = new HintedTextField.StyledTextFieldStyle();
        style.font = GameApp.getInstance().getUbuntuRegularFont();
        style.fontColor = Colors.colorRefD7EFFCAlt;

        style.fontSize = 46f;
        style.cursor = new TextureRegionDrawable(atlas.findRegion("chat_cursor_blue"));
        // The selection is a rounded colour fill made from a hex string rather than an atlas
        // region.
        style.selection = new RoundedColorDrawable("486796");
        style.backgroundDrawable = new NinePatchDrawable(atlas.createPatch("chat_message_input_black"));

        return style;
    }

    /**
     * Equal in every field to hintLabelStyle, but returned as a separate instance.
     */
    public static AdaptiveLabel.AdaptiveLabelStyle chatHintStyle() {
        final AdaptiveLabel.AdaptiveLabelStyle style = new AdaptiveLabel.AdaptiveLabelStyle();
        style.font = GameApp.getInstance().getUbuntuRegularFont();
        style.fontSize = 46f;
        style.fontColor = Color.GRAY;

        return style;
    }

    public static AdaptiveLabel.AdaptiveLabelStyle hintLabelStyle() {
        final AdaptiveLabel.AdaptiveLabelStyle style = new AdaptiveLabel.AdaptiveLabelStyle();
        style.font = GameApp.getInstance().getUbuntuRegularFont();
        style.fontSize = 46f;
        style.fontColor = Color.GRAY;

        return style;
    }

    public static AdaptiveLabel.AdaptiveLabelStyle titleStyle() {
        final AdaptiveLabel.AdaptiveLabelStyle style = new AdaptiveLabel.AdaptiveLabelStyle();
        style.font = GameApp.getInstance().getUbuntuRegularFont();
        // At 24 this is the smallest size in the class; the other styles use 46, 33, 30 or 23.
        style.fontSize = 24f;
        style.fontColor = Colors.colorD7EFFC;

        return style;
    }

    public static HintedTextField.StyledTextFieldStyle warnInputStyle() {
        final TextureAtlas atlas = GameApp.getInstance().getCommonAtlas();

        final HintedTextField.StyledTextFieldStyle style = chatInputStyle();
        style.fontSize = 33f;
        // Keeps the chat background and puts the warn image in selectionDrawable, a field distinct
        // from selection.
        style.selectionDrawable = new NinePatchDrawable(atlas.createPatch("warn_input_bg"));

        return style;
    }

    public static HintedTextField.StyledTextFieldStyle warnChatInputStyle() {
        final HintedTextField.StyledTextFieldStyle style = chatInputStyle();
        style.fontSize = 33f;
        // Same size as warnInputStyle, but marks the warning with text colour instead of an extra
        // image.
        style.fontColor = Colors.colorFF7259;

        return style;
    }

    public static HintedTextField.StyledTextFieldStyle paddedInputStyle() {
        final HintedTextField.StyledTextFieldStyle style = chatInputStyle();
        // Moves the nine-patch from backgroundDrawable to background and then clears
        // backgroundDrawable, so only background carries the padded image.
        style.background = style.backgroundDrawable;
        Drawable drawable = style.background;
        // Adding 30 to the left inset moves the text right; the patch was created by
        // chatInputStyle for this call only.
        drawable.setLeftWidth(drawable.getLeftWidth() + 30);
        style.backgroundDrawable = null;
        // This overrides the 46 set by chatInputStyle.
        style.fontSize = 30;

        return style;
    }

    public static AdaptiveLabel.AdaptiveLabelStyle errorLabelStyle() {
        final AdaptiveLabel.AdaptiveLabelStyle style = new AdaptiveLabel.AdaptiveLabelStyle();
        style.font = GameApp.getInstance().getUbuntuRegularFont();
        style.fontSize = 30f;
        style.fontColor = Colors.color6C90C5;
        // A clear colour draws nothing visible; this drawable only carries the extra 42-unit left
        // inset that indents the label text.
        style.background = new RoundedColorDrawable(Color.CLEAR);
        Drawable drawable = style.background;
        drawable.setLeftWidth(drawable.getLeftWidth() + 42);

        return style;
    }

    public static StyledTextArea.StyledTextAreaStyle paddedChatInputStyle() {
        final TextureAtlas atlas = GameApp.getInstance().getCommonAtlas();
        final StyledTextArea.StyledTextAreaStyle style = new StyledTextArea.StyledTextAreaStyle();
        style.font = GameApp.getInstance().getUbuntuRegularFont();
        style.fontSize = 23f;
        style.fontColor = Colors.colorRefD7EFFCAlt;

        style.cursor = new TextureRegionDrawable(atlas.findRegion("chat_cursor_blue"));
        style.selection = new RoundedColorDrawable("486796");
        // background stays unpadded; paddedBackground and warnBackground are separate patch
        // instances, so changing their insets leaves it as it is.
        style.background = new NinePatchDrawable(atlas.createPatch("chat_message_input_black"));

        style.paddedBackground = new NinePatchDrawable(atlas.createPatch("chat_message_input_black"));
        style.warnBackground = new NinePatchDrawable(atlas.createPatch("warn_input_bg"));

        Drawable drawable = style.paddedBackground;
        // Both padded drawables get the same insets: 20 more on the left and right, 15 more on
        // top, and the bottom unchanged.
        drawable.setLeftWidth(drawable.getLeftWidth() + 20);
        drawable = style.paddedBackground;
        drawable.setRightWidth(drawable.getRightWidth() + 20);
        drawable = style.paddedBackground;
        drawable.setTopHeight(drawable.getTopHeight() + 15);

        drawable = style.warnBackground;
        drawable.setLeftWidth(drawable.getLeftWidth() + 20);
        drawable = style.warnBackground;
        drawable.setRightWidth(drawable.getRightWidth() + 20);
        drawable = style.warnBackground;
        drawable.setTopHeight(drawable.getTopHeight() + 15);

        return style;
    }
}
