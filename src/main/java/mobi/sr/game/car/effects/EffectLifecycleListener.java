/*
 * Callbacks that CarEffects sends when an effect is registered and when it is removed or
 * destroyed.
 */
package mobi.sr.game.car.effects;

public interface EffectLifecycleListener {

    void onCreate(IEffect effect);

    void onRemove(IEffect effect);
}
