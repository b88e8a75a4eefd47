package unnamed;

/**
 * Support-function table a function type belongs to: table 1 or table 2 of the V2 protocol; V1
 * lists carry INVALID.
 */
public enum FunctionTable {
    INVALID,
    NO_1,
    NO_2;

}
