/*
 * A read-only description of a race: its category, name, description, schedule and a list of keyed
 * entries.
 */
package mobi.briderix.racing.android;

import java.util.List;

public interface RaceDescriptor extends MarkerInterface4 {
  MethodSignature3 getCategory();

  String getName();

  String getDescription();

  Ranked getSchedule();

  List<? extends Keyed> getEntries();
}
