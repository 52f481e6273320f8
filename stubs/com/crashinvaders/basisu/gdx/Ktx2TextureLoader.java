// Stand-in for com.crashinvaders.basisu.gdx.Ktx2TextureLoader (gdx-basis-universal, basisu-gdx), which no
// registry here serves. The Basis Universal transcoder (a native library) is not present, so a .ktx2
// texture cannot be decoded: loading one fails with a GdxRuntimeException naming the file.
package com.crashinvaders.basisu.gdx;

import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.assets.AssetLoaderParameters;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.AsynchronousAssetLoader;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.GdxRuntimeException;

public class Ktx2TextureLoader extends AsynchronousAssetLoader<Texture, Ktx2TextureLoader.Ktx2TextureParameter> {

    public Ktx2TextureLoader(FileHandleResolver resolver) {
        super(resolver);
    }

    @Override
    public Array<AssetDescriptor> getDependencies(String fileName, FileHandle file, Ktx2TextureParameter parameter) {
        return null;
    }

    @Override
    public void loadAsync(AssetManager manager, String fileName, FileHandle file, Ktx2TextureParameter parameter) {
        throw new GdxRuntimeException("KTX2 texture needs the Basis Universal transcoder: " + fileName);
    }

    @Override
    public Texture loadSync(AssetManager manager, String fileName, FileHandle file, Ktx2TextureParameter parameter) {
        throw new GdxRuntimeException("KTX2 texture needs the Basis Universal transcoder: " + fileName);
    }

    public static class Ktx2TextureParameter extends AssetLoaderParameters<Texture> {
    }
}
