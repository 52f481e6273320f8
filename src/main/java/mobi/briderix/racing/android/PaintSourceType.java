/*
 * Two paint sources with int codes 0 and 1 and labels read through GameApp when the enum class is
 * first initialised, so the GameApp instance must exist before first use. fromCode maps any
 * unknown code to STOCK.
 */
package mobi.briderix.racing.android;

public enum PaintSourceType {
    STOCK(0, GameApp.getInstance().getString("STOCK")),
    SWAP(1, GameApp.getInstance().getString("SWAP"));

    public final int code;
    public final String label;

    PaintSourceType(int code, String label) {
        this.code = code;
        this.label = label;
    }

    public int getCode() {
        return code;
    }

    public static PaintSourceType fromCode(int code) {
        for (PaintSourceType type : values()) {
            if (type.getCode() == code) {
                return type;
            }
        }
        return STOCK;
    }

    public static PaintSourceType[] allValues() {
        return new PaintSourceType[]{STOCK, SWAP};
    }
}
