package mobi.briderix.racing.android;

public class CrosswalkSignActor extends BaseSprite {

    public CrosswalkSignActor() {
        applyRegion(GameApp.getInstance().getAtlas("atlas/Race.pack").findRegion("crosswalk_sign"));
        setWidthFactor(0.63F);
        setHeightFactor(0.63F);
    }

}
