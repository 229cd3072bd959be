package app.core;

/**
 * Only stores the delegate; it declares no methods of its own.
 */
public class ConfigProviderWrapper implements ConfigProvider
{

  private final ConfigSource delegate;

  public ConfigProviderWrapper(ConfigSource delegate)
  {
    this.delegate = delegate;
  }


}
