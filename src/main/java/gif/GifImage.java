/*
 * The constructor builds a fixed chain: GifImage holds a State, which holds a FrameLoader, which
 * holds the decoder passed in. None of the links can be replaced later, and drawing is inherited
 * from AnimatedDrawable.
 */
package gif;

/** A GIF drawable; its state reaches the decoder holding the raw bytes. */
public final class GifImage extends AnimatedDrawable {
    public final State state;

    public GifImage(Object decoder) {
        this.state = new State(new FrameLoader(decoder));
    }

    public static final class State {
        public final FrameLoader frameLoader;

        State(FrameLoader frameLoader) {
            this.frameLoader = frameLoader;
        }
    }

    public static final class FrameLoader {
        public final Object decoder;

        FrameLoader(Object decoder) {
            this.decoder = decoder;
        }
    }
}
