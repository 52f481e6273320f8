package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.Actor;

public class VinylInfoActorFactory implements TooltipManager.InfoFactory {

    @Override
    public Actor create(Tooltip config) {
        if (config == null) {
            throw new IllegalStateException("Config can't be null");
        }
        // The content must be a VinylInfoDialog; it is laid out before pack so pack measures the final layout.
        VinylInfoDialog dialog = (VinylInfoDialog) config.content;
        dialog.layoutContent();
        dialog.pack();
        return dialog;
    }
}
