package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Null;

/**
 * Engine damage of a race result, read from the car's last world event.
 */
public final class CarEventMapper {

    private CarEventMapper() {
    }

    /**
     * The event value carries a damage code. With no event the engine was not damaged, which gives
     * NORMAL; an unknown code gives UNDEFENDED.
     */
    public static MarketEngine.DamageState map(@Null CarWorldEvent event) {
        if (event == null) {
            return MarketEngine.DamageState.NORMAL;
        }
        return MarketEngine.DamageState.fromCode((int) event.getValue());
    }
}
