/*
 * Implements ICarSound with no sound at all: every method does nothing and isInitialized always
 * reports false.
 */
package mobi.sr.game.car.sounds;

import mobi.sr.common.enums.TrackType;

/** Пустой звук
 */
public class CarSoundDymmy implements ICarSound {

    public CarSoundDymmy() {
    }

    @Override
    public void dispose() {
    }

    @Override
    public void initializeSounds(TrackType surface) {
    }

    @Override
    public boolean isInitialized() {
        return false;
    }

    @Override
    public void update(float deltaTime) {
    }

}
