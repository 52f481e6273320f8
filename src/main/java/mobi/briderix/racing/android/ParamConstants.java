/*
 * Final class that declares no members, fields or methods at all.
 */
package mobi.briderix.racing.android;

public final class ParamConstants 
{

}
