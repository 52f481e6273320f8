/*
 * Tracks an expected invocation count and whether a test has set it explicitly.
 */
package testing.core.level2;

import testing.core.level1.UnitTestLevel1;

public abstract class UnitTestLevel2 extends UnitTestLevel1 {

    int wantedInvocations = 0;
    /**
     * Stays true until the first set call, so callers can tell an explicit 0 from the default 0.
     */
    boolean wantedInvocationsSetToDefault = true;

    protected void utSetWantedInvocations(final int wantedInvocations){
        this.wantedInvocations = wantedInvocations;
        if(wantedInvocationsSetToDefault){
            wantedInvocationsSetToDefault = false;
        }
    }
    protected int utGetWantedInvocations(){
        return this.wantedInvocations;
    }

    protected boolean utIsWantedInvocationsSet(){
        return !wantedInvocationsSetToDefault;
    }
}
