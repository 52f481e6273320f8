/*
 * Empty public class with no fields, no methods and no declared constructor.
 */
package mobi.briderix.racing.android;

public class BaseModel2 {}
