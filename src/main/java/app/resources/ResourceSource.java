package app.resources;

/**
 * Source of app resources; ResourceWrapper is the implementation that holds a Resources instance.
 */
public interface ResourceSource {
}
