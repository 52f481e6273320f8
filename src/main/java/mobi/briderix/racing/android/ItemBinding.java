package mobi.briderix.racing.android;

/**
 * Pairs a Clan with a Clan2; both are fixed at construction.
 */
public class ItemBinding {

    public final Clan model;
    public final Clan2 renderer;

    public ItemBinding(Clan model, Clan2 renderer) {
        this.model = model;
        this.renderer = renderer;
    }

}
