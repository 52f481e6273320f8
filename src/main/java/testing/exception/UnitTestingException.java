/*
 * Checked exception for testing-framework failures, created with or without a message.
 */
package testing.exception;

public class UnitTestingException extends Exception{

    public UnitTestingException(){
        super();
    }

    public  UnitTestingException(final String message){
        super(message);
    }

}
