/*
 * Holds one static applyEffect method whose body is empty.
 */
package mobi.briderix.racing.android;

public final class EffectHelper {

    public static void applyEffect(ItemDropGroup.ItemDropListener screen, BaseDecal decal,
            float altX, float altY, float angle) {
    }
}
