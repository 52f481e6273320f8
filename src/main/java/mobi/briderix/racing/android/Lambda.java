package mobi.briderix.racing.android;

import java.io.Serializable;

/**
 * Base of the function objects made from lambdas: it only records how many arguments the
 * function's invoke takes.
 */
public abstract class Lambda<R> implements Serializable {
    public final int arity;

    public Lambda(int arity) {
        this.arity = arity;
    }
}
