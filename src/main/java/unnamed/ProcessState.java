package unnamed;

/**
 * A state a process can be in; Idle, one shared instance, is the one the code keeps.
 */
public abstract class ProcessState {
}
