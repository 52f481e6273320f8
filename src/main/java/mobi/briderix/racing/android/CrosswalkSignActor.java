/*
 * Sprite that shows the crosswalk_sign region from the atlas/Race.pack atlas, sized 0.63 by 0.63.
 */
package mobi.briderix.racing.android;

public class CrosswalkSignActor extends BaseSprite {

    public CrosswalkSignActor() {
        setRegion(GameApp.getInstance().getAtlas("atlas/Race.pack").findRegion("crosswalk_sign"));
        setWidth(0.63F);
        setHeight(0.63F);
    }

}
