/*
 * Extends the level-two base without adding members or behaviour.
 */
package testing.core.level3;

import testing.core.level2.UnitTestLevel2;

public abstract class UnitTestLevel3 extends UnitTestLevel2 {

}
