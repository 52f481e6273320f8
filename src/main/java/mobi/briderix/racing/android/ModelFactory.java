/*
 * Creates a CarSoundEffects scene model for a vehicle from its car's engine type and exhaust part,
 * with a sound map built from the same two inputs; createDefault returns a NoOpScreen.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.IntMap;

public class ModelFactory {

    public static SceneModel createSceneModel(Vehicle exhaustState) {
        UserCar userCar = exhaustState.getCar();
        IntMap<String> soundMapping = CarSoundEffects.buildSoundMap(MarketEngine.fromContainer(userCar).getEngineType(), ExhaustPart.forCar(userCar));
        return new CarSoundEffects(exhaustState, soundMapping, MarketEngine.fromContainer(userCar).getEngineType(), ExhaustPart.forCar(userCar));
    }

    public static SceneModel createDefault() {
        return new NoOpScreen();
    }
}
