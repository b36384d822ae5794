package apibase;

import keys.ServiceKey;

/**
 * Names an API together with the builder of its service client and the key it is known by.
 */
public final class ApiDescriptor {
    public final String name;
    public final Object builder;
    public final ServiceKey key;

    public ApiDescriptor(String name, Object builder, ServiceKey key) {
        this.name = name;
        this.builder = builder;
        this.key = key;
    }
}
