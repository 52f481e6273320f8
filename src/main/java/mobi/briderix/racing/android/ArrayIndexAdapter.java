/*
 * Turns a PartialFieldSet source into a chronology and an int array, with INSTANCE as a shared
 * instance. createContext resolves the chronology through adaptContext and then applies the zone.
 * computeIntArray records, for each field of fieldSource, that field's index within the source
 * partial, then passes the array to chronology.fillFields before returning it.
 */
package mobi.briderix.racing.android;

import org.joda.time.DateTimeUtils;

public class ArrayIndexAdapter extends AbstractConverter
   implements Transformer2 {
   public static final ArrayIndexAdapter INSTANCE = new ArrayIndexAdapter();

   @Override
   public Chronology createContext(Object source, TimeZoneInfo zone) {
      Chronology result = adaptContext(source, null);
      return result.withZone(zone);
   }

   @Override
   public Chronology adaptContext(Object source, Chronology chronology) {
      // A non-null chronology is returned unchanged; only a null one makes the source be cast to
      // PartialFieldSet, which throws ClassCastException for any other type.
      if(chronology == null) {
         PartialFieldSet partial = (PartialFieldSet)source;
         chronology = DateTimeUtils.getChronology(partial.getChronology());
      }

      return chronology;
   }

   @Override
   public Class<?> getSupportedType() {
      return PartialFieldSet.class;
   }

   @Override
   public int[] computeIntArray(PartialFieldSet fieldSource, Object source, Chronology chronology) {
      PartialFieldSet partial = (PartialFieldSet)source;
      int size = fieldSource.size();
      int[] values = new int[size];

      for(int i = 0; i < size; ++i) {
         // Stores the field's position within the source partial, not a field value; e.g. a field
         // at index 2 of the partial puts 2 here.
         values[i] = partial.indexOf(fieldSource.getFieldAt(i));
      }

      chronology.fillFields(fieldSource, values);
      return values;
   }
}
