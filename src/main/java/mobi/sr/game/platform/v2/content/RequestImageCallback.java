/*
 * Receives the outcome of PlatformContentApi.requestImageForDecal: a success flag and the image
 * file.
 */
package mobi.sr.game.platform.v2.content;

import com.badlogic.gdx.files.FileHandle;

public interface RequestImageCallback {

    void onImageRequested(boolean success, FileHandle imageFile);

}
