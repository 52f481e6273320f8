/*
 * Lets a screen list the asset descriptors it needs and the dependencies to prepare, check whether
 * a file is loaded, and queue a descriptor for loading.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.utils.Array;

public interface AssetProvider {

    Array<AssetDescriptor<?>> getAssetDescriptors();

    Array<Preparable> getDependencies();

    boolean isLoaded(String fileName);

    void queueAsset(AssetDescriptor<?> fileName);

}
