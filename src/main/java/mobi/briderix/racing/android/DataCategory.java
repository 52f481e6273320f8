/*
 * Three data categories, each paired with the snake_case string kept in value.
 */
package mobi.briderix.racing.android;

public enum DataCategory {

    CustomData("custom_data"),
    OperationalData("operational_data"),
    CustomAndOperationalData("custom_and_operational_data");

    public final String value;

    private DataCategory(String value) {
        this.value = value;
    }

    /**
     * Returns a new array on each call, in declaration order, so a caller may change it.
     */
    public static final DataCategory[] allValues() {
        return new DataCategory[]{
                CustomData, OperationalData, CustomAndOperationalData
        };
    }

}
