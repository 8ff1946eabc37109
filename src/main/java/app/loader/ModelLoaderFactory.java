/*
 * Creates a ModelLoader, given a MultiModelLoaderFactory as its only input.
 */
package app.loader;

public interface ModelLoaderFactory {
    ModelLoader createLoader(MultiModelLoaderFactory multiModelLoaderFactory);
}
