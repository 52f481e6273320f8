package mobi.briderix.racing.android;

import com.esotericsoftware.spine.SkeletonData;

/**
 * Applies the day or night skin to a dashboard skeleton.
 */
public class DashboardStyles {

	/**
	 * Gets the skin name of a dashboard style.
	 *
	 * @param style 1 for day, 2 for night
	 * @return the skin name
	 */
	public static String getStyleName(int style){
		switch(style){
			case 1: return "day";
			case 2: return "night";
			default:
				// Only 1 and 2 are mapped. Any other value throws here.
				throw new IllegalArgumentException
					("Undefined dashboard style: " + style);
		}
	}
	
	/**
	 * Sets the skin of the style if the skeleton has it.
	 *
	 * @param style
	 * @param skeletal
	 */
	public static void applyStyle
			(int style, AnimatedActor2 skeletal){
		
		// An undefined style throws here, before the skeleton is looked at.
		String styleName = DashboardStyles
				.getStyleName(style);
		SkeletonData skeletonData = skeletal.getSkeleton().getData();
		
		// A skeleton without this skin keeps its current skin.
		if(skeletonData.findSkin(styleName) == null) return;
		
		skeletal.getSkeleton().setSkin(styleName);
	}
}
