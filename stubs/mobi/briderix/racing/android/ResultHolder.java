// Stand-in for the result of Play Games Services v2's sign-in task (the response
// AdIdCompletionListener unwraps): it holds the game run token.
package mobi.briderix.racing.android;

public final class ResultHolder {

    private final String value;

    public ResultHolder(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
