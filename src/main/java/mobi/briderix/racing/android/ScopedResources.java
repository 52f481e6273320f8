/*
 * Holds named objects and a set of Closeables for one scope, closes all of them when closeAll is
 * called, then runs the onCleared hook. The closed flag is set first, so any value stored or
 * fetched through getOrPut afterwards is closed at once.
 */
package mobi.briderix.racing.android;

import java.io.Closeable;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public abstract class ScopedResources {
  /**
   * Only Closeable values are closed and other values are ignored; an IOException comes back out
   * wrapped in a RuntimeException.
   */
  public static void closeQuietly(Object closeable) {
    if (closeable instanceof Closeable) {
      try {
        ((Closeable)closeable).close();
      } catch (IOException e) {
        throw new RuntimeException(e);
      }
    }
  }

  public final Map<String, Object> objects = new HashMap<>();

  public final Set<Closeable> closeables = new LinkedHashSet<>();

  public volatile boolean closed = false;

  public ScopedResources(){}

  public ScopedResources(Closeable... closeables) {
    this.closeables.addAll(Arrays.asList(closeables));
  }

  public final void closeAll() {
    closed = true;
    if (objects != null) {
      synchronized (objects) {
        for (Object val : objects.values()) {
          closeQuietly(val);
        }
      }
    }
    if (closeables != null) {
      synchronized (closeables) {
        for (Closeable closeable : closeables) {
          closeQuietly(closeable);
        }
      }
    }
    onCleared();
  }

  public void onCleared(){}

  public <T> T get(String key) {
    if (objects == null) {
      return null;
    }
    synchronized (objects) {
      //noinspection unchecked
      return (T) objects.get(key);
    }
  }


  /**
   * Keeps the first value stored under a key: a non-null existing entry wins and the given value
   * is discarded, not stored.
   */
  public <T> T getOrPut(String key, T value) {
    T previous;
    synchronized (objects) {
      previous = (T) objects.get(key);
      if (previous == null) {
        objects.put(key, value);
      }
    }

    T result = previous == null ? value : previous;
    if (closed) {
      closeQuietly(result);
    }
    return result;
  }
}
