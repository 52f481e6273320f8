package mobi.sr.game;

import mobi.sr.game.ui.base.AdaptiveLabel;

/**
 * Стили шрифтов в игре
 */
public class FontScheme {

    /**
     * Стиль шрифта для сообщений в окне.
     */
    public static AdaptiveLabel.AdaptiveLabelStyle WINDOW_MESSAGE() {
        // A new style is built on every call, so changes stay with the caller.
        return new AdaptiveLabel.AdaptiveLabelStyle(SRGame.getInstance().getFontCenturyGothicRegular(),
                ColorSchema.MAIL_WHITE_COLOR, 36.0F);
    }

}
