/*
 * Builds a premium-benefits tooltip for an actor and caches the bullet-list text per level, so the
 * text is rebuilt only when the level changes.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.Actor;

public class BenefitsTooltipBuilder implements ActorTouchProvider {
    public final com.badlogic.gdx.utils.StringBuilder text = new com.badlogic.gdx.utils.StringBuilder();
    /**
     * lastLevel starts at 0 and level at 1, so the first benefitsText call always builds the text;
     * calling setLevel(0) first would instead return the still-empty buffer.
     */
    public int level = 1;
    public int lastLevel = 0;

    public BenefitsTooltipBuilder setLevel(int level) {
        this.level = level;
        return this;
    }

    @Override
    public Tooltip toTouchHandler(Actor actor) {
        return Tooltip
            .create(actor, "PREMIUM_BENEFITS")
            .setDelay(0)
            .setWrap(true)
            .setLevel(level)
            .setText(benefitsText());
    }

    public final String benefitsText() {
        if (level != lastLevel) {
            Iterable<String> benefits = PremiumBankViews.getPremiumLevelEntries(level);

            lastLevel = level;
            text.setLength(0);

            for (String benefit : benefits) {
                // Each entry becomes "• benefit" plus a newline, including after the last one.
                text.append("• ").append(benefit).append("\n");
            }
        }

        return text.toString();
    }
}
