/*
 * Keeps required asset descriptors in a libGDX Array in insertion order; Resource.loadSync and
 * unload walk that same order.
 */
package mobi.briderix.res;

import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.utils.Array;

public class RequiredAssets implements IRequiredAssets
{
	private final Array<AssetDescriptor<?>> assets = new Array<AssetDescriptor<?>>();
	
	@Override
	public void addRequiredAsset(AssetDescriptor<?> asset)
	{
		// Duplicates are not filtered, so adding one descriptor twice loads and unloads it twice.
		assets.add(asset);
	}
	
	public void addRequiredAsset(Array<AssetDescriptor<?>> assets)
	{
		this.assets.addAll(assets);
	}

	@Override
	public boolean containsAsset(String fileName)
	{
		for (AssetDescriptor<?> asset : assets)
		{
			// Linear scan on fileName only; the asset type is not compared.
			if (asset.fileName.equals(fileName)) return true;
		}
		return false;
	}
	
	@Override
	public Array<AssetDescriptor<?>> getRequiredAssets()
	{
		// Returns the live array, so callers that modify it change this object.
		return assets;
	}
	
	public void clear()
	{
		assets.clear();
	}
}
