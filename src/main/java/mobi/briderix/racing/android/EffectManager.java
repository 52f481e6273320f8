/*
 * Runs a list of effects each frame. Effects whose update returns true are gathered first and
 * removed after the pass, so the active list does not shrink while it is walked by index.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;

public class EffectManager {

    public final Array<Tasks> active = new Array<>();
    public final Array<Tasks> expired = new Array<>();

    public void add(Tasks effect) {
        this.active.add(effect);
    }

    public void update(float delta) {
        // Проходим по списку эффектов и вызываем метод update
        for (int i = 0; i < this.active.size; i++) {
            final Tasks effect = this.active.get(i);
            if (effect.update(delta)) {
                this.expired.add(effect);
            }
        }
        // Удаляем просроченные эффекты
        for (int i = 0; i < this.expired.size; i++) {
            final Tasks effect = this.expired.get(i);
            // Removal is by identity, so only that exact instance goes even if another effect
            // equals it.
            this.active.removeValue(effect, true);
        }

        this.expired.clear();
    }
}
