package apibase;

/**
 * The options an ApiClient is created with.
 */
public class ClientOptions {
}
