/*
 * Three performance metrics; allValues returns a fresh array of them in declaration order.
 */
package mobi.briderix.racing.android;

public enum PerformanceMetric {
    

    DYNO,
    
    TORQUE,
    
    SPEED,
    
    ;
    
    public static PerformanceMetric[] allValues() {
        return new PerformanceMetric[] {
            DYNO,
            TORQUE,
            SPEED
        };
    }

}
