/*
 * Turns a tooltip's actor into a sized window: the actor is cast to StickerTitleDialog, laid out,
 * packed to its content and returned.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.Actor;

public class PackedWindowActorFactory implements TooltipManager.InfoFactory
{
    @Override
    public Actor create(Tooltip info)
    {
        if (info == null)
            throw new IllegalStateException("Config can't be null");

        StickerTitleDialog win = (StickerTitleDialog) info.actor;
        win.layoutContent();
        win.pack();
        return  win;
    }
}
