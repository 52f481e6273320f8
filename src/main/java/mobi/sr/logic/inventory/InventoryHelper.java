/*
 * Resolves an item type and an index to a catalog record, and translates between the three type
 * enumerations that the inventory code uses. loadThing is the single lookup: it picks a
 * per-category database by type, fetches the record by index, and keeps it only if the record
 * reports the same type. getThing, hasThing, createThing and describeThing all go through
 * loadThing. toUpgradeType and fromUpgradeType map part types to and from UpgradeType, while
 * toItemType and fromItemType map a smaller group of inventory types to and from the logic
 * ItemType. Every method is static and no state is kept, so calls need no particular order.
 */
package mobi.sr.logic.inventory;

import mobi.briderix.racing.android.Localizer;
import org.apache.commons.lang3.StringUtils;

import mobi.sr.logic.car.upgrades.UpgradeType;
import mobi.sr.logic.database.BlueprintDatabase;
import mobi.sr.logic.database.BlueprintGenericDatabase;
import mobi.sr.logic.database.BrakeDatabase;
import mobi.sr.logic.database.BrakePadDatabase;
import mobi.sr.logic.database.CamshaftDatabase;
import mobi.sr.logic.database.CarKeyDatabase;
import mobi.sr.logic.database.CouponDatabase;
import mobi.sr.logic.database.DifferentialDatabase;
import mobi.sr.logic.database.DiskDatabase;
import mobi.sr.logic.database.EcuDatabase;
import mobi.sr.logic.database.EngineDatabase;
import mobi.sr.logic.database.ExhaustDatabase;
import mobi.sr.logic.database.IntakeDatabase;
import mobi.sr.logic.database.LootboxDatabase;
import mobi.sr.logic.database.MassBalanceDatabase;
import mobi.sr.logic.database.OilCoolerDatabase;
import mobi.sr.logic.database.OilInjectorsDatabase;
import mobi.sr.logic.database.PartDatabase;
import mobi.sr.logic.database.PneumoDatabase;
import mobi.sr.logic.database.PneumoShifterDatabase;
import mobi.sr.logic.database.RadiatorDatabase;
import mobi.sr.logic.database.SafetyCageDatabase;
import mobi.sr.logic.database.SetStickerDatabase;
import mobi.sr.logic.database.SpringDatabase;
import mobi.sr.logic.database.SuspensionDatabase;
import mobi.sr.logic.database.SwapPartsDatabase;
import mobi.sr.logic.database.TicketDatabase;
import mobi.sr.logic.database.TimingGearDatabase;
import mobi.sr.logic.database.TiresDatabase;
import mobi.sr.logic.database.ToolsDatabase;
import mobi.sr.logic.database.TransmissionDatabase;
import mobi.sr.logic.database.TuningDatabase;
import mobi.sr.logic.database.Turbo1Database;
import mobi.sr.logic.database.Turbo2Database;
import mobi.sr.logic.database.VillyBarDatabase;
import mobi.sr.logic.items.InventoryItem;
import mobi.sr.logic.items.ItemType;

/**
 * Helper for inventory
 *
 */
public class InventoryHelper {

    /**
     * Unpacks the key's type and level and hands them to loadThing, so the key's level serves as
     * the database index. The result is null in every case where loadThing returns null.
     */
    public static BaseThing getThing(BaseThingKey thingKey) {
        return loadThing(thingKey.getType(), thingKey.getLevel());
    }

    /**
     * Load base thing; returns null if it is missing or its type does not match
     */
    public static BaseThing loadThing(mobi.briderix.racing.android.ItemType type, int index) {
        // Switching on a null enum throws NullPointerException in Java, so a null type is turned
        // into a null result before the switch.
        if (type == null) {
            return null;
        }

        BaseThing thing = null;

        // Several types share one database. The five *_PART types read PartDatabase; bumpers,
        // spoiler, headlight and neon read TuningDatabase; intake parts read IntakeDatabase;
        // exhaust parts read ExhaustDatabase. IT_ROTORS shares Turbo1Database with IT_TURBO_1, and
        // IT_GEAR_UNITS shares Turbo2Database with IT_TURBO_2. Hubs, shafts, suspension supports,
        // chips, cardan shaft and drive traction all read SwapPartsDatabase.
        switch (type) {
            case IT_LOOTBOX:                            thing = LootboxDatabase.get(index);					break;
            case IT_COUPON:                             thing = CouponDatabase.findCoupon(index);		    break;
            case IT_TICKET:                             thing = TicketDatabase.get(index);					break;
            case IT_BLUEPRINT:                          thing = BlueprintDatabase.findBlueprint(index);	    break;
            case IT_BLUEPRINT_GENERIC:                  thing = BlueprintGenericDatabase.findGenericBlueprint(index); break;
            case IT_TOOLS:                              thing = ToolsDatabase.get(index);					break;
            case IT_CAR_KEY:                            thing = CarKeyDatabase.findCarKey(index);			break;
            case IT_SET_STICKER:                        thing = SetStickerDatabase.get(index);              break;
            case IT_WHEEL_PART:                         thing = PartDatabase.get(index);                    break;
            case IT_ROOF_PART:                          thing = PartDatabase.get(index);                    break;
            case IT_TRUNK_PART:                         thing = PartDatabase.get(index);                    break;
            case IT_FRAME_PART:                         thing = PartDatabase.get(index);                    break;
            case IT_HOOD_PART:                          thing = PartDatabase.get(index);                    break;
            case IT_FRONT_BUMPER:                       thing = TuningDatabase.getTuning(index);            break;
            case IT_REAR_BUMPER:                        thing = TuningDatabase.getTuning(index);            break;
            case IT_CENTER_BUMPER:                      thing = TuningDatabase.getTuning(index);            break;
            case IT_SPOILER:                            thing = TuningDatabase.getTuning(index);            break;
            case IT_HEADLIGHT:                          thing = TuningDatabase.getTuning(index);            break;
            case IT_NEON:                               thing = TuningDatabase.getTuning(index);            break;
            case IT_NEON_DISK:                          thing = TuningDatabase.getTuning(index);            break;
            case IT_SPRING:                             thing = SpringDatabase.get(index);       			break;
            case IT_SUSPENSION:                         thing = SuspensionDatabase.get(index);   			break;
            case IT_DISK:                               thing = DiskDatabase.findDisk(index);   			break;
            case IT_TIRES:                              thing = TiresDatabase.get(index);   				break;
            case IT_BRAKE:                              thing = BrakeDatabase.findBrake(index);				break;
            case IT_BRAKE_PAD:                          thing = BrakePadDatabase.findBrakePad(index);	    break;
            case IT_PNEUMATIC_SUSPENSION:               thing = PneumoDatabase.get(index);                  break;
            case IT_TURBO_1:                            thing = Turbo1Database.getTurbo(index);				break;
            case IT_ROTORS:                             thing = Turbo1Database.getTurbo(index);             break;
            case IT_TURBO_2:                            thing = Turbo2Database.getTurbo(index);				break;
            case IT_GEAR_UNITS:                         thing = Turbo2Database.getTurbo(index);             break;
            case IT_TRANSMISSION:                       thing = TransmissionDatabase.getTransmission(index);break;
            case IT_DIFFERENTIAL:                       thing = DifferentialDatabase.findDifferential(index);  break;
            case IT_ENGINE:                             thing = EngineDatabase.findEngine(index);				break;
            case IT_AIR_FILTER:                         thing = IntakeDatabase.findIntake(index);				break;
            case IT_INTERCOOLER:                        thing = IntakeDatabase.findIntake(index);				break;
            case IT_PIPES:                              thing = IntakeDatabase.findIntake(index);				break;
            case IT_INTAKE_MAINFOLD:                    thing = IntakeDatabase.findIntake(index);				break;
            case IT_WESTGATE:                           thing = IntakeDatabase.findIntake(index);               break;
            case IT_EXHAUST_MAINFOLD:                   thing = ExhaustDatabase.findExhaust(index);				break;
            case IT_EXHAUST_OUTLET:                     thing = ExhaustDatabase.findExhaust(index);				break;
            case IT_EXHAUST_MUFFLER:                    thing = ExhaustDatabase.findExhaust(index);				break;
            case IT_TIMING_GEAR:                        thing = TimingGearDatabase.get(index);				break;
            case IT_CAMSHAFTS:                          thing = CamshaftDatabase.findCamshaft(index);			break;
            case IT_ECU:                                thing = EcuDatabase.findEcu(index);					break;
            case IT_OIL_COOLER:                         thing = OilCoolerDatabase.get(index);               break;
            case IT_OIL_INJECTORS:                      thing = OilInjectorsDatabase.get(index);            break;
            case IT_RADIATOR:                           thing = RadiatorDatabase.get(index);                break;
            case IT_PNEUMO_SHIFTER:                     thing = PneumoShifterDatabase.get(index);           break;
            case IT_VILLY_BAR:                          thing = VillyBarDatabase.getVillyBar(index);        break;
            case IT_SAFETY_CAGE:                        thing = SafetyCageDatabase.get(index);              break;
            case IT_FRONT_HUB:                          thing = SwapPartsDatabase.get(index);               break;
            case IT_REAR_HUB:                           thing = SwapPartsDatabase.get(index);               break;
            case IT_FRONT_SHAFT:                        thing = SwapPartsDatabase.get(index);               break;
            case IT_REAR_SHAFT:                         thing = SwapPartsDatabase.get(index);               break;
            case IT_FRONT_SUSPENSION_SUPPORT:           thing = SwapPartsDatabase.get(index);               break;
            case IT_REAR_SUSPENSION_SUPPORT:            thing = SwapPartsDatabase.get(index);               break;
            case IT_CHIP_1:                             thing = SwapPartsDatabase.get(index);               break;
            case IT_CHIP_2:                             thing = SwapPartsDatabase.get(index);               break;
            case IT_CHIP_3:                             thing = SwapPartsDatabase.get(index);               break;
            case IT_CHIP_4:                             thing = SwapPartsDatabase.get(index);               break;
            case IT_CHIP_5:                             thing = SwapPartsDatabase.get(index);               break;
            case IT_CHIP_6:                             thing = SwapPartsDatabase.get(index);               break;
            case IT_CARDAN_SHAFT:                       thing = SwapPartsDatabase.get(index);               break;
            case IT_DRIVE_TRACTION:                     thing = SwapPartsDatabase.get(index);               break;
            case IT_MASS_BALANCE:                       thing = MassBalanceDatabase.get(index);             break;
            // A type with no case above leaves thing null, so the method returns null below.
            default:									thing = null;
        }

        // Stops on an empty lookup before getType is called on the result.
        if (thing == null) {
            return null;
        }

        // A shared database is indexed only by number, so the record at an index may belong to a
        // sibling type. For example, if index 7 of PartDatabase holds an IT_HOOD_PART record,
        // loadThing(IT_ROOF_PART, 7) returns null while loadThing(IT_HOOD_PART, 7) returns the
        // record. Enum constants are singletons, so != compares them correctly.
        if (thing.getType() != type) {
            return null;
        }

        return thing;
    }

    /**
     * Returns true if thing with type and index exists.
     */
    public static boolean hasThing(mobi.briderix.racing.android.ItemType type, int index) {
        // True only when the record exists and its own type matches. An index that is valid for a
        // sibling type in a shared database still gives false here.
        return (loadThing(type, index) != null);
    }

    public static boolean isLootbox(mobi.briderix.racing.android.ItemType type) {
        // No lookup is done, so the result does not depend on whether any lootbox exists at a
        // given index.
        return (type == mobi.briderix.racing.android.ItemType.IT_LOOTBOX);
    }

    public static boolean hasUpgradeType(mobi.briderix.racing.android.ItemType type) {
        // Relies on toUpgradeType returning null for every type it does not map: IT_LOOTBOX or
        // IT_TICKET give false, and IT_ENGINE gives true. A null type throws from the switch in
        // toUpgradeType.
        return toUpgradeType(type) != null;
    }

    @SuppressWarnings("incomplete-switch")
    public static mobi.briderix.racing.android.ItemType fromUpgradeType(UpgradeType upgradeType) {
        // Each case here mirrors one in toUpgradeType, so converting an UpgradeType here and back
        // through toUpgradeType returns the starting value, e.g. ROTORS to IT_ROTORS to ROTORS. A
        // null argument throws NullPointerException from the switch.
        switch (upgradeType){
            case HOOD_PART:                       return mobi.briderix.racing.android.ItemType.IT_HOOD_PART;
            case TRUNK_PART:                      return mobi.briderix.racing.android.ItemType.IT_TRUNK_PART;
            case ROOF_PART:                       return mobi.briderix.racing.android.ItemType.IT_ROOF_PART;
            case WHEEL_PART:                      return mobi.briderix.racing.android.ItemType.IT_WHEEL_PART;
            case FRAME_PART:                      return mobi.briderix.racing.android.ItemType.IT_FRAME_PART;
            case FRONT_BUMPER:                    return mobi.briderix.racing.android.ItemType.IT_FRONT_BUMPER;
            case REAR_BUMPER:                     return mobi.briderix.racing.android.ItemType.IT_REAR_BUMPER;
            case CENTER_BUMPER:                   return mobi.briderix.racing.android.ItemType.IT_CENTER_BUMPER;
            case SPOILER:                         return mobi.briderix.racing.android.ItemType.IT_SPOILER;
            case HEADLIGHT:                       return mobi.briderix.racing.android.ItemType.IT_HEADLIGHT;
            case NEON:                            return mobi.briderix.racing.android.ItemType.IT_NEON;
            case NEON_DISK:                       return mobi.briderix.racing.android.ItemType.IT_NEON_DISK;
            case SPRING:                          return mobi.briderix.racing.android.ItemType.IT_SPRING;
            case SUSPENSION:                      return mobi.briderix.racing.android.ItemType.IT_SUSPENSION;
            case DISK:                            return mobi.briderix.racing.android.ItemType.IT_DISK;
            case TIRES:                           return mobi.briderix.racing.android.ItemType.IT_TIRES;
            case BRAKE:                           return mobi.briderix.racing.android.ItemType.IT_BRAKE;
            case BRAKE_PAD:                       return mobi.briderix.racing.android.ItemType.IT_BRAKE_PAD;
            case PNEUMATIC_SUSPENSION:            return mobi.briderix.racing.android.ItemType.IT_PNEUMATIC_SUSPENSION;
            case TURBO_1:                         return mobi.briderix.racing.android.ItemType.IT_TURBO_1;
            case TURBO_2:                         return mobi.briderix.racing.android.ItemType.IT_TURBO_2;
            case TRANSMISSION:                    return mobi.briderix.racing.android.ItemType.IT_TRANSMISSION;
            case DIFFERENTIAL:                    return mobi.briderix.racing.android.ItemType.IT_DIFFERENTIAL;
            case ENGINE:                          return mobi.briderix.racing.android.ItemType.IT_ENGINE;
            case AIR_FILTER:                      return mobi.briderix.racing.android.ItemType.IT_AIR_FILTER;
            case INTERCOOLER:                     return mobi.briderix.racing.android.ItemType.IT_INTERCOOLER;
            case PIPES:                           return mobi.briderix.racing.android.ItemType.IT_PIPES;
            case INTAKE_MAINFOLD:                 return mobi.briderix.racing.android.ItemType.IT_INTAKE_MAINFOLD;
            case EXHAUST_MAINFOLD:                return mobi.briderix.racing.android.ItemType.IT_EXHAUST_MAINFOLD;
            case EXHAUST_OUTLET:                  return mobi.briderix.racing.android.ItemType.IT_EXHAUST_OUTLET;
            case EXHAUST_MUFFLER:                 return mobi.briderix.racing.android.ItemType.IT_EXHAUST_MUFFLER;
            case WESTGATE:                        return mobi.briderix.racing.android.ItemType.IT_WESTGATE;
            case TIMING_GEAR:                     return mobi.briderix.racing.android.ItemType.IT_TIMING_GEAR;
            case CAMSHAFTS:                       return mobi.briderix.racing.android.ItemType.IT_CAMSHAFTS;
            case ECU:                             return mobi.briderix.racing.android.ItemType.IT_ECU;
            case OIL_COOLER:                      return mobi.briderix.racing.android.ItemType.IT_OIL_COOLER;
            case OIL_INJECTORS:                   return mobi.briderix.racing.android.ItemType.IT_OIL_INJECTORS;
            case RADIATOR:                        return mobi.briderix.racing.android.ItemType.IT_RADIATOR;
            case PNEUMO_SHIFTER:                  return mobi.briderix.racing.android.ItemType.IT_PNEUMO_SHIFTER;
            case VILLY_BAR:                       return mobi.briderix.racing.android.ItemType.IT_VILLY_BAR;
            case SAFETY_CAGE:                     return mobi.briderix.racing.android.ItemType.IT_SAFETY_CAGE;
            case FRONT_HUB:                       return mobi.briderix.racing.android.ItemType.IT_FRONT_HUB;
            case REAR_HUB:                        return mobi.briderix.racing.android.ItemType.IT_REAR_HUB;
            case FRONT_SHAFT:                     return mobi.briderix.racing.android.ItemType.IT_FRONT_SHAFT;
            case REAR_SHAFT:                      return mobi.briderix.racing.android.ItemType.IT_REAR_SHAFT;
            case FRONT_SUSPENSION_SUPPORT:        return mobi.briderix.racing.android.ItemType.IT_FRONT_SUSPENSION_SUPPORT;
            case REAR_SUSPENSION_SUPPORT:         return mobi.briderix.racing.android.ItemType.IT_REAR_SUSPENSION_SUPPORT;
            case CHIP_1:                          return mobi.briderix.racing.android.ItemType.IT_CHIP_1;
            case CHIP_2:                          return mobi.briderix.racing.android.ItemType.IT_CHIP_2;
            case CHIP_3:                          return mobi.briderix.racing.android.ItemType.IT_CHIP_3;
            case CHIP_4:                          return mobi.briderix.racing.android.ItemType.IT_CHIP_4;
            case CHIP_5:                          return mobi.briderix.racing.android.ItemType.IT_CHIP_5;
            case CHIP_6:                          return mobi.briderix.racing.android.ItemType.IT_CHIP_6;
            case CARDAN_SHAFT:                    return mobi.briderix.racing.android.ItemType.IT_CARDAN_SHAFT;
            case DRIVE_TRACTION:                  return mobi.briderix.racing.android.ItemType.IT_DRIVE_TRACTION;
            case MASS_BALANCE:                    return mobi.briderix.racing.android.ItemType.IT_MASS_BALANCE;

            // GEAR_UNITS and ROTORS map to their own item types, even though loadThing reads them
            // from the same databases as IT_TURBO_2 and IT_TURBO_1.
            case GEAR_UNITS:                      return mobi.briderix.racing.android.ItemType.IT_GEAR_UNITS;
            case ROTORS:                          return mobi.briderix.racing.android.ItemType.IT_ROTORS;
        }
        // Reached for any UpgradeType value with no case above, so the caller gets null rather
        // than an exception.
        return null;
    }

    /**
     * Returns true if the given thing type corresponds to an item type
     */
    public static boolean isUpgradeable(mobi.briderix.racing.android.ItemType type) {
        // Goes through toItemType rather than toUpgradeType, so it is true only for IT_TICKET,
        // IT_BLUEPRINT, IT_BLUEPRINT_GENERIC, IT_TOOLS, IT_CAR_KEY and IT_SET_STICKER. A part type
        // such as IT_ENGINE gives false here while hasUpgradeType gives true. createThing uses
        // this test to decide whether an inventory item is built.
        return toItemType(type) != null;
    }

    /**
     * Returns item type corresponding to the thing with the given type or null, if there is no such
     * correspondence
     */
    @SuppressWarnings("incomplete-switch")
    public static ItemType toItemType(mobi.briderix.racing.android.ItemType type) {
        // Covers six types, the ones createThing can turn into an InventoryItem. Every other type,
        // lootboxes and coupons included, returns null. A null type throws NullPointerException
        // from the switch, unlike loadThing, which checks for null first.
        switch (type) {
            case IT_TICKET:              return ItemType.TICKET;
            case IT_BLUEPRINT:           return ItemType.BLUEPRINT;
            case IT_BLUEPRINT_GENERIC:   return ItemType.BLUEPRINT_GENERIC;
            case IT_TOOLS:               return ItemType.TOOLS;
            case IT_CAR_KEY:             return ItemType.CAR_KEY;
            case IT_SET_STICKER:         return ItemType.SET_STICKER;
        }
        return null;
    }

    @SuppressWarnings("incomplete-switch")
    public static UpgradeType toUpgradeType(mobi.briderix.racing.android.ItemType type) {
        // Maps every type loadThing handles, other than IT_LOOTBOX, IT_COUPON and the six covered
        // by toItemType, to the UpgradeType of the same name without the IT_ prefix. A null
        // argument throws from the switch.
        switch (type) {
            case IT_AIR_FILTER:           return UpgradeType.AIR_FILTER;
            case IT_BRAKE:                return UpgradeType.BRAKE;
            case IT_BRAKE_PAD:            return UpgradeType.BRAKE_PAD;
            case IT_CAMSHAFTS:            return UpgradeType.CAMSHAFTS;
            case IT_CENTER_BUMPER:        return UpgradeType.CENTER_BUMPER;
            case IT_DIFFERENTIAL:         return UpgradeType.DIFFERENTIAL;
            case IT_DISK:                 return UpgradeType.DISK;
            case IT_ECU:                  return UpgradeType.ECU;
            case IT_ENGINE:               return UpgradeType.ENGINE;
            case IT_EXHAUST_MAINFOLD:     return UpgradeType.EXHAUST_MAINFOLD;
            case IT_EXHAUST_MUFFLER:      return UpgradeType.EXHAUST_MUFFLER;
            case IT_EXHAUST_OUTLET:       return UpgradeType.EXHAUST_OUTLET;
            case IT_FRAME_PART:           return UpgradeType.FRAME_PART;
            case IT_FRONT_BUMPER:         return UpgradeType.FRONT_BUMPER;
            case IT_HEADLIGHT:            return UpgradeType.HEADLIGHT;
            case IT_HOOD_PART:            return UpgradeType.HOOD_PART;
            case IT_INTAKE_MAINFOLD:      return UpgradeType.INTAKE_MAINFOLD;
            case IT_INTERCOOLER:          return UpgradeType.INTERCOOLER;
            case IT_NEON:                 return UpgradeType.NEON;
            case IT_NEON_DISK:            return UpgradeType.NEON_DISK;
            case IT_PIPES:                return UpgradeType.PIPES;
            case IT_PNEUMATIC_SUSPENSION: return UpgradeType.PNEUMATIC_SUSPENSION;
            case IT_PNEUMO_SHIFTER:       return UpgradeType.PNEUMO_SHIFTER;
            case IT_REAR_BUMPER:          return UpgradeType.REAR_BUMPER;
            case IT_ROOF_PART:            return UpgradeType.ROOF_PART;
            case IT_SPOILER:              return UpgradeType.SPOILER;
            case IT_SPRING:               return UpgradeType.SPRING;
            case IT_SUSPENSION:           return UpgradeType.SUSPENSION;
            case IT_TIMING_GEAR:          return UpgradeType.TIMING_GEAR;
            case IT_TIRES:                return UpgradeType.TIRES;
            case IT_TRANSMISSION:         return UpgradeType.TRANSMISSION;
            case IT_TRUNK_PART:           return UpgradeType.TRUNK_PART;
            case IT_TURBO_1:              return UpgradeType.TURBO_1;
            case IT_ROTORS:               return UpgradeType.ROTORS;
            case IT_TURBO_2:              return UpgradeType.TURBO_2;
            case IT_GEAR_UNITS:           return UpgradeType.GEAR_UNITS;
            case IT_WESTGATE:             return UpgradeType.WESTGATE;
            case IT_WHEEL_PART:           return UpgradeType.WHEEL_PART;
            case IT_OIL_COOLER:           return UpgradeType.OIL_COOLER;
            case IT_OIL_INJECTORS:        return UpgradeType.OIL_INJECTORS;
            case IT_RADIATOR:             return UpgradeType.RADIATOR;
            case IT_VILLY_BAR:            return UpgradeType.VILLY_BAR;
            case IT_SAFETY_CAGE:          return UpgradeType.SAFETY_CAGE;
            case IT_FRONT_HUB:            return UpgradeType.FRONT_HUB;
            case IT_REAR_HUB:             return UpgradeType.REAR_HUB;
            case IT_FRONT_SHAFT:          return UpgradeType.FRONT_SHAFT;
            case IT_REAR_SHAFT:           return UpgradeType.REAR_SHAFT;
            case IT_FRONT_SUSPENSION_SUPPORT:return UpgradeType.FRONT_SUSPENSION_SUPPORT;
            case IT_REAR_SUSPENSION_SUPPORT:return UpgradeType.REAR_SUSPENSION_SUPPORT;
            case IT_CHIP_1:               return UpgradeType.CHIP_1;
            case IT_CHIP_2:               return UpgradeType.CHIP_2;
            case IT_CHIP_3:               return UpgradeType.CHIP_3;
            case IT_CHIP_4:               return UpgradeType.CHIP_4;
            case IT_CHIP_5:               return UpgradeType.CHIP_5;
            case IT_CHIP_6:               return UpgradeType.CHIP_6;
            case IT_CARDAN_SHAFT:         return UpgradeType.CARDAN_SHAFT;
            case IT_DRIVE_TRACTION:       return UpgradeType.DRIVE_TRACTION;
            case IT_MASS_BALANCE:         return UpgradeType.MASS_BALANCE;
        }
        // IT_LOOTBOX, IT_COUPON, the six item-backed types and any type loadThing does not handle
        // all return null here.
        return null;
    }

    public static mobi.briderix.racing.android.ItemType parseThingType(String serialized) {
        // StringUtils.isEmpty is true for both null and "", so either one yields null instead of
        // reaching valueOf.
        if (StringUtils.isEmpty(serialized)) {
            return null;
        }

        // Accepts names with or without the prefix: "ENGINE" becomes "IT_ENGINE", while
        // "IT_ENGINE" is left as is, so both parse to the same constant.
        if (!serialized.startsWith("IT_")) {
            serialized = "IT_" + serialized;
        }

        // Enum valueOf is case-sensitive and throws IllegalArgumentException for a name with no
        // matching constant. For example, "engine" becomes "IT_engine" and fails, because only
        // blank input is turned into null.
        return mobi.briderix.racing.android.ItemType.valueOf(serialized);
    }

    @SuppressWarnings("incomplete-switch")
    public static mobi.briderix.racing.android.ItemType fromItemType(ItemType itemType) {
        // Inverse of toItemType for the same six types, so toItemType(fromItemType(x)) returns x
        // for each of them. Other ItemType values return null, and a null argument throws from the
        // switch.
        switch (itemType) {
        case TICKET:            return mobi.briderix.racing.android.ItemType.IT_TICKET;
        case BLUEPRINT:         return mobi.briderix.racing.android.ItemType.IT_BLUEPRINT;
        case BLUEPRINT_GENERIC: return mobi.briderix.racing.android.ItemType.IT_BLUEPRINT_GENERIC;
        case TOOLS:             return mobi.briderix.racing.android.ItemType.IT_TOOLS;
        case CAR_KEY:           return mobi.briderix.racing.android.ItemType.IT_CAR_KEY;
        case SET_STICKER:       return mobi.briderix.racing.android.ItemType.IT_SET_STICKER;
        }
        return null;
    }

    /**
     * Creates an inventory item with the provided type and modification, if the loaded thing is ready
     * and the type corresponds to an item type. Returns null otherwise.
     */
    public static IThing createThing(mobi.briderix.racing.android.ItemType type, int modification) {
        // The type and modification must name an existing record of that type, since the result of
        // loadThing is used directly. A record that is not ready stops creation before the type
        // test.
        if (!loadThing(type, modification).isReady()) {
            return null;
        }

        // Only the six types accepted by toItemType produce an item, so a ready part such as
        // IT_ENGINE passes the check above and still ends with null. For IT_TOOLS with
        // modification 3, the item is built from 3 and ItemType.TOOLS.
        if (isUpgradeable(type)) {
            return new InventoryItem(-1L, modification, toItemType(type));
        }

        return null;
    }

    /**
     * Returns the localized name of the thing
     *
     * @param context	localization context
     */
    public static String describeThing(Localizer context, mobi.briderix.racing.android.ItemType thingType,
                                       int grade) {
        // grade is used as the database index. As in createThing, the pair must load, since the
        // name is read straight from the returned record.
        BaseThing baseThing = InventoryHelper.loadThing(thingType, grade);
        return baseThing.getLocalizedName(context);
    }
}
