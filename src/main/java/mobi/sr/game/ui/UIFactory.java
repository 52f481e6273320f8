/*
 * Static factories, grouped by widget kind, that build labels, buttons, checkboxes and input lines
 * with preset fonts, colours and drawables. Most button styles are filled from one common texture
 * atlas, which ResourceFactory fetches from SRGame on first use and then caches. Most button
 * factories follow one pattern: make a fresh style, set up, down and disabled drawables from
 * region names with matching suffixes, then wrap it with SRButton.newInstance. The default report
 * button borrows its style from a freshly built race report button, so both look alike.
 */
package mobi.sr.game.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

import mobi.sr.game.ColorSchema;
import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Button;
import mobi.sr.game.ui.base.SRTextButton;
import mobi.sr.game.ui.complaints.ComplaintsButton;

public class UIFactory {

    /**
     * Private so the outer class only serves as a namespace for the nested factories and
     * getSimpleInputLine.
     */
    private UIFactory() {
    }

    public static class SRReportButtonFactory {

        public static SRReportButton getReportButton() {
            // Builds a whole race report button just to reuse its style, so the default report
            // button gets the complaint item background, text colour and race up/down drawables.
            return getReportButton(SRButtonFactory.getRaceReportButton().getStyle());
        }

        public static SRReportButton getReportButton(Button.ButtonStyle style) {
            return new SRReportButton(style);
        }
    }

    public static class AdaptiveLabelFactory {

        public static AdaptiveLabel getAdaptiveLabel(String text) {
            // Each overload fills in one more default and passes it on, ending in the
            // four-argument version: size 32, then the Century Gothic font, then white. For
            // example, getAdaptiveLabel("x") becomes getAdaptiveLabel("x", CenturyGothic, WHITE,
            // 32f).
            return getAdaptiveLabel(text, 32f);
        }

        public static AdaptiveLabel getNumberLabel(String text) {
            // Numbers use a different font and a larger size, 56, than the plain default of 32.
            return getAdaptiveLabel(text, SRGame.getInstance().getFontSairaExtraCondencedSemiBold(), 56f);
        }

        public static AdaptiveLabel getAdaptiveLabel(String text, float size) {
            return getAdaptiveLabel(text, SRGame.getInstance().getFontCenturyGothicRegular(), size);
        }

        public static AdaptiveLabel getAdaptiveLabel(String text, BitmapFont font, float size) {
            return getAdaptiveLabel(text, font, Color.WHITE, size);
        }

        public static AdaptiveLabel getAdaptiveLabel(String text, BitmapFont font, Color color, float size) {
            AdaptiveLabel label = AdaptiveLabel.newInstance(text, font, color, size);
            // Set after creation, so every label from this factory is top-aligned, whatever
            // newInstance sets.
            label.setAlignment(Align.top);
            return label;
        }

    }

    public static class SRButtonFactory {

        public static SRButton getEmptyButton() {
            // The style has no drawables, so the button draws nothing of its own.
            return SRButton.newInstance(new Button.ButtonStyle());
        }

        public static SRButton getWhiteReportButton() {
            Button.ButtonStyle style = new Button.ButtonStyle();

            // Only the up state is set. createSprite builds a new Sprite, while the chat buttons
            // below wrap the atlas region that findRegion returns.
            style.up = new TextureRegionDrawable(ResourceFactory.getCommon().createSprite("button_report_white"));

            return SRButton.newInstance(style);
        }

        /**
         * The chat buttons differ only in the region-name stem. Each sets up, down and disabled
         * from the stem plus "_up", "_down" and "_disabled".
         */
        public static SRButton getChatAnswerButton() {
            Button.ButtonStyle style = new Button.ButtonStyle();

            style.up = new TextureRegionDrawable(ResourceFactory.getCommon().findRegion("chat_button_answer_up"));
            style.down = new TextureRegionDrawable(ResourceFactory.getCommon().findRegion("chat_button_answer_down"));
            style.disabled = new TextureRegionDrawable(ResourceFactory.getCommon().findRegion("chat_button_answer_disabled"));

            return SRButton.newInstance(style);
        }

        public static SRButton getChatPrivateButton() {
            Button.ButtonStyle style = new Button.ButtonStyle();

            style.up = new TextureRegionDrawable(ResourceFactory.getCommon().findRegion("chat_button_private_up"));
            style.down = new TextureRegionDrawable(ResourceFactory.getCommon().findRegion("chat_button_private_down"));
            style.disabled = new TextureRegionDrawable(ResourceFactory.getCommon().findRegion("chat_button_private_disabled"));

            return SRButton.newInstance(style);
        }

        public static SRButton getChatRaceButton() {
            Button.ButtonStyle style = new Button.ButtonStyle();

            style.up = new TextureRegionDrawable(ResourceFactory.getCommon().findRegion("chat_button_race_up"));
            style.down = new TextureRegionDrawable(ResourceFactory.getCommon().findRegion("chat_button_race_down"));
            style.disabled = new TextureRegionDrawable(ResourceFactory.getCommon().findRegion("chat_button_race_disabled"));

            return SRButton.newInstance(style);
        }

        public static SRButton getChatInviteButton() {
            Button.ButtonStyle style = new Button.ButtonStyle();

            style.up = new TextureRegionDrawable(ResourceFactory.getCommon().findRegion("chat_button_clan_invite_up"));
            style.down = new TextureRegionDrawable(ResourceFactory.getCommon().findRegion("chat_button_clan_invite_down"));
            style.disabled = new TextureRegionDrawable(ResourceFactory.getCommon().findRegion("chat_button_clan_invite_disabled"));

            return SRButton.newInstance(style);
        }

        public static SRButton getChatRopeButton() {
            Button.ButtonStyle style = new Button.ButtonStyle();

            style.up = new TextureRegionDrawable(ResourceFactory.getCommon().findRegion("chat_button_rope_up"));
            style.down = new TextureRegionDrawable(ResourceFactory.getCommon().findRegion("chat_button_rope_down"));
            style.disabled = new TextureRegionDrawable(ResourceFactory.getCommon().findRegion("chat_button_rope_disabled"));

            return SRButton.newInstance(style);
        }

        public static SRButton getChatOnlineRaceButton() {
            Button.ButtonStyle style = new Button.ButtonStyle();

            style.up = new TextureRegionDrawable(ResourceFactory.getCommon().findRegion("chat_button_race_online_up"));
            style.down = new TextureRegionDrawable(ResourceFactory.getCommon().findRegion("chat_button_race_online_down"));
            style.disabled = new TextureRegionDrawable(ResourceFactory.getCommon().findRegion("chat_button_race_online_disabled"));

            return SRButton.newInstance(style);
        }

        public static SRButton getChatReportButton() {
            Button.ButtonStyle style = new Button.ButtonStyle();

            style.up = new TextureRegionDrawable(ResourceFactory.getCommon().findRegion("button_report_up"));
            style.down = new TextureRegionDrawable(ResourceFactory.getCommon().findRegion("button_report_down"));
            style.disabled = new TextureRegionDrawable(ResourceFactory.getCommon().findRegion("button_report_disabled"));

            return SRButton.newInstance(style);
        }

        /**
         * Uses the richer ComplaintsButtonStyle, which adds an item background and text colour,
         * and sets only up and down, with no disabled drawable.
         */
        public static SRButton getRaceReportButton() {
            ComplaintsButton.ComplaintsButtonStyle style = new ComplaintsButton.ComplaintsButtonStyle();

            style.itemBg = new TextureRegionDrawable(ResourceFactory.getCommon().findRegion("complaint_item_bg"));
            style.textColor = ColorSchema.COMPLAIN_TEXT_COLOR;

            style.up = new TextureRegionDrawable(ResourceFactory.getCommon().findRegion("complaint_button_race_up"));
            style.down = new TextureRegionDrawable(ResourceFactory.getCommon().findRegion("complaint_button_race_down"));

            return SRButton.newInstance(style);
        }

        /**
         * Defaults to the text "sample text" at size 26 in CHAT_WHITE_COLOR. The overloads below
         * replace the size, then the text as well.
         */
        public static SRTextButton getBlueTextButton() {
            return SRTextButton.newBlueButton(
                    ColorSchema.CHAT_WHITE_COLOR,
                    "sample text", 26f);
        }

        public static SRTextButton getBlueTextButton(float fontSize) {
            return SRTextButton.newBlueButton(
                    ColorSchema.CHAT_WHITE_COLOR,
                    "sample text", fontSize);
        }

        public static SRTextButton getBlueTextButton(String buttonText, float fontSize) {
            return SRTextButton.newBlueButton(
                    ColorSchema.CHAT_WHITE_COLOR,
                    buttonText, fontSize);
        }

        public static SRButton getBanButton() {
            Button.ButtonStyle style = new Button.ButtonStyle();

            // Unlike the others, the up region has no "_up" suffix.
            style.up = new TextureRegionDrawable(ResourceFactory.getCommon().findRegion("button_ban"));
            style.down = new TextureRegionDrawable(ResourceFactory.getCommon().findRegion("button_ban_down"));
            style.disabled = new TextureRegionDrawable(ResourceFactory.getCommon().findRegion("button_ban_disabled"));

            return SRButton.newInstance(style);
        }
    }

    public static class SRCheckBoxFactory {

        public static SRCheckBox getSRCheckBox() {
            return new SRCheckBox();
        }
    }

    // Without a send button its cell is emptied and collapsed to zero width
    public static SimpleInputLine getSimpleInputLine(boolean isNeedSendButton) {
        SimpleInputLine line = new SimpleInputLine();
        if (!isNeedSendButton) {
            line.getSendButtonCell().clearActor().width(0.0f);
            // pack recomputes the line's size after the send cell is collapsed, so the freed width
            // is given up.
            line.pack();
        }
        return line;
    }

    /**
     * Caches the common atlas so button factories don't ask SRGame on every call.
     */
    private static class ResourceFactory {

        private static TextureAtlas common;

        public static TextureAtlas getCommon() {
            // Fetched once on first use and kept for the life of the class, so a later atlas swap
            // in SRGame is not picked up here.
            if (common == null) {
                common = SRGame.getInstance().getAtlasCommon();
            }

            return common;
        }

    }
}
