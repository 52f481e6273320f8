/*
 * Builds each kind of car effect as a new, uninitialised instance; CarEffects casts the result to
 * the concrete class and then calls its init. The class is package-private, so only code in this
 * package can use it.
 */
package mobi.sr.game.car.effects;

import mobi.sr.game.car.effects.instances.EngineSmoke;
import mobi.sr.game.car.effects.instances.PointSmoke;
import mobi.sr.game.car.effects.instances.Spark;
import mobi.sr.game.car.effects.instances.WheelDig;
import mobi.sr.game.car.effects.instances.WheelDigOut;
import mobi.sr.game.car.effects.instances.WheelDirt;
import mobi.sr.game.car.effects.instances.WheelDust;
import mobi.sr.game.car.effects.instances.WheelSmoke;
import mobi.sr.game.car.effects.instances.WheelSnow;
import mobi.sr.game.car.physics.part.IWheel;

class CarEffectsFactory {

    /**
     * Each call returns a new object, so no effect instance is shared between two registrations.
     */
    static IEffect createPointSmoke() {
        return new PointSmoke();
    }

    static IEffect createWheelSmoke() {
        return new WheelSmoke();
    }

    static IEffect createWheelDust() {
        return new WheelDust();
    }

    static IEffect createWheelDirt(IWheel wheel) {
        return new WheelDirt();
    }

    static IEffect createWheelSnow(IWheel wheel) {
        return new WheelSnow();
    }

    static IEffect createSpark() {
        return new Spark();
    }

    static IEffect createEngineSmoke() {
        return new EngineSmoke();
    }

    static IEffect createWheelDig() {
        return new WheelDig();
    }

    static IEffect createWheelDigOut() {
        return new WheelDigOut();
    }

}
