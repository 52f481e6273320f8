/*
 * An image widget showing the "dot_inactive" drawable from the UIElements atlas, read through the
 * given skin access.
 */
package mobi.briderix.racing.android;

public class InactiveDotIcon extends ImageWidget
{
    public final SkinAccess assets;

    public InactiveDotIcon(SkinAccess assets)
    {
        super(assets.getDrawable("atlas/UIElements.pack", "dot_inactive"));

        this.assets = assets;
    }
}
