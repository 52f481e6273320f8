/*
 * ObjectStore fixed to Long values, adding no behaviour of its own.
 */
package mobi.sr.game.utils;

public class ToolsStore extends ObjectStore<Long> {
}
