/*
 * Kotlin-style Throwable helpers: attaching a suppressed exception and rendering a stack trace as
 * a string.
 */
package mobi.briderix.racing.android;

import java.io.PrintWriter;
import java.io.StringWriter;

public class ThrowableExtKt {
  public static void addSuppressedIfDifferent(Throwable $this$addSuppressedIfDifferent, Throwable exception) {
    Checks2.checkNotNullParameter($this$addSuppressedIfDifferent, "<this>");
    Checks2.checkNotNullParameter(exception, "exception");
    // Throwable.addSuppressed throws IllegalArgumentException when given the throwable itself, so
    // the same instance is skipped.
    if ($this$addSuppressedIfDifferent != exception)
      $this$addSuppressedIfDifferent.addSuppressed(exception);
  }

  public static String stackTraceToString(Throwable $this$stackTraceToString) {
    Checks2.checkNotNullParameter($this$stackTraceToString, "<this>");
    StringWriter out = new StringWriter();
    PrintWriter writer = new PrintWriter(out);
    $this$stackTraceToString.printStackTrace(writer);
    // Flushed before reading so all printed trace text is in the StringWriter.
    writer.flush();
    String result = out.toString();
    Checks2.checkNotNullExpressionValue(result, "toString(...)");
    return result;
  }
}
