/*
 * Declares one check that decides, given an asset descriptor and an options object, whether the
 * asset is accepted.
 */
package mobi.briderix.racing.android;

import mobi.briderix.res.AssetException;
import com.badlogic.gdx.assets.AssetDescriptor;

public interface AssetFilter {
    boolean accept(AssetDescriptor<?> descriptor, AssetException options);
}
