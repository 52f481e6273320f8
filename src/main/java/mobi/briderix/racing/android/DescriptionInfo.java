package mobi.briderix.racing.android;

/**
 * Text key and icon name that describe an upgrade position.
 */
public class DescriptionInfo {
    public String description = "";
    public String icon = "";

    public String getDescription() {
        return description;
    }

    public String getIcon() {
        return icon;
    }

    /**
     * The description and icon as set from the styling database.
     */
    public static class Editable extends DescriptionInfo {
        public void setDescription(String description) {
            this.description = description;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }
    }
}
