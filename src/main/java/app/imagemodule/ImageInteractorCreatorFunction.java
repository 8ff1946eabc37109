package app.imagemodule;

import com.smaato.sdk.core.util.fi.Function;

/** Builds the image ad interactor for an image ad object. */
public interface ImageInteractorCreatorFunction extends Function {
}
