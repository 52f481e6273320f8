package mobi.briderix.racing.android;

/**
 * Two-argument function; fold steps and coroutine blocks take this shape.
 */
public interface FoldFunction<P1, P2, R> {

    R invoke(P1 p1, P2 p2);

}
