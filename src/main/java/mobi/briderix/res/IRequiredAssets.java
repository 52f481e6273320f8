/*
 * A collection of asset descriptors that can be appended to, searched by file name, and read back.
 */
package mobi.briderix.res;

import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.utils.Array;

public interface IRequiredAssets
{
	public void addRequiredAsset(AssetDescriptor<?> asset);

	public boolean containsAsset(String fileName);
	
	public Array<AssetDescriptor<?>> getRequiredAssets();
}
