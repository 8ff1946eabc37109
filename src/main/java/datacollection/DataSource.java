package datacollection;

/**
 * A final class with no fields, constructors or methods declared.
 */
public final class DataSource {
}
