/*
 * Enumerates the car part slots as protobuf lite enum values, each with a fixed wire number from 1
 * to 74. Protobuf parsing reaches the constants through internalValueMap and verifier, and both of
 * them delegate to fromNumber. That switch is therefore the single number-to-constant lookup, and
 * it returns null for any unknown number. getNumber goes the other way by returning slotId, and
 * allSlots hands out a new array of every constant in declaration order.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.Internal;

public enum CarPartSlot
  implements Internal.EnumLite
{
  /**
   * Numbers run from 1 to 74 without gaps, in declaration order. A new or renumbered constant also
   * needs a matching case in fromNumber and an entry in allSlots; otherwise lookups return null
   * for it or the array leaves it out.
   */
  HOOD_SLOT(1),
  TRUNK_SLOT(2),
  ROOF_SLOT(3),
  WHEEL_SLOT(4),
  FRONT_WHEEL_SLOT(5),
  FRAME_SLOT(6),
  FRONT_BUMPER_SLOT(7),
  REAR_BUMPER_SLOT(8),
  CENTER_BUMPER_SLOT(9),
  SPOILER_SLOT(10),
  HEADLIGHT_SLOT(11),
  NEON_SLOT(12),
  NEON_DISK_SLOT(13),
  PNEUMO_SLOT(14),
  DISK_SLOT(15),
  TIRES_SLOT(16),
  FRONT_DISK_SLOT(17),
  FRONT_TIRES_SLOT(18),
  FRONT_SUSPENSION_SLOT(19),
  FRONT_SPRING_SLOT(20),
  FRONT_BRAKE_SLOT(21),
  FRONT_BRAKE_PAD_SLOT(22),
  REAR_SUSPENSION_SLOT(23),
  REAR_SPRING_SLOT(24),
  REAR_BRAKE_SLOT(25),
  REAR_BRAKE_PAD_SLOT(26),
  TURBO_1_SLOT(27),
  TURBO_2_SLOT(28),
  AIR_FILTER_SLOT(29),
  INTERCOOLER_SLOT(30),
  PIPE_SLOT(31),
  INTAKE_MAINFOLD_SLOT(32),
  TRANSMISSION_SLOT(33),
  DIFFERENTIAL_SLOT(34),
  ENGINE_SLOT(35),
  EXHAUST_MAINFOLD_SLOT(36),
  EXHAUST_OUTLET_SLOT(37),
  EXHAUST_MUFFLER_SLOT(38),
  WESTGATE_SLOT(39),
  TIMING_GEAR_SLOT(40),
  CAMSHAFT_SLOT(41),
  ECU_SLOT(42),
  OIL_COOLER_SLOT(43),
  OIL_INJECTORS_SLOT(44),
  RADIATOR_SLOT(45),
  PNEUMO_SHIFTER_SLOT(46),
  VILLY_BAR_SLOT(47),
  SAFETY_CAGE_SLOT(48),
  FRONT_HUB_SLOT_1(49),
  FRONT_HUB_SLOT_2(50),
  REAR_HUB_SLOT_1(51),
  REAR_HUB_SLOT_2(52),
  FRONT_SHAFT_SLOT_1(53),
  FRONT_SHAFT_SLOT_2(54),
  REAR_SHAFT_SLOT_1(55),
  REAR_SHAFT_SLOT_2(56),
  FRONT_SUSPENSION_SUPPORT_SLOT_1(57),
  FRONT_SUSPENSION_SUPPORT_SLOT_2(58),
  REAR_SUSPENSION_SUPPORT_SLOT_1(59),
  REAR_SUSPENSION_SUPPORT_SLOT_2(60),
  CHIP_1_SLOT(61),
  CHIP_2_SLOT(62),
  CHIP_3_SLOT(63),
  CHIP_4_SLOT(64),
  CHIP_5_SLOT(65),
  CHIP_6_SLOT(66),
  CARDAN_SHAFT_SLOT(67),
  DRIVE_TRACTION_SLOT(68),
  MASS_BALANCE_SLOT(69),
  GEARS_SLOT(70),
  ROTOR_SLOT(71),
  FLASHERS_SLOT(72),
  STROBOSCOPE_SLOT(73),
  PROJECTOR_SLOT(74);

  /**
   * Protobuf lite uses this map to turn a parsed int into a constant; an unknown number gives
   * null, exactly as fromNumber does.
   */
  public static final Internal.EnumLiteMap<CarPartSlot> internalValueMap = new Internal.EnumLiteMap<CarPartSlot>()
  {
    @Override
    public CarPartSlot findValueByNumber(int number)
    {
      return CarPartSlot.fromNumber(number);
    }
  };

  /**
   * Wire number of the slot, set once from the constant's declaration and returned by getNumber.
   */
  public final int slotId;

  private CarPartSlot(int slotId)
  {
    this.slotId = slotId;
  }

  /**
   * Builds a new array on each call, so a caller can change it without affecting later calls; it
   * lists all 74 constants in the order of their numbers.
   */
  public static CarPartSlot[] allSlots()
  {
    return new CarPartSlot[] { HOOD_SLOT, TRUNK_SLOT, ROOF_SLOT, WHEEL_SLOT, FRONT_WHEEL_SLOT, FRAME_SLOT, FRONT_BUMPER_SLOT, REAR_BUMPER_SLOT, CENTER_BUMPER_SLOT, SPOILER_SLOT, HEADLIGHT_SLOT, NEON_SLOT, NEON_DISK_SLOT, PNEUMO_SLOT, DISK_SLOT, TIRES_SLOT, FRONT_DISK_SLOT, FRONT_TIRES_SLOT, FRONT_SUSPENSION_SLOT, FRONT_SPRING_SLOT, FRONT_BRAKE_SLOT, FRONT_BRAKE_PAD_SLOT, REAR_SUSPENSION_SLOT, REAR_SPRING_SLOT, REAR_BRAKE_SLOT, REAR_BRAKE_PAD_SLOT, TURBO_1_SLOT, TURBO_2_SLOT, AIR_FILTER_SLOT, INTERCOOLER_SLOT, PIPE_SLOT, INTAKE_MAINFOLD_SLOT, TRANSMISSION_SLOT, DIFFERENTIAL_SLOT, ENGINE_SLOT, EXHAUST_MAINFOLD_SLOT, EXHAUST_OUTLET_SLOT, EXHAUST_MUFFLER_SLOT, WESTGATE_SLOT, TIMING_GEAR_SLOT, CAMSHAFT_SLOT, ECU_SLOT, OIL_COOLER_SLOT, OIL_INJECTORS_SLOT, RADIATOR_SLOT, PNEUMO_SHIFTER_SLOT, VILLY_BAR_SLOT, SAFETY_CAGE_SLOT, FRONT_HUB_SLOT_1, FRONT_HUB_SLOT_2, REAR_HUB_SLOT_1, REAR_HUB_SLOT_2, FRONT_SHAFT_SLOT_1, FRONT_SHAFT_SLOT_2, REAR_SHAFT_SLOT_1, REAR_SHAFT_SLOT_2, FRONT_SUSPENSION_SUPPORT_SLOT_1, FRONT_SUSPENSION_SUPPORT_SLOT_2, REAR_SUSPENSION_SUPPORT_SLOT_1, REAR_SUSPENSION_SUPPORT_SLOT_2, CHIP_1_SLOT, CHIP_2_SLOT, CHIP_3_SLOT, CHIP_4_SLOT, CHIP_5_SLOT, CHIP_6_SLOT, CARDAN_SHAFT_SLOT, DRIVE_TRACTION_SLOT, MASS_BALANCE_SLOT, GEARS_SLOT, ROTOR_SLOT, FLASHERS_SLOT, STROBOSCOPE_SLOT, PROJECTOR_SLOT };
  }

  /**
   * Maps a wire number to its constant, e.g. 35 gives ENGINE_SLOT, while 0, negative numbers and
   * anything above 74 fall to default and give null.
   */
  public static CarPartSlot fromNumber(int number)
  {
    switch (number)
    {
    default:
      return null;
    case 1:
      return HOOD_SLOT;
    case 2:
      return TRUNK_SLOT;
    case 3:
      return ROOF_SLOT;
    case 4:
      return WHEEL_SLOT;
    case 5:
      return FRONT_WHEEL_SLOT;
    case 6:
      return FRAME_SLOT;
    case 7:
      return FRONT_BUMPER_SLOT;
    case 8:
      return REAR_BUMPER_SLOT;
    case 9:
      return CENTER_BUMPER_SLOT;
    case 10:
      return SPOILER_SLOT;
    case 11:
      return HEADLIGHT_SLOT;
    case 12:
      return NEON_SLOT;
    case 13:
      return NEON_DISK_SLOT;
    case 14:
      return PNEUMO_SLOT;
    case 15:
      return DISK_SLOT;
    case 16:
      return TIRES_SLOT;
    case 17:
      return FRONT_DISK_SLOT;
    case 18:
      return FRONT_TIRES_SLOT;
    case 19:
      return FRONT_SUSPENSION_SLOT;
    case 20:
      return FRONT_SPRING_SLOT;
    case 21:
      return FRONT_BRAKE_SLOT;
    case 22:
      return FRONT_BRAKE_PAD_SLOT;
    case 23:
      return REAR_SUSPENSION_SLOT;
    case 24:
      return REAR_SPRING_SLOT;
    case 25:
      return REAR_BRAKE_SLOT;
    case 26:
      return REAR_BRAKE_PAD_SLOT;
    case 27:
      return TURBO_1_SLOT;
    case 28:
      return TURBO_2_SLOT;
    case 29:
      return AIR_FILTER_SLOT;
    case 30:
      return INTERCOOLER_SLOT;
    case 31:
      return PIPE_SLOT;
    case 32:
      return INTAKE_MAINFOLD_SLOT;
    case 33:
      return TRANSMISSION_SLOT;
    case 34:
      return DIFFERENTIAL_SLOT;
    case 35:
      return ENGINE_SLOT;
    case 36:
      return EXHAUST_MAINFOLD_SLOT;
    case 37:
      return EXHAUST_OUTLET_SLOT;
    case 38:
      return EXHAUST_MUFFLER_SLOT;
    case 39:
      return WESTGATE_SLOT;
    case 40:
      return TIMING_GEAR_SLOT;
    case 41:
      return CAMSHAFT_SLOT;
    case 42:
      return ECU_SLOT;
    case 43:
      return OIL_COOLER_SLOT;
    case 44:
      return OIL_INJECTORS_SLOT;
    case 45:
      return RADIATOR_SLOT;
    case 46:
      return PNEUMO_SHIFTER_SLOT;
    case 47:
      return VILLY_BAR_SLOT;
    case 48:
      return SAFETY_CAGE_SLOT;
    case 49:
      return FRONT_HUB_SLOT_1;
    case 50:
      return FRONT_HUB_SLOT_2;
    case 51:
      return REAR_HUB_SLOT_1;
    case 52:
      return REAR_HUB_SLOT_2;
    case 53:
      return FRONT_SHAFT_SLOT_1;
    case 54:
      return FRONT_SHAFT_SLOT_2;
    case 55:
      return REAR_SHAFT_SLOT_1;
    case 56:
      return REAR_SHAFT_SLOT_2;
    case 57:
      return FRONT_SUSPENSION_SUPPORT_SLOT_1;
    case 58:
      return FRONT_SUSPENSION_SUPPORT_SLOT_2;
    case 59:
      return REAR_SUSPENSION_SUPPORT_SLOT_1;
    case 60:
      return REAR_SUSPENSION_SUPPORT_SLOT_2;
    case 61:
      return CHIP_1_SLOT;
    case 62:
      return CHIP_2_SLOT;
    case 63:
      return CHIP_3_SLOT;
    case 64:
      return CHIP_4_SLOT;
    case 65:
      return CHIP_5_SLOT;
    case 66:
      return CHIP_6_SLOT;
    case 67:
      return CARDAN_SHAFT_SLOT;
    case 68:
      return DRIVE_TRACTION_SLOT;
    case 69:
      return MASS_BALANCE_SLOT;
    case 70:
      return GEARS_SLOT;
    case 71:
      return ROTOR_SLOT;
    case 72:
      return FLASHERS_SLOT;
    case 73:
      return STROBOSCOPE_SLOT;
    // Case 74 has no return of its own: it leaves the switch and reaches the final return, which
    // no other case reaches because each one returns earlier.
    case 74:
    }
    return PROJECTOR_SLOT;
  }

  /**
   * Shared verifier that protobuf code can use to test whether a number names a known slot.
   */
  public static Internal.EnumVerifier verifier()
  {
    return SlotVerifier.INSTANCE;
  }

  /**
   * Reports slotId as the protobuf number, the inverse of fromNumber for every constant.
   */
  @Override
  public final int getNumber()
  {
    return this.slotId;
  }

  /**
   * Range check for protobuf: a number is in range exactly when fromNumber finds a constant for
   * it, so 1 through 74 pass and, for example, 75 fails.
   */
  public static final class SlotVerifier
    implements Internal.EnumVerifier
  {
    /**
     * Single stateless instance, returned by verifier.
     */
    public static final Internal.EnumVerifier INSTANCE = new SlotVerifier();

    @Override
    public boolean isInRange(int number)
    {
      return CarPartSlot.fromNumber(number) != null;
    }
  }
}
