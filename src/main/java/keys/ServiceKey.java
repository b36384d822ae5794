package keys;

/**
 * The key an API's service client is known by.
 */
public final class ServiceKey {
}
