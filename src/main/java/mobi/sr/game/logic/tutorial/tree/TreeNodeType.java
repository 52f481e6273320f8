package mobi.sr.game.logic.tutorial.tree;

/**
 * Тип узла в дереве.
 */
public enum TreeNodeType {
	/**
	 * Declared in nesting order; a node's children take the next type.
	 */
	ROOT,
	SCREEN,
	MENU,
	TUTORIAL
}
