/*
 * Enum of upgrade property kinds, each holding an icon name string.
 */
package mobi.sr.game.ui.menu.upgrade;

public enum UpgradePropertyType
{
	TEMP("");
	
	private UpgradePropertyType(String icon)
	{
		this.icon = icon;
	}
	
	public String getIcon()
	{
		return this.icon;
	}
	
	private String icon;
}
