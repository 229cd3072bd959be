/*
 * Registry entry that ties the Kotlin class of ResourceUri, at priority 2, to the factory of
 * ResourceUriComponent.
 */
package app.core;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class ModelDescriptor implements RegistryEntry {

    @Override
    public KClass type() {
        return Reflection.getOrCreateKotlinClass(ResourceUri.class);
    }

    @Override
    public int priority() {
        return 2;
    }

    @Override
    public Component.Factory factory() {
        return ResourceUriComponent.factory();
    }
}
