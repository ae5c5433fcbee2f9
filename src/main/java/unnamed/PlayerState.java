/*
 * Immutable pair of a PlayerStatus and a buffering flag, with factories for the start and the two
 * error states, none of them buffering. isError is true for both error kinds, while PAUSED and
 * PLAYING are neither errors nor stopped.
 */
package unnamed;

/** The player's status, and whether it is buffering. */
public final class PlayerState {
    public final PlayerStatus status;
    public final boolean buffering;

    public PlayerState(PlayerStatus status, boolean buffering) {
        this.status = status;
        this.buffering = buffering;
    }

    public static PlayerState initial() {
        return new PlayerState(PlayerStatus.NEW, false);
    }

    public static PlayerState recoverableError() {
        return new PlayerState(PlayerStatus.RECOVERABLE_ERROR, false);
    }

    public static PlayerState fatalError() {
        return new PlayerState(PlayerStatus.UNRECOVERABLE_ERROR, false);
    }

    public boolean isError() {
        return status == PlayerStatus.RECOVERABLE_ERROR || status == PlayerStatus.UNRECOVERABLE_ERROR;
    }

    /** Nothing is playing or about to: the video has not started or has ended. */
    public boolean isStopped() {
        return status == PlayerStatus.NEW || status == PlayerStatus.ENDED;
    }
}
