package unnamed;

/**
 * A data source, handed out by HasDataSource.
 */
public interface DataSource2 {
}
