package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.Actor;

import java.util.MissingResourceException;

/**
 * Market help page shown over the market root: numbered rows L_MARKET_HELP_1, L_MARKET_HELP_2...
 * up to the first missing key.
 */
public class HelpHint extends TitledPanel {

    /**
     * Seconds one fade takes; the help button stays locked for this long.
     */
    public static float delay = TitledPanel.fadeDuration;

    public HelpHint() {
        super("market_icon", "L_MARKET_HELP");
    }

    @Override
    public void onBuild() {
        for (int i = 1; ; i++) {
            String text;
            try {
                text = GameApp.getInstance().getString("L_MARKET_HELP_" + i);
            } catch (MissingResourceException e) {
                break;
            }
            if (text == null || text.isEmpty()) {
                break;
            }
            add(new NumberedLabelRow(i, text)).padLeft(20).padBottom(30).left().growX().row();
        }
    }

    /**
     * Fades the hint in and hides root once the fade is done.
     */
    public void show(Actor root) {
        fadeIn(root);
    }

    public void fadeTo(boolean visible, Actor root) {
        if (visible) {
            fadeIn(root);
        } else {
            fadeOut(root);
        }
    }
}
