/*
 * Reads a text asset in the two steps the asset manager runs: loadAsync decodes the whole file
 * into the text field, and loadSync returns that string. Both steps share the field, so each
 * loadSync must come right after its own loadAsync.
 */
package mobi.briderix.res;

import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.assets.AssetLoaderParameters;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.AsynchronousAssetLoader;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Array;

/**
 * Loads a whole text file as a String (UTF-8), e.g. the ".vs" and ".fs" sources of ShaderProgramLoader.
 */
public class TextLoader extends AsynchronousAssetLoader<String, TextLoader.TextParameter>
{
	private String text;

	public TextLoader(FileHandleResolver resolver)
	{
		super(resolver);
	}

	@Override
	public void loadAsync(AssetManager manager, String fileName, FileHandle file, TextParameter parameter)
	{
		text = file.readString("UTF-8");
	}

	@Override
	public String loadSync(AssetManager manager, String fileName, FileHandle file, TextParameter parameter)
	{
		String result = text;
		// Clearing drops the loader's reference, so the last file's text is not kept alive after
		// it is handed over.
		text = null;
		return result;
	}

	@SuppressWarnings("rawtypes")
	@Override
	public Array<AssetDescriptor> getDependencies(String fileName, FileHandle file, TextParameter parameter)
	{
		return null;
	}

	static public class TextParameter extends AssetLoaderParameters<String>
	{
	}
}
