/*
 * Empty marker interface that declares no methods for implementers.
 */
package mobi.sr.logic.user;

public interface IUserController {

}
