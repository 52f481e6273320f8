/*
 * Declares no methods; ChatController implements it.
 */
package mobi.sr.logic.chat;

public interface IChatController {
    
}
