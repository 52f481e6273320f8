/*
 * Declares the setup and cleanup hooks that concrete test bases must implement.
 */
package testing.core;

public abstract class UnitTestBase {


    protected abstract void cleanup();

    protected abstract void setup();
}
