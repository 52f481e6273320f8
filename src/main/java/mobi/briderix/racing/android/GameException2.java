/*
 * A checked exception that carries only a detail message.
 */
package mobi.briderix.racing.android;

public class GameException2 extends Exception{
  public GameException2(String detailMessage){
    super(detailMessage);
  }
}
