/*
 * ConfigProvider built around a ConfigSource delegate that is held in a final field.
 */
package app.core;

import OKL.ConfigProvider;
import OKL.ConfigSource;

public class ConfigProviderWrapper implements ConfigProvider
{

  private final ConfigSource delegate;

  public ConfigProviderWrapper(ConfigSource delegate)
  {
    this.delegate = delegate;
  }


}
