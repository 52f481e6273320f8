/*
 * Pairs a Clan model with the ClanInfo that renders it, both fixed once built.
 */
package mobi.briderix.racing.android;

public class ItemBinding {

    public final Clan model;
    public final ClanInfo renderer;

    public ItemBinding(Clan model, ClanInfo renderer) {
        this.model = model;
        this.renderer = renderer;
    }

}
