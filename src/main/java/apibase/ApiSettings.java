package apibase;

/**
 * The settings an ApiClient is created with.
 */
public class ApiSettings {
}
