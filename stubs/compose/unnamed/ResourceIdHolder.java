package unnamed;

/**
 * Stand-in for an int constant of the library's vector and colour defaults (its companion's field,
 * 0), which some files read before building a vector or setting a colour and then leave unused.
 */
public interface ResourceIdHolder {
    int value = 0, resourceId = 0, id = 0;
}
