/*
 * Supplies localized texts through Localizer using fixed keys for auto-tune, discard-changes, race
 * purchase and VIP auto-tune messages. It also supplies icons from the "atlas/Dyno.pack" atlas
 * through AssetSource.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class TuningTexts {
    public final Localizer strings;
    public final AssetSource atlas;

    public TuningTexts(Localizer strings, AssetSource atlas) {
        this.strings = strings;
        this.atlas = atlas;
    }

    /**
     * Текст авто-тюнинга
     * @return текст
     */
    public String getAutoTuneText() {
        // Each text getter looks up its key on every call; nothing is cached.
        return this.strings.getString("L_TRANSMISSION_AUTO_TUNE");
    }

    /**
     * Текст сброса изменений
     * @return текст
     */
    public String getDiscardText() {
        return this.strings.getString("L_TRANSMISSION_DISCARD_CHANGES");
    }

    public String getBuyTransactionText() {
        return this.strings.getString("L_BUY_RACE_TRANSACTION_TYPE");
    }

    /**
     * Иконка авто-тюнинга
     * @return иконка
     */
    public Drawable getTuningIcon() {
        // Each call looks up the atlas and region again and wraps the result in a new
        // TextureRegionDrawable.
        return new TextureRegionDrawable(this.atlas.getAtlas("atlas/Dyno.pack").findRegion("auto_tuning_icon"));
    }

    public Drawable getArrowIcon() {
        // Built the same way as the tuning icon, using the "arrow_r" region.
        return new TextureRegionDrawable(this.atlas.getAtlas("atlas/Dyno.pack").findRegion("arrow_r"));
    }

    /**
     * Описание авто-тюнинга для вип-пользоватлей
     */
    public String getVipAutoTuneText() {
        return this.strings.getString("L_TRANSMISSION_VIP_AUTO_TUNE_AVAILABLE");
    }
}
