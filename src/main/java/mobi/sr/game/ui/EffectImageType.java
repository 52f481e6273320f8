/*
 * Blend effects for EffectImage and EffectAnimationWidget; NONE draws normally.
 */
package mobi.sr.game.ui;

/**
 * Специальный эффект:)
 */
public enum EffectImageType {
    NONE, SCREEN, LINEAR_DODGE
}
