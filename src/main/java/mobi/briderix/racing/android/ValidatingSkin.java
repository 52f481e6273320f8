/*
 * Asset atlas that checks each nine-patch and region lookup. When the returned drawable has no
 * patch or region, it throws a RuntimeException naming the atlas and the entry, so a missing asset
 * fails at the moment of lookup.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class ValidatingSkin extends AssetAtlas
{
    public ValidatingSkin(AssetSource assetSource)
    {
        super(assetSource);
    }

    @Override
    public NinePatchDrawable getNinePatch(String atlasId, String last)
    {
        NinePatchDrawable drawable = super.getNinePatch(atlasId, last);
        if (drawable.getPatch() == null)
            throw new RuntimeException("NinePatch is null. atlas: " + atlasId + " patch: " + last);

        return drawable;
    }

    @Override
    public TextureRegionDrawable getRegionDrawable(String atlasId, String unc)
    {
        TextureRegionDrawable drawable = super.getRegionDrawable(atlasId, unc);
        if (drawable.getRegion() == null)
            throw new RuntimeException("TextureRegion is null. atlas: " + atlasId + " region: " + unc);

        return drawable;
    }
}
