/*
 * A permission identified only by its name, using BasicPermission's name-based matching unchanged.
 */
package mobi.briderix.racing.android;

import java.security.BasicPermission;

public class AppPermission extends BasicPermission {

    public AppPermission(String name) {
        super(name);
    }
}
