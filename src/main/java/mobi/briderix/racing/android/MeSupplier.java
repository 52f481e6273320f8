/*
 * Supplies a Flow that produces an AuthResult.
 */
package mobi.briderix.racing.android;

public interface MeSupplier
{
    Flow<AuthResult> get();
}
