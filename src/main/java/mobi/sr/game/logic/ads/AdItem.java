package mobi.sr.game.logic.ads;

/**
 * One ad image of a rotation: its path under the local assets and its index in its folder.
 */
public class AdItem {
    private final String image;
    private final int id;

    public AdItem(String image, int id) {
        this.image = image;
        this.id = id;
    }

    public String getImage() {
        return image;
    }
}
