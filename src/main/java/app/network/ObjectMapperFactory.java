/*
 * Provides the ObjectMapper configured by NetworkModule after a null check; each get builds a
 * fresh mapper, because provideObjectMapper constructs a new one on every call.
 */
package app.network;

import com.fasterxml.jackson.databind.ObjectMapper;

import javax.inject.Provider;

import support.util.Preconditions;

public final class ObjectMapperFactory implements Provider {
  public final NetworkModule module;

  public ObjectMapperFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    ObjectMapper mapper = module.provideObjectMapper();
    Preconditions.checkNotNull(mapper, "Cannot return null from a non-@Nullable @Provides method");
    return mapper;
  }
}
