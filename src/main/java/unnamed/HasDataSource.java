/*
 * Declares one accessor that returns a DataSource2 instance.
 */
package unnamed;

public interface HasDataSource {
    DataSource2 getDataSource();
}
