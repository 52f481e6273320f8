/*
 * Groups TuningPart values into categories used to filter parts. Each constant holds a list of its
 * parts, and contains checks membership in that list. FILTER_ALL joins the suspension, hood,
 * exhaust, turbo and engine lists in that order, so it leaves out the styling parts.
 */
package mobi.briderix.racing.android;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public enum PartFilter {
   FILTER_SUSPENSION(new TuningPart[]{TuningPart.DISK, TuningPart.TIRES, TuningPart.SPRING, TuningPart.SUSPENSION, TuningPart.PNEUMATIC_SUSPENSION, TuningPart.FRONT_SUSPENSION_SUPPORT, TuningPart.REAR_SUSPENSION_SUPPORT, TuningPart.BRAKE, TuningPart.BRAKE_PAD}),
   FILTER_HOOD(new TuningPart[]{TuningPart.FRAME_PART, TuningPart.HOOD_PART, TuningPart.TRUNK_PART, TuningPart.ROOF_PART, TuningPart.FRONT_BUMPER, TuningPart.CENTER_BUMPER, TuningPart.REAR_BUMPER, TuningPart.SPOILER}),
   FILTER_EXHAUST(new TuningPart[]{TuningPart.EXHAUST_MAINFOLD, TuningPart.EXHAUST_OUTLET, TuningPart.EXHAUST_MUFFLER}),
   FILTER_TURBO(new TuningPart[]{TuningPart.AIR_FILTER, TuningPart.WESTGATE, TuningPart.GEAR_UNITS, TuningPart.ROTORS, TuningPart.TURBO_1, TuningPart.TURBO_2, TuningPart.PIPES, TuningPart.INTERCOOLER, TuningPart.INTAKE_MAINFOLD}),
   FILTER_ENGINE(new TuningPart[]{TuningPart.TRANSMISSION, TuningPart.DIFFERENTIAL, TuningPart.ECU, TuningPart.RADIATOR, TuningPart.OIL_INJECTORS, TuningPart.OIL_COOLER, TuningPart.CAMSHAFTS}),
   FILTER_STYLING(new TuningPart[]{TuningPart.NEON, TuningPart.NEON_DISK, TuningPart.FLASHERS, TuningPart.STROBOSCOPE, TuningPart.HEADLIGHT, TuningPart.PROJECTOR}),
   /**
    * This constant can refer to earlier constants because enum constants are initialised in
    * declaration order. FILTER_STYLING is not included.
    */
   FILTER_ALL(new PartFilter[]{FILTER_SUSPENSION, FILTER_HOOD, FILTER_EXHAUST, FILTER_TURBO, FILTER_ENGINE});

   public List<TuningPart> filterParts;

   private PartFilter(TuningPart... parts) {
      // Arrays.asList gives a fixed-size list backed by the array, so these lists cannot grow.
      this.filterParts = Arrays.asList(parts);
   }

   public static PartFilter[] getFilters() {
      // Builds a new array on each call, in declaration order, so callers may change it freely.
      return new PartFilter[]{FILTER_SUSPENSION, FILTER_HOOD, FILTER_EXHAUST, FILTER_TURBO, FILTER_ENGINE, FILTER_STYLING, FILTER_ALL};
   }

   public boolean contains(TuningPart part) {
      return this.filterParts.contains(part);
   }

   /**
    * Concatenates the given filters' lists into a new ArrayList. A part listed in two filters
    * would appear twice.
    */
   private PartFilter(PartFilter... other) {
      this.filterParts = new ArrayList<TuningPart>();
      PartFilter[] otherFilterCount = other;
      int otherFilterCount1 = other.length;

      for(int i = 0; i < otherFilterCount1; ++i) {
         PartFilter partFilter = otherFilterCount[i];
         this.filterParts.addAll(partFilter.filterParts);
      }

   }
}
