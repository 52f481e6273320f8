/*
 * Loads a folder of JSON hint files as one LightEffectRegistry asset for the libGDX AssetManager.
 * The manager calls loadAsync, which parses every file through parseHints and stores the registry
 * in the shared hints field. It then calls loadSync on the same loader, which returns that field,
 * so the two steps must run in that order for each asset. Each file becomes one IconNames entry
 * keyed by its file name without extension.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.assets.AssetLoaderParameters;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.AsynchronousAssetLoader;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;

import java.util.HashSet;
import java.util.Set;

public class ButtonHintsLoader extends AsynchronousAssetLoader<LightEffectRegistry, ButtonHintsLoader.ButtonHintsParameters> {

    public LightEffectRegistry hints;

    public static class ButtonHintsParameters extends AssetLoaderParameters<LightEffectRegistry> {
    }


    public ButtonHintsLoader(FileHandleResolver resolver) {
        super(resolver);
    }

    @Override
    public void loadAsync(AssetManager manager, String fileName, FileHandle file,
                          ButtonHintsParameters parameter) {
        // All parsing happens here; loadSync only hands the result over.
        hints = null;
        hints = parseHints(manager, fileName, file, parameter);
    }

    @Override
    public LightEffectRegistry loadSync(AssetManager manager, String fileName, FileHandle file,
                                        ButtonHintsParameters parameter) {
        return this.hints;
    }

    @Override
    public Array<AssetDescriptor> getDependencies(String fileName, FileHandle file, ButtonHintsParameters parameter) {
        // Returning null tells the manager these hints have no asset dependencies.
        return null;
    }

    public final LightEffectRegistry parseHints(AssetManager manager, String fileName, FileHandle file, ButtonHintsParameters parameter) {
        // A missing folder yields a null asset.
        if (!file.exists()) return null;

        JsonReader reader = new JsonReader();
        LightEffectRegistry _hints = new LightEffectRegistry();

        FileHandle[] fileHandles = file.list();
        // Paths go into a set, so a file listed by both the folder and its internal copy is parsed
        // only once. The set also means files are visited in no fixed order.
        Set<String> allFileNames = new HashSet<String>();
        for (FileHandle f : fileHandles) {
            allFileNames.add(f.path());
        }

        // Local folders also pick up the files shipped as internal assets.
        if (file.type() == Files.FileType.Local) {
            fileHandles = Gdx.files.internal(file.path()).list();
            for (FileHandle f : fileHandles) {
                allFileNames.add(f.path());
            }
        }

        for (String path : allFileNames) {
            // Paths are turned back into handles through this loader's resolver.
            FileHandle f = resolve(path);

            JsonValue json = reader.parse(f);

            IconNames effect = new IconNames();

            // Each file must hold a header object with buttonIcon and buttonEventKey strings, plus
            // top-level chevronIcon and chevronCompletedIcon strings, or loading of the folder
            // fails.
            JsonValue header = json.get("header");
            effect.regionName = header.getString("buttonIcon");
            effect.secondRegionName = header.getString("buttonEventKey");

            effect.thirdRegionName = json.getString("chevronIcon");
            effect.fourthRegionName = json.getString("chevronCompletedIcon");

            _hints.putEffect(f.nameWithoutExtension(), effect);
        }

        return _hints;
    }
}
