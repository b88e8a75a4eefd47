package unnamed;

/** Stand-in for Compose foundation's MutatePriority. */
public enum Priority {
    Default, UserInput, PreventUserInput
}
