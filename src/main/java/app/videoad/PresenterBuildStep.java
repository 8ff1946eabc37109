package app.videoad;

/** A step of building a VAST presenter. */
public interface PresenterBuildStep {
}
