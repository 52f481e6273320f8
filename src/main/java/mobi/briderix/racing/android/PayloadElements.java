package mobi.briderix.racing.android;

import java.util.List;

/**
 * An array-data payload: the width in bytes of each element and the elements themselves.
 */
public interface PayloadElements {
    int getElementWidth();

    List<Number> getElements();
}
