package mobi.briderix.racing.android;

/**
 * Holds one TargetEntry, given at construction; the field stays public and can be reassigned.
 */
public class Holder4 {
    
    public TargetEntry target;

    public Holder4(TargetEntry target) {
        this.target = target;
    }
    
    public TargetEntry getTarget() {
        return target;
    }
    
}
