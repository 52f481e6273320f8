/*
 * Declares texture file operations: loading a Texture from a file, deleting a file, and writing a
 * Pixmap as PNG either to a file or to an output stream.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;

import java.io.OutputStream;

public interface TextureFileIo {
    public Texture loadTexture(FileHandle f);

    public void delete(FileHandle outputFile);

    public void writePng(FileHandle outputFile, Pixmap pixmap);

    public void writeTo(OutputStream outputStream, Pixmap pixmap);
}
