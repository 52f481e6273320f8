/*
 * Reads a UTF-8 text file into a Text asset in two steps for libGDX's AssetManager. loadAsync
 * reads the file into the text field, then loadSync wraps that string in a Text and clears the
 * field. The field carries state between the two calls, so for one file they must run in that
 * order before the next file starts.
 */
package mobi.sr.game.res.loaders;

import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.assets.AssetLoaderParameters;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.AsynchronousAssetLoader;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Array;

import mobi.sr.game.res.Text;

/**
 * Loads a whole text file (UTF-8) as a Text.
 */
public class TextLoader extends AsynchronousAssetLoader<Text, TextLoader.TextLoaderParams> {

    private String text;

    public TextLoader(FileHandleResolver resolver) {
        super(resolver);
    }

    @Override
    public void loadAsync(AssetManager manager, String fileName, FileHandle file, TextLoaderParams parameter) {
        text = file.readString("UTF-8");
    }

    @Override
    public Text loadSync(AssetManager manager, String fileName, FileHandle file, TextLoaderParams parameter) {
        Text result = new Text(text);
        // Clearing drops the loader's hold on the string once the Text has been built from it.
        text = null;
        return result;
    }

    @Override
    public Array<AssetDescriptor> getDependencies(String fileName, FileHandle file, TextLoaderParams parameter) {
        return null;
    }

    public static class TextLoaderParams extends AssetLoaderParameters<Text> {}

}
