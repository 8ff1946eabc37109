/*
 * Receives the name of each child tag the registry parser reports and starts parsing that tag's
 * content through the same parser. The constructor used fixes the selector and what target holds:
 * 0 with a VideoClicks.Builder, 1 with a list, 2 with a Wrapper.Builder. Tag names are matched
 * ignoring case, and any unmatched name is ignored. In the wrapper branch, trackers is handed to
 * every second consumer and nested handler.
 */
package vast.consumers;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.VideoClicks;
import com.smaato.sdk.video.vast.model.Wrapper;
import com.smaato.sdk.video.vast.parser.RegistryXmlParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class RegistryParseConsumer implements Consumer {
    public final int selector;
    public final RegistryXmlParser parser;
    public final List urls;
    public final List trackers;
    public final List errors;

    public final Object target;

    /**
     * Gives selector 2; target is the Wrapper.Builder that the default branch fills.
     */
    public RegistryParseConsumer(final RegistryXmlParser parser, final ArrayList urls, final ArrayList trackers, final Wrapper.Builder target, final ArrayList errors) {
        this.selector = 2;
        this.parser = parser;
        this.urls = urls;
        this.trackers = trackers;
        this.target = target;
        this.errors = errors;
    }

    /**
     * The overloads differ only in where the builder or list parameter sits. Because several
     * parameters are ArrayLists, swapping two list arguments still compiles and silently changes
     * which list each branch writes to.
     */
    public RegistryParseConsumer(final RegistryXmlParser parser, final ArrayList urls, final ArrayList trackers, final ArrayList errors, final ArrayList target) {
        this.selector = 1;
        this.parser = parser;
        this.urls = urls;
        this.trackers = trackers;
        this.errors = errors;
        this.target = target;
    }

    public RegistryParseConsumer(final RegistryXmlParser parser, final VideoClicks.Builder target, final ArrayList urls, final ArrayList trackers, final ArrayList errors) {
        this.selector = 0;
        this.parser = parser;
        this.target = target;
        this.urls = urls;
        this.trackers = trackers;
        this.errors = errors;
    }

    @Override
    public final void accept(final Object value) {
        switch (selector) {
            case 0:
                // This cast always matches, since selector 0 is only set by the constructor that
                // stores a VideoClicks.Builder.
                final VideoClicks.Builder videoClicksBuilder = (VideoClicks.Builder) this.target;
                final String clickTagName = (String) value;
                if (clickTagName.equalsIgnoreCase("ClickThrough")) {
                    // ClickThrough goes to a ParseResultConsumer of kind 23 over the clicks
                    // builder and urls. ClickTracking and CustomClick go to ResultListCollectors
                    // over trackers and over errors, each paired with urls.
                    parser.parseClass("ClickThrough", new androidx.room.ParseResultConsumer(23, videoClicksBuilder, urls));
                } else if (clickTagName.equalsIgnoreCase("ClickTracking")) {
                    parser.parseClass("ClickTracking", new ResultListCollector(trackers, urls, 12));
                } else if (clickTagName.equalsIgnoreCase("CustomClick")) {
                    parser.parseClass("CustomClick", new ResultListCollector(errors, urls, 13));
                }
                return;
            case 1:
                // Each tag is read with parseString. Viewable writes to urls, NotViewable to
                // errors and ViewUndetermined to the target list, and all three pass trackers to
                // their second consumer.
                final List tracking = (List) this.target;
                final String viewabilityTagName = (String) value;
                if ("Viewable".equalsIgnoreCase(viewabilityTagName)) {
                    // Each requireNonNull checks the list its branch writes to before parsing
                    // starts.
                    Objects.requireNonNull(urls);
                    parser.parseString(new ListItemConsumer(urls, 25), new ListItemConsumer(trackers, 26));
                } else if ("NotViewable".equalsIgnoreCase(viewabilityTagName)) {
                    Objects.requireNonNull(errors);
                    parser.parseString(new ListItemConsumer(errors, 27), new ListItemConsumer(trackers, 28));
                } else if ("ViewUndetermined".equalsIgnoreCase(viewabilityTagName)) {
                    Objects.requireNonNull(tracking);
                    parser.parseString(new ListItemConsumer(tracking, 29), new StringConsumer(trackers, 0));
                }
                return;
            default:
                final Wrapper.Builder builder = (Wrapper.Builder) this.target;
                final String wrapperTagName = (String) value;
                // Impression and the nested tags below are read with parseClass, while
                // VastAdTagURI, BlockedAdCategories and Error are read with parseString.
                if (wrapperTagName.equalsIgnoreCase("Impression")) {
                    parser.parseClass("Impression", new ResultListCollector(urls, trackers, 14));
                } else if (wrapperTagName.equalsIgnoreCase("VastAdTagURI")) {
                    // VastAdTagURI and BlockedAdCategories both write straight through the
                    // builder, with WrapperBuilderSetter selectors 3 and 4.
                    Objects.requireNonNull(builder);
                    parser.parseString(new WrapperBuilderSetter(builder, 3), new StringConsumer(trackers, 5));
                } else if (wrapperTagName.equalsIgnoreCase("BlockedAdCategories")) {
                    Objects.requireNonNull(builder);
                    parser.parseString(new WrapperBuilderSetter(builder, 4), new StringConsumer(trackers, 6));
                } else if (wrapperTagName.equalsIgnoreCase("AdSystem")) {
                    // WrapperParseHandler selectors on the same builder: 0 for Creatives, 1 for
                    // AdSystem, 2 for ViewableImpression, 3 for AdVerifications.
                    parser.parseClass("AdSystem", new WrapperParseHandler(builder, trackers, 1));
                } else if (wrapperTagName.equalsIgnoreCase("Error")) {
                    // Error text goes into the errors list rather than the builder.
                    Objects.requireNonNull(errors);
                    parser.parseString(new StringConsumer(errors, 7), new StringConsumer(trackers, 8));
                } else if (wrapperTagName.equalsIgnoreCase("ViewableImpression")) {
                    parser.parseClass("ViewableImpression", new WrapperParseHandler(builder, trackers, 2));
                } else if (wrapperTagName.equalsIgnoreCase("AdVerifications")) {
                    parser.parseClass("AdVerifications", new WrapperParseHandler(builder, trackers, 3));
                } else if (wrapperTagName.equalsIgnoreCase("Creatives")) {
                    parser.parseClass("Creatives", new WrapperParseHandler(builder, trackers, 0));
                }
        }
    }
}
