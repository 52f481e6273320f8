/*
 * Declares an empty class with no fields or methods.
 */
package mobi.sr.logic.database;

public class CraftFilterDatabase {

}
