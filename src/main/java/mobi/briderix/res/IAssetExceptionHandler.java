/*
 * Callback given a failed asset's descriptor and AssetException; returns a boolean.
 */
package mobi.briderix.res;

import com.badlogic.gdx.assets.AssetDescriptor;

public interface IAssetExceptionHandler
{
	boolean handleAssetError(AssetDescriptor<?> assetDescriptor, AssetException e);
}
