/*
 * Turns a tooltip into its display actor by casting its content to a LootboxDialog and laying out
 * and packing it before returning it; a null tooltip throws.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.Actor;

public class ActorFactory3 implements TooltipManager.InfoFactory {

    @Override
    public Actor create(Tooltip tooltip) {
        if (tooltip != null) {
            final LootboxDialog contentDialog = (LootboxDialog) tooltip.content;
            contentDialog.layoutContent();
            contentDialog.pack();
            return contentDialog;
        }
        throw new IllegalStateException("Config can't be null");
    }

}
