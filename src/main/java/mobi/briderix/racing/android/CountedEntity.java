package mobi.briderix.racing.android;

import org.joda.convert.ToString;

/**
 * Both counts are looked up by this entity's key in the two configured counters.
 */
public abstract class CountedEntity extends BaseEntity implements ConfigProvider {

  public int getFirstCount() {
      return getConfig().firstCounter().count(getKey());
  }

  public int getSecondCount() {
      return getConfig().secondCounter().count(getKey());
  }

  @Override
  @ToString
  public String toString() {
      return super.toString();
  }
}
