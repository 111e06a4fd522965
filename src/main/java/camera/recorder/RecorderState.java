/*
 * Integer recorder states: 0 for idle, 1 for recording.
 */
package camera.recorder;

public final class RecorderState {
    public static final int STATE_IDLE = 0;
    public static final int STATE_RECORDING = 1;
}
