/*
 * Contract for a named, persistent cache from string keys to byte arrays, with a time-to-live,
 * save interval and size limit; it is Disposable.
 */
package mobi.sr.game.utils.cache;

import com.badlogic.gdx.utils.Disposable;

public interface IDataCache extends Disposable {

    public String getName();

    public long getTtl();

    public long getSaveTime();

    public int getMaxSize();

    public int getSize();

    public void update();

    public void putData(String key, byte[] data);

    public boolean hasKey(String key);

    public byte[] getData(String key);

    public boolean removeData(String key);

    public void clearCache();

}
