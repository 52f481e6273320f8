/*
 * Exception type that adds nothing to ReportedException: its four constructors pass the message,
 * the cause or both straight to the matching superclass constructor.
 */
package mobi.briderix.racing.android;

public final class AppException3 extends ReportedException
{
    public static final class ConstructorMarker {

        /**
         * Ignores its argument, so null is accepted, and runs the no-argument constructor.
         */
        public ConstructorMarker(EmptyHolderA2 emptyholdera2)
        {
            this();
        }

        public ConstructorMarker()
        {
        }
    }


    public static final ConstructorMarker MARKER = new ConstructorMarker(null);

    public AppException3()
    {
    }

    public AppException3(String s)
    {
        super(s);
    }

    public AppException3(String s, Throwable throwable)
    {
        super(s, throwable);
    }

    public AppException3(Throwable throwable)
    {
        super(throwable);
    }

}
