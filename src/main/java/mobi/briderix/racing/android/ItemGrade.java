package mobi.briderix.racing.android;

/**
 * Grade (quality) of a car part, WHITE lowest to BLACK highest. The names must stay those of the
 * protocol's grade enums (ProtoGrade, UserCar$UpgradeSlotProto.Grade), which convert by name. The
 * rank runs 1..8 in declaration order and is also the blueprint code of the grade.
 */
public enum ItemGrade {
    WHITE(1, 0.0f, 0, 1.0f, "white"),
    GREEN(2, 0.1f, 2400, 1.0f, "green"),
    BLUE(3, 0.2f, 7800, 1.0f, "blue"),
    VIOLET(4, 0.3f, 21300, 1.0f, "violet"),
    YELLOW(5, 0.4f, 53700, 1.0f, "yellow"),
    ORANGE(6, 0.5f, 126600, 1.0f, "orange"),
    RED(7, 0.6f, 308850, 1.0f, "red"),
    BLACK(8, 0.7f, 746250, 0.5f, "black");

    /**
     * Equals 7 for eight grades; scale divides by it.
     */
    static final int maxIndex = values().length - 1;

    public final int rank;
    /**
     * Share added to a part value by apply: 0 for WHITE up to 0.7 for BLACK.
     */
    public final float bonus;
    /**
     * Money price of raising a part to this grade.
     */
    public final int price;
    public final float multiplier;
    public final String colorName;

    ItemGrade(int rank, float bonus, int price, float multiplier, String colorName) {
        this.rank = rank;
        this.bonus = bonus;
        this.price = price;
        this.multiplier = multiplier;
        this.colorName = colorName;
    }

    public int getRank() {
        return rank;
    }

    /**
     * The lower of the two grades (the first one when both are equal).
     */
    public static ItemGrade compare(ItemGrade a, ItemGrade b) {
        return a.rank <= b.rank ? a : b;
    }

    public boolean isAtLeast(ItemGrade other) {
        return rank >= other.rank;
    }

    public int getCode() {
        return rank;
    }

    public int getId() {
        return rank;
    }

    public int getPrice() {
        return price;
    }

    /**
     * Id of the craft recipe (scheme 5) that makes the generic blueprint of this grade: the
     * blueprint code.
     */
    public int getRecipeId() {
        return getCode();
    }

    /**
     * Generic blueprints of this grade that one part upgrade from this grade takes: the amount of
     * the grade's blueprint type, 0 when none is loaded.
     */
    public int getCraftCount() {
        for (BlueprintType blueprint : BlueprintRegistry.getAll()) {
            if (blueprint.getGrade() == this) {
                return blueprint.getAmount();
            }
        }
        return 0;
    }

    /**
     * The generic blueprints spent to raise a slot from WHITE to this grade: for each lower grade,
     * its craft count of that grade's blueprint.
     */
    public Inventory getInventory() throws CarIdException {
        Inventory inventory = new Inventory();
        for (ItemGrade grade : values()) {
            if (grade == this) {
                break;
            }
            int count = grade.getCraftCount();
            if (count > 0) {
                inventory.addItem(SharedBufferFactory.getInstance().loadRange(ItemType.IT_BLUEPRINT_GENERIC, grade.getCode(), count));
            }
        }
        return inventory;
    }

    /**
     * Sums multiplier * value / 7 from WHITE up to and including this grade. With value 7: WHITE
     * gives 1.0, RED 7.0 and BLACK 7.5.
     */
    public float scale(float value) {
        float b = value / maxIndex;
        float result = 0.0f;
        for (ItemGrade it : values()) {
            result += it.multiplier * b;
            if (it == this) {
                break;
            }
        }
        return result;
    }

    /**
     * The value raised by this grade's bonus; 10 at VIOLET (0.3) gives 13.
     */
    public float apply(float base) {
        return base + bonus * base;
    }

    public boolean hasNext() {
        return ordinal() < values().length - 1;
    }

    /**
     * Null for BLACK.
     */
    public ItemGrade next() {
        return hasNext() ? values()[ordinal() + 1] : null;
    }

    public ItemGrade nextUpgrade() {
        return next();
    }

    public boolean isMaxLevel() {
        return !hasNext();
    }

    public boolean hasPrevious() {
        return ordinal() > 0;
    }

    /**
     * Null for WHITE.
     */
    public ItemGrade previous() {
        return hasPrevious() ? values()[ordinal() - 1] : null;
    }

    /**
     * Nine-patch name of the grade's frame, for example "bg_item_bordered_red".
     */
    public String getPatchName(boolean bordered) {
        return "bg_item_" + (bordered ? "bordered_" : "") + colorName;
    }

    /**
     * The grade of this rank, or null if none has it.
     */
    public static ItemGrade findById(int id) {
        for (ItemGrade grade : values()) {
            if (grade.rank == id) {
                return grade;
            }
        }
        return null;
    }

    /**
     * The grade whose rank is the protocol's grade number (1..8); null if none.
     */
    public static ItemGrade fromValue(int value) {
        return findById(value);
    }

    /**
     * The grade one below the given code; null below WHITE.
     */
    public static ItemGrade lowerOf(int code) {
        return findById(code - 1);
    }
}
