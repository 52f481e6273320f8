/*
 * libGDX asset loader that builds a ShaderProgram from two text assets named after the requested
 * file with .vs and .fs added. getDependencies has the AssetManager load those two strings first,
 * loadAsync does nothing, and loadSync fetches the loaded strings and compiles them. If compiling
 * fails, it logs the file name and the shader log, disposes the program and throws
 * IllegalStateException.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.assets.AssetLoaderParameters;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.AsynchronousAssetLoader;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.utils.Array;

public class ShaderProgramLoader
        extends AsynchronousAssetLoader<ShaderProgram, ShaderProgramLoader.ShaderLoaderParameters>
{
    /**
     * Tag used for the error log lines written when compiling fails.
     */
    public static final String TAG = "qG1";

    public static class ShaderLoaderParameters
            extends AssetLoaderParameters<ShaderProgram>
    {
    }

    public ShaderProgramLoader(FileHandleResolver resolver)
    {
        super(resolver);
    }

    /**
     * No background work is needed: the sources arrive as dependencies, and compiling needs the GL
     * context that loadSync runs with.
     */
    @Override
    public void loadAsync(AssetManager manager, String fileName,
            FileHandle file, ShaderLoaderParameters
                    parameter)
    {
    }

    @Override
    public ShaderProgram loadSync(AssetManager manager, String fileName,
            FileHandle file,
            ShaderLoaderParameters parameter)
    {
        // For fileName shaders/blur this reads shaders/blur.vs and shaders/blur.fs, the same names
        // that getDependencies queued.
        String vertexPath = fileName.concat(".vs");
        String fragPath = fileName.concat(".fs");

        // manager.get works here only because getDependencies declared both files as String
        // assets, so they have already loaded.
        String vertex = manager.get(vertexPath);
        String frag = manager.get(fragPath);

        ShaderProgram program = new ShaderProgram(vertex, frag);

        if (!program.isCompiled())
        {
            Gdx.app.error(TAG, String.format("shader %s not compiled!", fileName));
            Gdx.app.error(TAG, program.getLog());
            // The log is read before dispose because the exception message needs it.
            String log = program.getLog();
            program.dispose();
            throw new IllegalStateException("shader not compiled! " + log);
        }
        else
        {
            return program;
        }
    }

    @Override
    public Array<AssetDescriptor> getDependencies(String fileName,
            FileHandle file, ShaderLoaderParameters parameter)
    {
        // Capacity 2 matches the two source files added below.
        Array<AssetDescriptor> deps = new Array<AssetDescriptor>(2);
        deps.add(new AssetDescriptor(fileName + ".vs", String.class));
        deps.add(new AssetDescriptor(fileName + ".fs", String.class));
        return deps;
    }
}
