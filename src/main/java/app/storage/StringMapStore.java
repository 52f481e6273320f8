package app.storage;

import java.util.Map;

/**
 * Хранилище строковых пар ключ-значение
 */
public interface StringMapStore {

  /**
   * The map is read and replaced as a whole; clear() empties it.
   */
  Map<String, String> getMap();

  void setMap(Map<String, String> map);

  void clear();
}
