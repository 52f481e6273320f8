package mobi.sr.game.objects.ground.physics;

/**
 * Команды управления землей (трассой) для владеющего объекта -
 * {@link GroundObject}
 *
 */
public interface GroundControl {

}
