package mobi.briderix.racing.android;

/**
 * Holds one LevelReward, given at construction; the field stays public and can be reassigned.
 */
public class Holder4 {
    
    public LevelReward target;

    public Holder4(LevelReward target) {
        this.target = target;
    }
    
    public LevelReward getTarget() {
        return target;
    }
    
}
