/*
 * Declares a chat event interface that adds no members to BaseChatEvents.
 */
package mobi.briderix.racing.android;

public interface ChatEvents extends BaseChatEvents {}
