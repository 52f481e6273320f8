/*
 * Header button drawn with rounded solid-colour drawables and a centred localized white caption,
 * reporting a fixed 300 by 94 size.
 */
package mobi.sr.game.ui.header;

import com.badlogic.gdx.graphics.Color;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Button;
import mobi.briderix.racing.android.RoundedColorDrawable;

public class SiteHeaderButton extends HeaderButton {

    private AdaptiveLabel textLabel;

    protected SiteHeaderButton(Button.ButtonStyle style) {
        super(style);
        showCorner(false);
        this.textLabel = AdaptiveLabel.newInstance(SRGame.getInstance().getString("L_HEADER_BUTTON_SITE"), SRGame.getInstance().getFontCenturyGothicRegular(), Color.WHITE, 32);
        add(textLabel).expand().center();
    }

    public static SiteHeaderButton newInstance() {
        Button.ButtonStyle style = new Button.ButtonStyle();
        // Up and disabled share one colour and down adds 0x20 to each channel, so pressing is the
        // only visible state change.
        style.up = new RoundedColorDrawable(Color.valueOf("42495e"));
        style.down = new RoundedColorDrawable(Color.valueOf("62697e"));
        style.disabled = new RoundedColorDrawable(Color.valueOf("42495e"));
        return new SiteHeaderButton(style);
    }

    @Override public float getPrefWidth() {
        return getWidth();
    }

    @Override public float getPrefHeight() {
        return getHeight();
    }

    /**
     * Constant sizes make the preferred size equal the fixed size regardless of setSize, so a
     * container always lays it out at 300 by 94.
     */
    @Override public float getHeight() {
        return 94f;
    }

    @Override public float getWidth() {
        return 300f;
    }
}
