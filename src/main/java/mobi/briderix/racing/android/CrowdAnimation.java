/*
 * Loads the numbered crowd frame regions from the race animation atlas. start records a playback
 * speed and marks the animation as started.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.Array;

public class CrowdAnimation {
    public Array<TextureAtlas.AtlasRegion> regions;
    public float speed;
    public boolean started;

    public CrowdAnimation(int crowdIndex) {
        TextureAtlas raceAnim = GameApp.getInstance().getAtlas("atlas/RaceAnim.pack");
        // Indices below 10 get a leading zero, so index 3 looks up "03_crowd" and index 12 looks
        // up "12_crowd".
        if(crowdIndex < 10) {
            regions = raceAnim.findRegions("0"+crowdIndex+"_crowd");
        }
        else {
            regions = raceAnim.findRegions(crowdIndex+"_crowd");
        }
    }

    public void start(float speed){
        this.speed = speed;
        started = true;
    }
}
