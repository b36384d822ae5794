package interfaces;

// Marker interface of ParentGActivity.
public interface ActivityCallback {
}
