/*
 * Two callbacks that receive a paint node and a command list, one at the start and one at the end.
 */
package mobi.briderix.racing.android;

public interface TransitionHandler {
    void onStart(PaintCommand node, PaintCommandList commandList);

    void onEnd(PaintConfig node, PaintCommandList commandList);
}
