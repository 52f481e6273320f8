/*
 * Empty deprecated class with no fields or methods, so it holds no behaviour.
 */
package mobi.sr.logic.car;

@Deprecated
public class CarBrain {

}
