/*
 * Loads a ShaderProgram from a base path through two String dependencies: the base plus ".vs" as
 * vertex source and the base plus ".fs" as fragment source. For "shaders/blur" that means
 * "shaders/blur.vs" and "shaders/blur.fs". The AssetManager loads both texts first with the String
 * loader Resource registers. Compilation happens in loadSync on the render thread, and loadAsync
 * has no work. A source pair that fails to compile is logged, the program is disposed and an
 * IllegalStateException is thrown, which the manager reports as a load failure.
 */
package mobi.briderix.res;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.assets.AssetLoaderParameters;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.AsynchronousAssetLoader;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.utils.Array;

public class ShaderProgramLoader extends AsynchronousAssetLoader<ShaderProgram, ShaderProgramLoader.ShaderProgramParameter>
{
	private static final String TAG = "ShaderProgramLoader";

	public ShaderProgramLoader(FileHandleResolver resolver)
	{
		super(resolver);
	}

	@Override
	public ShaderProgram loadSync(AssetManager manager, String fileName, FileHandle file, ShaderProgramParameter parameter)
	{
		// Both texts are already loaded here because getDependencies listed them.
		String vertex = manager.get(fileName + ".vs");
		String fragment = manager.get(fileName + ".fs");

		ShaderProgram program = new ShaderProgram(vertex, fragment);
		if (!program.isCompiled())
		{
			Gdx.app.error(TAG, String.format("shader %s not compiled!", fileName));
			Gdx.app.error(TAG, program.getLog());
			// The log is read before dispose so the exception can still carry it.
			String log = program.getLog();
			program.dispose();
			throw new IllegalStateException("shader not compiled! " + log);
		}

		return program;
	}

	@Override
	public Array<AssetDescriptor> getDependencies(String fileName, FileHandle file, ShaderProgramParameter parameter)
	{
		// Capacity 2 matches the two sources added below.
		Array<AssetDescriptor> deps = new Array<AssetDescriptor>(2);
		deps.add(new AssetDescriptor(fileName + ".vs", String.class));
		deps.add(new AssetDescriptor(fileName + ".fs", String.class));
		return deps;
	}

	@Override
	public void loadAsync(AssetManager manager, String fileName, FileHandle file, ShaderProgramParameter parameter)
	{

	}

	/**
	 * Carries no options; it exists only to satisfy the loader's parameter type.
	 */
	public static class ShaderProgramParameter extends AssetLoaderParameters<ShaderProgram>
	{
	}
}
