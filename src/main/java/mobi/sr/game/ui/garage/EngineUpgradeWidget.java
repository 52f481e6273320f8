/*
 * Deprecated empty container that adds nothing to its parent class.
 */
package mobi.sr.game.ui.garage;

import mobi.sr.game.ui.base.Container;

@Deprecated
public class EngineUpgradeWidget extends Container {

}
