/*
 * Base for actions that run on a list of string arguments. Subclasses implement execute, and the
 * default action name comes from the runtime class name.
 */
package mobi.briderix.racing.android;

import java.util.List;

public abstract class InventoryAction {
    public final void attach(CommandConsole console) {
        // Intentionally empty.
    }


    public String getTitle() {
        return null;
    }

    public String getActionName() {
        String className = getClass().getSimpleName();
        // Only the first character is lowercased, so a subclass named DropItem yields "dropItem".
        // Names one character long or shorter are lowercased whole.
        return className.length() <= 1 ? StringUtils.toLowerCaseLocale(className) : StringUtils.toLowerCaseLocale(className.substring(0, 1)) + className.substring(1, className.length());
    }

    public abstract void execute(List<String> args) throws Exception;
}
