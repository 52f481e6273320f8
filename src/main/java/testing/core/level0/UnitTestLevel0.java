/*
 * Supplies the lowest layer of the test-base hierarchy: shared string constants, comparator and
 * generator helpers, and path builders based on the user.dir system property. It also has factory
 * methods that configure an object manager supplied by the subclass. Setup and cleanup get empty
 * bodies, so subclasses override only what they need.
 */
package testing.core.level0;

import java.io.File;

import testing.core.UnitTestBase;
import testing.core.level0.utCollectionComparator.utCollectionComparator;
import testing.core.level0.utCollectionComparator.utCollectionComparatorImpl;
import testing.core.level0.utCollectionGenerator.utCollectionGenerator;
import testing.core.level0.utCollectionGenerator.utCollectionGeneratorImpl;
import testing.core.level0.utSimpleObjectComparator.utSimpleObjectComparator;
import testing.core.level0.utSimpleObjectComparator.utSimpleObjectComparatorImpl;
import testing.core.level1.utObjectManager.utObjectManager;
import testing.exception.UnitTestingException;

public abstract class UnitTestLevel0 extends UnitTestBase {

    private static final String COMMON = "common";
    public static final String EMPTY_STRING = "";
    public static final String ENDLINE = "\n";
    public static final String EXTENSION_TXT = ".txt";
    private static final String SAMPLE_FILE = "sample.txt";
    private static final String UNITTESTING = "unit-testing";
    public static final String DS = File.separator;

    protected utSimpleObjectComparator utSimpleObjectComparator = new utSimpleObjectComparatorImpl();
    protected utCollectionComparator utCollectionComparator = new utCollectionComparatorImpl();
    protected utCollectionGenerator utCollectionGenerator = new utCollectionGeneratorImpl();

    /**
     * Subclasses supply the manager, and both init methods configure whatever this returns.
     */
    protected abstract utObjectManager utObjectManager();

    /**
     * Configures in a fixed order: the ignore list, then the target object, then useAllFields. Any
     * UnitTestingException from these calls passes to the caller.
     */
    protected <T> utObjectManager initObjectManagerInstance(final T object, final String[] ignoreFields) throws UnitTestingException {
        utObjectManager om = utObjectManager();
        om.setIgnoreFields(ignoreFields);
        om.setObject(object);
        om.useAllFields();
        return om;
    }

    protected <T> utObjectManager initObjectManagerInstance(final T object, final String[] ignoreFields, final int seed) throws UnitTestingException {
        utObjectManager om = utObjectManager();
        // Same sequence as the two-argument form, but the seed is set before anything else.
        om.setSeed(seed);
        om.setIgnoreFields(ignoreFields);
        om.setObject(object);
        om.useAllFields();
        return om;
    }

    protected String getAbsolutePath(String relativePath) {
        // Joins the parts with the platform separator: with user.dir "/work/app" and "data/in.txt"
        // on a "/" system, the result is "/work/app/data/in.txt".
        return System.getProperty("user.dir") + DS + relativePath;
    }

    // Swaps the common module name in the working directory for the unit-testing module.
    protected String getAbsolutePathToUnitTestingModule() {
        // String.replace changes every occurrence, so "/repo/common" yields "/repo/unit-testing/".
        // The trailing separator lets callers append a file name directly.
        return System.getProperty("user.dir").replace(COMMON, UNITTESTING) + DS;
    }

    protected String getAbsolutePathToSampleFileInUnitTestingModule() {
        return getAbsolutePathToUnitTestingModule() + SAMPLE_FILE;
    }

    @Override
    protected void cleanup() {}

    @Override
    protected void setup() {}

}
