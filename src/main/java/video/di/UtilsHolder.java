/*
 * Pairs DateFormatUtils and RandomUtils as a single injectable value. ComponentFactory fills it
 * from the container, and both references are checked with Objects.requireNonNull.
 */
package video.di;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.video.utils.DateFormatUtils;
import com.smaato.sdk.video.utils.RandomUtils;

public final class UtilsHolder {
    public final DateFormatUtils dateFormatUtils;
    public final RandomUtils randomUtils;

    public UtilsHolder(@NonNull DateFormatUtils dateFormatUtils,
                       @NonNull RandomUtils randomUtils) {
        this.dateFormatUtils = Objects.requireNonNull(dateFormatUtils);
        this.randomUtils = Objects.requireNonNull(randomUtils);
    }
}
