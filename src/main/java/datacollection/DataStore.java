package datacollection;

/**
 * Declares no members at all, so instances carry no state.
 */
public final class DataStore {
}
