/*
 * Writes one string value into a Category builder, with the selector fixed at construction
 * choosing which field is set.
 */
package vast.consumers;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Category;

public final class CategoryBuilderSetter implements Consumer {

    public final int selector;
    public final Category.Builder builder;

    public CategoryBuilderSetter(Category.Builder builder, int selector) {
        this.selector = selector;
        this.builder = builder;
    }

    @Override
    public final void accept(Object value) {
        // Selector 0 sets the authority, and every other value, negatives included, sets the
        // category code. A value that is not a String fails the cast with ClassCastException.
        switch (this.selector) {
            case 0:
                this.builder.setAuthority((String) value);
                return;
            default:
                this.builder.setCategoryCode((String) value);
                return;
        }
    }
}
