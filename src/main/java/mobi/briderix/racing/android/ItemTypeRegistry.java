/*
 * Builds a static registry that maps each ItemType to a definition holding two factories: one that
 * resolves a baseId into descriptive info (Item2), and one that builds a concrete inventory object
 * from a ThingKey. The static initializer fills the table and derives reverse lookups by tuning
 * category and by inventory tag. It then validates that every type, every non-NONE category and
 * every non-NONE tag is covered, throwing during class initialization otherwise. Object creation
 * goes through createItemFromSpec, which checks the baseId with the info factory before calling
 * the object factory. Both steps reject results whose type differs from the requested one.
 */
package mobi.briderix.racing.android;

import mobi.sr.logic.inventory.BaseThingKey;

import java.util.HashMap;
import java.util.Map;

public class ItemTypeRegistry {
    /**
     * Number of ItemType constants, taken once when the class is initialized.
     */
    public static int typeCount = ItemType.values().length;
    /**
     * Keyed by ItemType; each definition's own type field equals its key, since every put and
     * registerPartGroupFlagged pass the same type to both.
     */
    public static final Map<ItemType, ItemTypeDefinition> definitions = new HashMap<>();
    /**
     * Reverse index from a definition's category to its type, filled once by the loop at the end
     * of the static initializer; definitions registered after that loop do not appear here.
     */
    public static final Map<TuningPart, ItemType> typeByCategory = new HashMap<>();
    /**
     * Reverse index from a definition's tag to its type, filled at the same time as typeByCategory
     * and with the same limit.
     */
    public static final Map<InventoryItemType, ItemType> typeByTag = new HashMap<>();

    static {
        // Lootbox and coupon get neither a tag nor a category; lootbox is enabled explicitly,
        // while coupon stays disabled, so isEnabled reports false for it.
        definitions.put(ItemType.IT_LOOTBOX, new ItemTypeDefinition(ItemType.IT_LOOTBOX, LootboxDatabase::getLootbox, key -> new LootboxItem(key.getUniqueId(), key.getBaseId())).enable());
        // The coupon object factory uses only the key's baseId plus a fixed 0; the key's uniqueId
        // is not carried over.
        definitions.put(ItemType.IT_COUPON, new ItemTypeDefinition(ItemType.IT_COUPON, CouponRegistry::getCoupon, key -> new CouponItem(key.getBaseId(), 0)));
        // withTag sets the tag and hasFeatureFlag but does not enable the entry; createSimpleItem
        // reads this tag back through getTag(key.getType()), so each tagged object is built around
        // a SimpleItem carrying its own tag.
        definitions.put(ItemType.IT_TICKET, new ItemTypeDefinition(ItemType.IT_TICKET, TicketRegistry::getTicket, key -> ItemDataSource.create(createSimpleItem(key))).withTag(InventoryItemType.TICKET));
        definitions.put(ItemType.IT_TAKE_APART_TICKET, new ItemTypeDefinition(ItemType.IT_TAKE_APART_TICKET, TakeApartTicketRegistry::getRecord, key -> ItemProtoHandler.create(createSimpleItem(key))).withTag(InventoryItemType.TAKE_APART_TICKET));
        definitions.put(ItemType.IT_BLUEPRINT, new ItemTypeDefinition(ItemType.IT_BLUEPRINT, BlueprintCache::getBlueprint, key -> ItemSerializer.of(createSimpleItem(key))).withTag(InventoryItemType.BLUEPRINT));
        definitions.put(ItemType.IT_BLUEPRINT_GENERIC, new ItemTypeDefinition(ItemType.IT_BLUEPRINT_GENERIC, BlueprintRegistry::getById, key -> BlueprintHelper.wrap(createSimpleItem(key))).withTag(InventoryItemType.BLUEPRINT_GENERIC));
        definitions.put(ItemType.IT_TOOLS, new ItemTypeDefinition(ItemType.IT_TOOLS, ToolsRegistry::getTool, key -> ToolsHelper.wrap(createSimpleItem(key))).withTag(InventoryItemType.TOOLS));
        definitions.put(ItemType.IT_CAR_KEY, new ItemTypeDefinition(ItemType.IT_CAR_KEY, TuningRegistry::findById, key -> CarKeyHelper.wrap(createSimpleItem(key))).withTag(InventoryItemType.CAR_KEY));
        definitions.put(ItemType.IT_SET_STICKER, new ItemTypeDefinition(ItemType.IT_SET_STICKER, LevelRegistry::getLevel, key -> ItemProtoAdapter.create(createSimpleItem(key))).withTag(InventoryItemType.SET_STICKER));
        // Pairs the arrays by index, so types[i] gets categories[i]; every type in the group
        // shares the one info factory and uses createGenericItem as its object factory.
        registerPartGroup(
                new ItemType[]{ItemType.IT_WHEEL_PART, ItemType.IT_ROOF_PART, ItemType.IT_TRUNK_PART, ItemType.IT_FRAME_PART, ItemType.IT_HOOD_PART},
                new TuningPart[]{TuningPart.WHEEL_PART, TuningPart.ROOF_PART, TuningPart.TRUNK_PART, TuningPart.FRAME_PART, TuningPart.HOOD_PART},
                PartsRegistry2::getPart);
        registerPartGroup(
                new ItemType[]{ItemType.IT_FRONT_BUMPER, ItemType.IT_REAR_BUMPER, ItemType.IT_CENTER_BUMPER, ItemType.IT_SPOILER},
                new TuningPart[]{TuningPart.FRONT_BUMPER, TuningPart.REAR_BUMPER, TuningPart.CENTER_BUMPER, TuningPart.SPOILER},
                TuningDatabase::getTuning);
        // withCategory also sets enabled, so every category entry is enabled whether or not
        // enable() is chained, as it is for IT_SUSPENSION.
        definitions.put(ItemType.IT_SPRING, new ItemTypeDefinition(ItemType.IT_SPRING, SpringTemplates::getById, ItemTypeRegistry::createGenericItem)
                .withCategory(TuningPart.SPRING));
        definitions.put(ItemType.IT_SUSPENSION, new ItemTypeDefinition(ItemType.IT_SUSPENSION, SuspensionDatabase::getById, ItemTypeRegistry::createGenericItem)
                .withCategory(TuningPart.SUSPENSION).enable());
        definitions.put(ItemType.IT_DISK, new ItemTypeDefinition(ItemType.IT_DISK, DiskDatabase::getDisk, ItemTypeRegistry::createGenericItem)
                .withCategory(TuningPart.DISK));
        definitions.put(ItemType.IT_DISK_IMAGE, new ItemTypeDefinition(ItemType.IT_DISK_IMAGE, DiskImageDatabase::getDiskImage, ItemTypeRegistry::createGenericItem)
                .withCategory(TuningPart.DISK_IMAGE));
        definitions.put(ItemType.IT_TIRES, new ItemTypeDefinition(ItemType.IT_TIRES, TiresCatalog::getTire, ItemTypeRegistry::createGenericItem)
                .withCategory(TuningPart.TIRES));
        definitions.put(ItemType.IT_BRAKE, new ItemTypeDefinition(ItemType.IT_BRAKE, BrakeCatalog::getBrake, ItemTypeRegistry::createGenericItem)
                .withCategory(TuningPart.BRAKE));
        definitions.put(ItemType.IT_BRAKE_PAD, new ItemTypeDefinition(ItemType.IT_BRAKE_PAD, BrakePadDatabase::getItem, ItemTypeRegistry::createGenericItem)
                .withCategory(TuningPart.BRAKE_PAD));
        definitions.put(ItemType.IT_PNEUMATIC_SUSPENSION, new ItemTypeDefinition(ItemType.IT_PNEUMATIC_SUSPENSION, PneumoDatabase::getPneumo, ItemTypeRegistry::createGenericItem)
                .withCategory(TuningPart.PNEUMATIC_SUSPENSION));
        definitions.put(ItemType.IT_TURBO_1, new ItemTypeDefinition(ItemType.IT_TURBO_1, Turbo1Templates::create, ItemTypeRegistry::createGenericItem)
                .withCategory(TuningPart.TURBO_1));
        // Shares its info factory with IT_TURBO_1; because getInfo drops info whose getType
        // differs from the requested type, a given baseId is valid for at most one of the two.
        definitions.put(ItemType.IT_ROTORS, new ItemTypeDefinition(ItemType.IT_ROTORS, Turbo1Templates::create, ItemTypeRegistry::createGenericItem)
                .withCategory(TuningPart.ROTORS));
        definitions.put(ItemType.IT_TURBO_2, new ItemTypeDefinition(ItemType.IT_TURBO_2, Turbo2Database::getById, ItemTypeRegistry::createGenericItem)
                .withCategory(TuningPart.TURBO_2));
        // Shares Turbo2Database::getById with IT_TURBO_2, so the same one-type-per-baseId rule
        // applies.
        definitions.put(ItemType.IT_GEAR_UNITS, new ItemTypeDefinition(ItemType.IT_GEAR_UNITS, Turbo2Database::getById, ItemTypeRegistry::createGenericItem)
                .withCategory(TuningPart.GEAR_UNITS));
        definitions.put(ItemType.IT_TRANSMISSION, new ItemTypeDefinition(ItemType.IT_TRANSMISSION, TransmissionDatabase::getTransmission, ItemTypeRegistry::createGenericItem)
                .withCategory(TuningPart.TRANSMISSION));
        definitions.put(ItemType.IT_DIFFERENTIAL, new ItemTypeDefinition(ItemType.IT_DIFFERENTIAL, DifferentialTemplates::create, ItemTypeRegistry::createGenericItem)
                .withCategory(TuningPart.DIFFERENTIAL));
        definitions.put(ItemType.IT_ENGINE, new ItemTypeDefinition(ItemType.IT_ENGINE, EngineDatabase::getEngine, ItemTypeRegistry::createGenericItem)
                .withCategory(TuningPart.ENGINE));
        registerPartGroup(
                new ItemType[]{ItemType.IT_AIR_FILTER, ItemType.IT_INTERCOOLER, ItemType.IT_PIPES, ItemType.IT_INTAKE_MAINFOLD, ItemType.IT_WESTGATE},
                new TuningPart[]{TuningPart.AIR_FILTER, TuningPart.INTERCOOLER, TuningPart.PIPES, TuningPart.INTAKE_MAINFOLD, TuningPart.WESTGATE},
                IntakeRegistry::getById);
        registerPartGroup(
                new ItemType[]{ItemType.IT_EXHAUST_MAINFOLD, ItemType.IT_EXHAUST_OUTLET, ItemType.IT_EXHAUST_MUFFLER},
                new TuningPart[]{TuningPart.EXHAUST_MAINFOLD, TuningPart.EXHAUST_OUTLET, TuningPart.EXHAUST_MUFFLER},
                ExhaustRegistry::findById);
        definitions.put(ItemType.IT_TIMING_GEAR, new ItemTypeDefinition(ItemType.IT_TIMING_GEAR, TimingGearRegistry::getItem, ItemTypeRegistry::createGenericItem)
                .withCategory(TuningPart.TIMING_GEAR));
        definitions.put(ItemType.IT_CAMSHAFTS, new ItemTypeDefinition(ItemType.IT_CAMSHAFTS, CamshaftRegistry::getById, ItemTypeRegistry::createGenericItem)
                .withCategory(TuningPart.CAMSHAFTS));
        definitions.put(ItemType.IT_ECU, new ItemTypeDefinition(ItemType.IT_ECU, EcuRegistry::getEcu, ItemTypeRegistry::createGenericItem)
                .withCategory(TuningPart.ECU));
        definitions.put(ItemType.IT_OIL_COOLER, new ItemTypeDefinition(ItemType.IT_OIL_COOLER, OilCoolerDatabase::getById, ItemTypeRegistry::createGenericItem)
                .withCategory(TuningPart.OIL_COOLER));
        definitions.put(ItemType.IT_OIL_INJECTORS, new ItemTypeDefinition(ItemType.IT_OIL_INJECTORS, OilInjectorRegistry::getInjector, ItemTypeRegistry::createGenericItem)
                .withCategory(TuningPart.OIL_INJECTORS));
        definitions.put(ItemType.IT_RADIATOR, new ItemTypeDefinition(ItemType.IT_RADIATOR, RadiatorRegistry::getRadiator, ItemTypeRegistry::createGenericItem)
                .withCategory(TuningPart.RADIATOR));
        definitions.put(ItemType.IT_PNEUMO_SHIFTER, new ItemTypeDefinition(ItemType.IT_PNEUMO_SHIFTER, PneumoShifterTemplates::create, ItemTypeRegistry::createGenericItem)
                .withCategory(TuningPart.PNEUMO_SHIFTER));
        definitions.put(ItemType.IT_VILLY_BAR, new ItemTypeDefinition(ItemType.IT_VILLY_BAR, VillyBarDatabase::getById, ItemTypeRegistry::createGenericItem)
                .withCategory(TuningPart.VILLY_BAR));
        definitions.put(ItemType.IT_SAFETY_CAGE, new ItemTypeDefinition(ItemType.IT_SAFETY_CAGE, SafetyCageCache::getCage, ItemTypeRegistry::createGenericItem)
                .withCategory(TuningPart.SAFETY_CAGE));
        // The flagged variant additionally marks each of these fourteen types as not stackable;
        // both arrays hold fourteen entries, so the length check passes.
        registerPartGroupFlagged(
                new ItemType[]{ItemType.IT_FRONT_HUB, ItemType.IT_REAR_HUB, ItemType.IT_FRONT_SHAFT, ItemType.IT_REAR_SHAFT,
                        ItemType.IT_FRONT_SUSPENSION_SUPPORT, ItemType.IT_REAR_SUSPENSION_SUPPORT,
                        ItemType.IT_CHIP_1, ItemType.IT_CHIP_2, ItemType.IT_CHIP_3, ItemType.IT_CHIP_4, ItemType.IT_CHIP_5, ItemType.IT_CHIP_6,
                        ItemType.IT_CARDAN_SHAFT, ItemType.IT_DRIVE_TRACTION},
                new TuningPart[]{TuningPart.FRONT_HUB, TuningPart.REAR_HUB, TuningPart.FRONT_SHAFT, TuningPart.REAR_SHAFT,
                        TuningPart.FRONT_SUSPENSION_SUPPORT, TuningPart.REAR_SUSPENSION_SUPPORT,
                        TuningPart.CHIP_1, TuningPart.CHIP_2, TuningPart.CHIP_3, TuningPart.CHIP_4, TuningPart.CHIP_5, TuningPart.CHIP_6,
                        TuningPart.CARDAN_SHAFT, TuningPart.DRIVE_TRACTION},
                SwapPartsDatabase::getParts, true);
        definitions.put(ItemType.IT_MASS_BALANCE, new ItemTypeDefinition(ItemType.IT_MASS_BALANCE, MassBalanceDatabase::getBalance, ItemTypeRegistry::createGenericItem)
                .withCategory(TuningPart.MASS_BALANCE));
        definitions.put(ItemType.IT_FLASHERS, new ItemTypeDefinition(ItemType.IT_FLASHERS, FlasherRegistry::getFlasher, ItemTypeRegistry::createGenericItem)
                .withCategory(TuningPart.FLASHERS));
        registerPartGroup(
                new ItemType[]{ItemType.IT_HEADLIGHT, ItemType.IT_NEON, ItemType.IT_NEON_DISK},
                new TuningPart[]{TuningPart.HEADLIGHT, TuningPart.NEON, TuningPart.NEON_DISK},
                StylingDatabase::getItem);
        definitions.put(ItemType.IT_PROJECTOR, new ItemTypeDefinition(ItemType.IT_PROJECTOR, ProjectorTemplates::create, ItemTypeRegistry::createGenericItem)
                .withCategory(TuningPart.PROJECTOR));
        definitions.put(ItemType.IT_STROBOSCOPE, new ItemTypeDefinition(ItemType.IT_STROBOSCOPE, StroboscopeRegistry::getStroboscope, ItemTypeRegistry::createGenericItem)
                .withCategory(TuningPart.STROBOSCOPE));
        definitions.put(ItemType.IT_NITRO, new ItemTypeDefinition(ItemType.IT_NITRO, NitroItemRegistry::getItem, ItemTypeRegistry::createGenericItem)
                .withCategory(TuningPart.NITRO));
        // Reverse lookups by part category and by inventory tag
        for (Map.Entry<ItemType, ItemTypeDefinition> entry : definitions.entrySet()) {
            // Runs after every put above, so each registered category and tag gets a reverse
            // entry.
            ItemType type = entry.getKey();
            ItemTypeDefinition info = entry.getValue();
            // Uses the flags rather than null checks, so only definitions built with withCategory
            // or withTag are indexed.
            if (info.hasCategory()) {
                typeByCategory.put(info.getCategory(), type);
            }
            if (info.hasFeature()) {
                typeByTag.put(info.getTag(), type);
            }
        }
        // Runs last; a RuntimeException here fails the class's static initialization, so the class
        // cannot be used at all until the tables are consistent.
        validateRegistry();
    }

    /**
     * Object factory for every category entry; getCategory throws for an unregistered type, so the
     * key's type must have a definition.
     */
    public static CarUpgrade2 createGenericItem(ThingKey key) {
        return new CarUpgrade2(key.getUniqueId(), key.getBaseId(), getCategory(key.getType()));
    }

    /**
     * Builds a key with uniqueId -1L and delegates. T is chosen by the caller and the cast is
     * unchecked, so a wrong T surfaces as a ClassCastException where the caller uses the result.
     */
    public static <T extends ContainerNode> T createItem(ItemType type, int baseId) {
        return createItemFromSpec(new ThingKey(type, baseId, -1L));
    }

    /**
     * The tag is null for types registered without withTag.
     */
    public static SimpleItem createSimpleItem(ThingKey key) {
        return new SimpleItem(key.getUniqueId(), key.getBaseId(), getTag(key.getType()));
    }

    /**
     * Returns null for a null type, for a baseId that the type's info factory does not accept, for
     * a null object, or for an object of another type. Example with (IT_DISK, baseId 5, uniqueId
     * 42): DiskDatabase::getDisk(5) must return IT_DISK info; then createGenericItem builds
     * CarUpgrade2(42, 5, TuningPart.DISK), whose getType is compared with IT_DISK.
     */
    public static <T extends ContainerNode> T createItemFromSpec(ThingKey spec) {
        ItemType type = spec.getType();
        if (type == null) {
            return null;
        }
        // isValid goes through getInfo, which throws for a type with no definition, so
        // unregistered types fail here with "Unknown type".
        if (!isValid(spec.getType(), spec.getBaseId())) {
            return null;
        }
        ItemTypeDefinition info = definitions.get(type);
        if (info == null) {
            throw new RuntimeException("Unknown type " + type);
        }
        ContainerNode<?> entity = info.getObjectFactory().create(spec);
        if (entity == null) {
            return null;
        }
        // Guards the unchecked cast below against a factory that builds an object of another type.
        if (entity.getType() != type) {
            return null;
        }
        return (T) entity;
    }

    /**
     * Registers the group as stackable.
     */
    public static void registerPartGroup(ItemType[] types, TuningPart[] categories, ItemInfoFactory itemFactory) {
        registerPartGroupFlagged(types, categories, itemFactory, false);
    }

    /**
     * The length check runs before any put, so a mismatched group registers none of its types. A
     * later put for an already registered type replaces that type's definition but does not update
     * the reverse maps.
     */
    public static void registerPartGroupFlagged(ItemType[] types, TuningPart[] categories, ItemInfoFactory itemFactory, boolean markNotStackable) {
        if (types.length != categories.length) {
            throw new RuntimeException("Types mismatch");
        }
        for (int i = 0; i < types.length; ++i) {
            ItemType type = types[i];
            TuningPart category = categories[i];
            // Every definition built here is enabled twice over, by withCategory and by the
            // explicit enable() below.
            ItemTypeDefinition tuningginItemTypeInfo = new ItemTypeDefinition(type, itemFactory, ItemTypeRegistry::createGenericItem).withCategory(category);
            if (markNotStackable) {
                tuningginItemTypeInfo.markNotStackable();
            }
            tuningginItemTypeInfo.enable();
            definitions.put(type, tuningginItemTypeInfo);
        }
    }

    /**
     * Makes three passes. For each non-NONE category, and then each non-NONE tag, the reverse map
     * must lead to a definition carrying that same value. Finally, every ItemType must have a
     * definition.
     */
    public static void validateRegistry() {
        for (TuningPart category : TuningPart.values()) {
            if (category == TuningPart.NONE) {
                continue;
            }
            // With no reverse entry, getTypeForCategory returns null; HashMap accepts a null key,
            // so get(null) yields null and the "Not defined type" branch reports the category.
            ItemTypeDefinition info = definitions.get(getTypeForCategory(category));
            if (info == null) {
                throw new RuntimeException("Not defined type: " + category);
            }
            if (ItemTypeDefinition.getCategoryOf(info) != category) {
                throw new RuntimeException("Mismatch types: " + category + " and " + ItemTypeDefinition.getTypeOf(info));
            }
        }

        for (InventoryItemType tag : InventoryItemType.values()) {
            if (tag == InventoryItemType.NONE) {
                continue;
            }
            // Same chain as the category pass: a tag without a reverse entry resolves to a null
            // type and then to a null definition.
            ItemTypeDefinition info = definitions.get(getTypeForTag(tag));
            if (info == null) {
                throw new RuntimeException("Not defined type: " + tag);
            }
            if (ItemTypeDefinition.getTagOf(info) != tag) {
                throw new RuntimeException("Mismatch types: " + tag + " and " + ItemTypeDefinition.getTypeOf(info));
            }
        }

        // Catches types that have a definition in neither reverse map, such as lootbox and coupon,
        // if they were left unregistered.
        for (ItemType type : ItemType.values()) {
            if (definitions.get(type) == null) {
                throw new RuntimeException("Not defined type: " + type);
            }
        }
    }

    /**
     * Throws for an unregistered type; returns null for a registered type that was never given a
     * tag.
     */
    public static InventoryItemType getTag(ItemType type) {
        ItemTypeDefinition info = definitions.get(type);
        if (info == null) {
            throw new RuntimeException("Unknown type " + type);
        }
        return ItemTypeDefinition.getTagOf(info);
    }

    /**
     * Throws for an unregistered type; returns null for a registered type without a category, such
     * as lootbox, coupon or the tagged types.
     */
    public static TuningPart getCategory(ItemType type) {
        ItemTypeDefinition info = definitions.get(type);
        if (info == null) {
            throw new RuntimeException("Unknown type " + type);
        }
        return ItemTypeDefinition.getCategoryOf(info);
    }

    public static ItemType getTypeForTag(InventoryItemType tag) {
        return typeByTag.get(tag);
    }

    public static ItemType getTypeForCategory(TuningPart category) {
        return typeByCategory.get(category);
    }

    /**
     * Coupons yield a CouponItem; tagged types yield a SimpleItem with uniqueId -1L; every other
     * type, including lootbox and all category parts, yields null, as does info that is not
     * visible.
     */
    public static ContainerNode<?> createDefault(ItemType type, int baseId) {
        Item2<?> info = getInfo(type, baseId);
        if (!info.isVisible()) {
            return null;
        }
        if (isCoupon(type)) {
            return new CouponItem(baseId, 0);
        }
        if (hasFeature(type)) {
            return new SimpleItem(-1L, baseId, getTag(type));
        }
        return null;
    }

    /**
     * True only when the info factory returns non-null info whose type matches; throws for an
     * unregistered type.
     */
    public static boolean isValid(ItemType type, int baseId) {
        return getInfo(type, baseId) != null;
    }

    /**
     * The spec's level is passed as the baseId.
     */
    public static Item2<?> getInfoFor(BaseThingKey spec) {
        return getInfo(spec.getType(), spec.getLevel());
    }

    /**
     * Null type gives null, an unregistered type throws, and info that is null or of another type
     * gives null. Example: IT_ROTORS with a baseId whose Turbo1Templates info reports IT_TURBO_1
     * returns null.
     */
    public static Item2<?> getInfo(ItemType type, int baseId) {
        if (type == null) {
            return null;
        }
        ItemTypeDefinition info = definitions.get(type);
        if (info == null) {
            throw new RuntimeException("Unknown type " + type);
        }
        Item2<?> item = info.getItemFactory().create(baseId);
        if (item == null) {
            return null;
        }
        if (item.getType() != type) {
            return null;
        }
        return item;
    }

    public static String describeItem(Localizer localizer, ItemType type, int baseId) {
        // Any failure from getInfo reaches the caller unchanged.
        Item2<?> item = getInfo(type, baseId);
        return item.describe(localizer);
    }

    /**
     * Null or empty text gives null. Otherwise the "IT_" prefix is added when missing, so "DISK"
     * and "IT_DISK" both resolve to IT_DISK. ItemType.valueOf is case-sensitive and throws
     * IllegalArgumentException when no constant matches.
     */
    public static ItemType parseType(String text) {
        if (StringUtils.isNullOrEmpty(text)) {
            return null;
        }
        String typeStr = text;
        if (!typeStr.startsWith("IT_")) {
            typeStr = "IT_" + typeStr;
        }
        return ItemType.valueOf(typeStr);
    }

    public static boolean isCoupon(ItemType type) {
        return type == ItemType.IT_COUPON;
    }

    /**
     * True for lootbox and every category entry; false for coupon and the tagged entries, which
     * are never enabled; throws for an unregistered type.
     */
    public static boolean isEnabled(ItemType type) {
        ItemTypeDefinition info = definitions.get(type);
        if (info == null) {
            throw new RuntimeException("Unknown type " + type);
        }
        return ItemTypeDefinition.isRegistered(info);
    }

    /**
     * Decided by the stored tag being non-null rather than by hasFeatureFlag; both agree because
     * only withTag sets either.
     */
    public static boolean hasFeature(ItemType type) {
        InventoryItemType itemType = getTag(type);
        return itemType != null;
    }

    public static boolean isLootbox(ItemType type) {
        return type == ItemType.IT_LOOTBOX;
    }

    /**
     * Decided by a non-null category, which only withCategory sets; throws for an unregistered
     * type.
     */
    public static boolean hasCategory(ItemType type) {
        return getCategory(type) != null;
    }

    /**
     * Resolves a baseId to descriptive info; may return null, and the registry then treats the
     * baseId as invalid.
     */
    public interface ItemInfoFactory {
        Item2<?> create(int baseId);
    }

    /**
     * Builds an inventory object from a full key; a null result makes createItemFromSpec return
     * null.
     */
    public interface ItemFactory {
        ContainerNode<?> create(ThingKey spec);
    }

    /**
     * Per-type record: the type and both factories are fixed at construction, and the remaining
     * fields are set through fluent methods that return this and are chained during registration.
     */
    public static class ItemTypeDefinition {
        public final ItemType type;
        public final ItemInfoFactory itemFactory;
        public final ItemFactory objectFactory;
        /**
         * Set only by withTag, together with the tag.
         */
        public boolean hasFeatureFlag;
        /**
         * Set only by withCategory, together with the category.
         */
        public boolean hasCategoryFlag;
        /**
         * Set only by markNotStackable; nothing in this class reads it.
         */
        public boolean notStackable;
        /**
         * Set by enable() and by withCategory; read by isEnabled through isRegistered.
         */
        public boolean enabled;
        public InventoryItemType tag;
        public TuningPart category;


        public ItemTypeDefinition(ItemType type, ItemInfoFactory itemFactory, ItemFactory objectFactory) {
            this.type = type;
            this.itemFactory = itemFactory;
            this.objectFactory = objectFactory;
        }

        /**
         * Static accessors taking the definition as an argument; validateRegistry and the
         * type-level lookups use these, while the reverse-map loop uses the instance getters.
         */
        public static boolean isRegistered(ItemTypeDefinition info) {
            return info.enabled;
        }

        public static TuningPart getCategoryOf(ItemTypeDefinition info) {
            return info.category;
        }

        public static InventoryItemType getTagOf(ItemTypeDefinition info) {
            return info.tag;
        }

        public static ItemType getTypeOf(ItemTypeDefinition info) {
            return info.type;
        }

        public ItemTypeDefinition enable() {
            enabled = true;
            return this;
        }

        public ItemInfoFactory getItemFactory() {
            return itemFactory;
        }

        public InventoryItemType getTag() {
            return tag;
        }

        public ItemFactory getObjectFactory() {
            return objectFactory;
        }

        public TuningPart getCategory() {
            return category;
        }

        public boolean hasFeature() {
            return hasFeatureFlag;
        }

        public boolean hasCategory() {
            return hasCategoryFlag;
        }

        public ItemTypeDefinition withTag(InventoryItemType tag) {
            this.tag = tag;
            hasFeatureFlag = true;
            return this;
        }

        public ItemTypeDefinition markNotStackable() {
            notStackable = true;
            return this;
        }

        /**
         * Besides the category, this also enables the definition, which is why every tuning part
         * counts as enabled.
         */
        public ItemTypeDefinition withCategory(TuningPart category) {
            this.category = category;
            hasCategoryFlag = true;
            enabled = true;
            return this;
        }
    }
}
