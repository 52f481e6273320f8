/*
 * Wraps a KTX2 file held in a ByteBuffer: the constructor initialises the Basis loader, then
 * parses the file info once, and the getters forward to that info. transcode passes the raw data
 * with an image and level index to the wrapper. dispose closes every stored level info, then the
 * file info, and frees the buffer only when it was allocated as an unsafe buffer.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.IntMap;
import com.crashinvaders.basisu.wrapper.BasisuWrapper;
import com.crashinvaders.basisu.wrapper.Ktx2FileInfo;
import com.crashinvaders.basisu.wrapper.Ktx2ImageLevelInfo;

import java.nio.ByteBuffer;

public class KtxTextureData implements Disposable {

    public final ByteBuffer data;
    public final Ktx2FileInfo fileInfo;
    /**
     * Nested map keyed by image then level; dispose closes each stored entry before clearing the
     * map.
     */
    public final IntMap<IntMap<Ktx2ImageLevelInfo>> levelInfos = new IntMap<>();

    public KtxTextureData(FileHandle file) {
        this(BasisSupport.readToBuffer(file));
    }

    public KtxTextureData(ByteBuffer data) {
        BasisLoader.init();
        this.data = data;
        fileInfo = BasisuWrapper.b(data);
    }

    public int getLayerCount() {
        return fileInfo.a();
    }

    public int getFaceCount() {
        return fileInfo.b();
    }

    public com.crashinvaders.basisu.wrapper.a getFormat() {
        return fileInfo.d();
    }

    public int getLevelCount() {
        return fileInfo.k();
    }

    public boolean hasAlpha() {
        return fileInfo.l();
    }

    public ByteBuffer transcode(int imageIndex, int levelIndex, com.crashinvaders.basisu.wrapper.b format) {
        return BasisuWrapper.c(data, imageIndex, levelIndex, format);
    }

    @Override
    public void dispose() {
        for (var imageLevelInfos : levelInfos.values()) {
            for (var levelInfo : imageLevelInfos.values()) {
                levelInfo.close();
            }
        }
        levelInfos.clear();

        fileInfo.close();

        if (UnsafeBufferUtils.isUnsafeBuffer(data)) {
            UnsafeBufferUtils.freeBuffer(data);
        }
    }
}
