/*
 * Runs an expansion check whose progress and outcome go to an ExpansionListener.
 */
package mobi.sr.game.platform.v2.cdn;

public interface IExpansionPlatformImpl {

    void check(ExpansionListener listener);

}
