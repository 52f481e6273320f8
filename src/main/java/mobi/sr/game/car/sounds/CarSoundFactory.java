/*
 * Maps an integer type to a car sound: 0 and 1 both build a CarEngineSound, differing only in
 * which config name list supplies its sound files, and any other value gives the no-op sound.
 */
package mobi.sr.game.car.sounds;

import java.util.List;

import mobi.sr.game.ui.entity.CarEntity;

/**
 * Фабрика для создания звука двигателя или глушителя машины.
 *
 */
public class CarSoundFactory {

    public static ICarSound create(int type, CarEntity entity) {
        switch (type) {
        case 0:
            return new CarEngineSound(entity, entity.getConfig().tuningTags);
        case 1:
            return new CarEngineSound(entity, entity.getConfig().tuningNotes);
        }

        return new CarSoundDymmy();
    }

    public static ICarSound createDymmy() {
        return new CarSoundDymmy();
    }

    public static ICarSound create(List<String> engineSounds, List<String> mufflerSounds) {
        return null;
    }

}
