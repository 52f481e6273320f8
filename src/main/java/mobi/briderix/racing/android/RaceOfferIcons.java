/*
 * Looks up a race offer's atlas image and localized title by offer id.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;

public class RaceOfferIcons {
    public final Localizer strings;
    public final TextureAtlas atlas;
    /**
     * The offer id is formatted into this pattern to form the string key.
     */
    public final TextFormatter keyFormat = new TextFormatter("L_RACE_OFFER_{0}");

    public RaceOfferIcons(Localizer strings, TextureAtlas atlas) {
        this.strings = strings;
        this.atlas = atlas;
    }

    public TextureAtlas.AtlasRegion getRegion(int offerId) {
        // Finds the indexed region named race_offer whose index equals the offer id.
        return this.atlas.findRegion("race_offer", offerId);
    }

    public String getTitle(int offerId) {
        String key = this.keyFormat.formatWithInt(offerId).toString();
        return this.strings.getString(key);
    }
}
