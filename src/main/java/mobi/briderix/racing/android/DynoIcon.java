/*
 * Button icon kinds, each tied to the name of its image resource.
 */
package mobi.briderix.racing.android;

public enum DynoIcon {
    PLUS("button_icon_plus"),
    MINUS("button_icon_minus"),
    SLIDER_BUTTON_PLUS("slider_button_plus"),
    SLIDER_BUTTON_MINUS("slider_button_minus");

    public final String resourceName;

    private DynoIcon(String resourceName) {
        this.resourceName = resourceName;
    }

	/**
	 * Builds a new array on each call, in declaration order, so a caller may change it freely.
	 */
	public static DynoIcon[] all() {
		return new DynoIcon[]{PLUS,MINUS,SLIDER_BUTTON_PLUS,SLIDER_BUTTON_MINUS};
	}

    public String getName() {
        return resourceName;
    }
}
