/*
 * Deprecated static helpers that copy the children of a libGDX directory handle into a LinkedList,
 * one method each for internal, external and absolute storage.
 */
package mobi.briderix.ui.utils;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;

import java.util.LinkedList;

@Deprecated
public class FileUtils {
	
	/**
	 * Private so the class is used only through its static methods.
	 */
	private FileUtils() {
		
	}
	
	public static LinkedList<FileHandle> readInternalDir(String dir) {
		FileHandle fileHandler = Gdx.files.internal(dir);
		LinkedList<FileHandle> list = new LinkedList<FileHandle>();	
		
		// FileHandle.list returns an empty array for a path that is not a directory, which gives
		// an empty list.
		for (FileHandle handle : fileHandler.list()) {
			list.add(handle);	
		}

		return list;
	}
	
	public static LinkedList<FileHandle> readExternalDir(String dir) {
		FileHandle fileHandler = Gdx.files.external(dir);
		LinkedList<FileHandle> list = new LinkedList<FileHandle>();	
		
		for (FileHandle handle : fileHandler.list()) {
			list.add(handle);	
		}

		return list;
	}
	
	public static LinkedList<FileHandle> readAbsoluteDir(String dir) {
		FileHandle fileHandler = Gdx.files.absolute(dir);
		LinkedList<FileHandle> list = new LinkedList<FileHandle>();	
		
		for (FileHandle handle : fileHandler.list()) {
			list.add(handle);	
		}

		return list;
	}

}
