/*
 * Adapts a DataSource2.Factory to DataSourceFactoryProvider; createDataSource ignores its type
 * argument and forwards to the factory.
 */
package app.core;

public final class DataSourceFactoryAdapter implements DataSourceFactoryProvider {
    private final DataSource2.Factory factory;

    public DataSourceFactoryAdapter(DataSource2.Factory factory) {
        this.factory = factory;
    }

    @Override
    public DataSource2 createDataSource(int type) {
		return factory.createDataSource();
    }
}
