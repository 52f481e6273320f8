package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.Actor;

public class TakeApartTicketActorFactory implements TooltipManager.InfoFactory {

    @Override
    public Actor create(Tooltip config) {
        if (config == null) {
            throw new IllegalStateException("Config can't be null");
        }
        // The content must be a TakeApartTicketDialog; it is laid out before pack so pack measures the final layout.
        TakeApartTicketDialog dialog = (TakeApartTicketDialog) config.content;
        dialog.layoutContent();
        dialog.pack();
        return dialog;
    }
}
