/*
 * Immutable bundle of per-scenario inputs for macro handling: a display size supplier, date
 * formatting helpers, and the media file URL and ad serving id of one VAST scenario.
 */
package video.di;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.video.utils.DateFormatUtils;

public final class MacroContext {

    @NonNull
    public final DisplaySizeSupplier displaySizeSupplier;
    @NonNull
    public final DateFormatUtils dateFormatUtils;
    /**
     * Both strings are null when MacroContextFunction builds the context for a null scenario.
     */
    @Nullable
    public final String mediaUrl;
    @Nullable
    public final String adServingId;

    public MacroContext(@NonNull DisplaySizeSupplier displaySizeSupplier,
                        @NonNull DateFormatUtils dateFormatUtils,
                        @Nullable String mediaUrl,
                        String adServingId) {
        this.displaySizeSupplier = Objects.requireNonNull(displaySizeSupplier);
        this.dateFormatUtils = Objects.requireNonNull(dateFormatUtils);
        this.mediaUrl = mediaUrl;
        this.adServingId = adServingId;
    }
}
