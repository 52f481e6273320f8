/*
 * Declares no methods; QualificationController implements it as its controller type.
 */
package mobi.sr.logic.qualification;

public interface IQualificationController {

}
