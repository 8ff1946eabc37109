/*
 * Matches each child element name case-insensitively and asks the RegistryXmlParser to parse that
 * element, passing consumers that write the outcome into the caller's lists or builder. Text
 * elements go through parseString, whose first consumer receives the text and second the
 * exception, as the String and Exception casts in ParseErrorCollector ids 4 and 5 show. Structured
 * elements go through parseClass, whose consumer receives a ParseResult.
 */
package vast.consumers;

import androidx.room.ParseResultConsumer;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Companion;
import com.smaato.sdk.video.vast.model.Icon;
import com.smaato.sdk.video.vast.parser.RegistryXmlParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Dispatches child element names of a Companion (selector 0) or an Icon (selector 1)
 * to the matching parser callbacks.
 */
public final class TagHandler implements Consumer {
    public final RegistryXmlParser xmlParser;
    public final List staticResources;
    public final List errors;
    public final List iFrameResources;
    public final List htmlResources;
    public final List clickTrackings;
    /**
     * Holds either an Icon.Builder or a Companion.Builder and is cast back in accept according to
     * selector. The constructor used fixes both, so they always agree.
     */
    public final Object target;

    /**
     * This Icon overload sets selector 1 and takes the builder last, after clickTrackings. The
     * Companion overload below sets 0 and takes the builder before clickTrackings.
     */
    public TagHandler(
            RegistryXmlParser registryXmlParser,
            ArrayList staticResources,
            ArrayList errors,
            ArrayList iFrameResources,
            ArrayList htmlResources,
            ArrayList clickTrackings,
            Icon.Builder builder
    ) {
        this.selector = 1;
        this.xmlParser = registryXmlParser;
        this.staticResources = staticResources;
        this.errors = errors;
        this.iFrameResources = iFrameResources;
        this.htmlResources = htmlResources;
        this.clickTrackings = clickTrackings;
        this.target = builder;
    }

    public TagHandler(
            RegistryXmlParser registryXmlParser,
            ArrayList staticResources,
            ArrayList errors,
            ArrayList iFrameResources,
            ArrayList htmlResources,
            Companion.Builder builder,
            ArrayList clickTrackings) {
        this.selector = 0;
        this.xmlParser = registryXmlParser;
        this.staticResources = staticResources;
        this.errors = errors;
        this.iFrameResources = iFrameResources;
        this.htmlResources = htmlResources;
        this.target = builder;
        this.clickTrackings = clickTrackings;
    }

    @Override
    public final void accept(Object param) {
        switch (this.selector) {
            case 0: {
                final Companion.Builder builder = (Companion.Builder) this.target;
                String str = (String) param;
                // The constant is the receiver of equalsIgnoreCase, so a null element name matches
                // nothing in this branch.
                if ("StaticResource".equalsIgnoreCase(str)) {
                    this.xmlParser.parseClass(
                            "StaticResource",
                            new VastParseHandler(
                                    this.staticResources,
                                    this.errors,
                                    2));
                } else if ("IFrameResource".equalsIgnoreCase(str)) {
                    // Checks the list up front, so a null list throws NullPointerException here
                    // rather than when text is delivered.
                    Objects.requireNonNull(this.iFrameResources);
                    // Id 4 adds the text as a String to iFrameResources, and id 5 turns a failure
                    // into a parse error named IFrameResource in errors.
                    this.xmlParser.parseString(new ParseErrorCollector(
                                    this.iFrameResources, 4),
                            new ParseErrorCollector(this.errors, 5));
                } else if ("HTMLResource".equalsIgnoreCase(str)) {
                    Objects.requireNonNull(this.htmlResources);
                    this.xmlParser.parseString(new ParseErrorCollector(
                                    this.htmlResources, 7),
                            new ParseErrorCollector(this.errors, 8));
                } else if ("AltText".equalsIgnoreCase(str)) {
                    Objects.requireNonNull(builder);
                    this.xmlParser.parseString(new CompanionBuilderSetter(builder, 12),
                            new ParseErrorCollector(this.errors, 9));
                } else if ("AdParameters".equalsIgnoreCase(str)) {
                    // AdParameters and TrackingEvents go through CompanionParseHandler, which sets
                    // the parsed value on the builder and copies the result errors into errors.
                    this.xmlParser.parseClass("AdParameters",
                            new CompanionParseHandler(builder,
                                    this.errors,
                                    0));
                } else if ("CompanionClickThrough".equalsIgnoreCase(str)) {
                    Objects.requireNonNull(builder);
                    this.xmlParser.parseString(new CompanionBuilderSetter(builder, 11),
                            new ParseErrorCollector(this.errors, 6));
                } else if ("CompanionClickTracking".equalsIgnoreCase(str)) {
                    // Each CompanionClickTracking is added to clickTrackings as a VastBeacon by
                    // VastParseHandler id 3, which uses ParseErrorCollector ids 12 and 13.
                    this.xmlParser.parseClass("CompanionClickTracking",
                            new VastParseHandler(this.clickTrackings,
                                    this.errors,
                                    3));
                } else if ("TrackingEvents".equalsIgnoreCase(str)) {
                    this.xmlParser.parseClass("TrackingEvents",
                            new CompanionParseHandler(builder,
                                    this.errors,
                                    1));
                }
                // Element names that match none of the branches are skipped without parsing and
                // without an error.
                break;
            }
            default: {
                final Icon.Builder builder = (Icon.Builder) this.target;
                String str = (String) param;
                // Here the name is the receiver, so a null element name throws
                // NullPointerException instead of being ignored.
                if (str.equalsIgnoreCase("StaticResource")) {
                    // VastParseHandler id 5 adds a non-null StaticResource to staticResources
                    // directly and passes errors to IconListCollector id 18.
                    this.xmlParser.parseClass("StaticResource",
                            new VastParseHandler(this.staticResources,
                                    this.errors,
                                    5));
                } else if (str.equalsIgnoreCase("IFrameResource")) {
                    Objects.requireNonNull(this.iFrameResources);
                    this.xmlParser.parseString(new IconListCollector(this.iFrameResources, 11),
                            new IconListCollector(this.errors, 12));
                } else if (str.equalsIgnoreCase("HTMLResource")) {
                    Objects.requireNonNull(this.htmlResources);
                    this.xmlParser.parseString(new IconListCollector(this.htmlResources, 13),
                            new IconListCollector(this.errors, 14));
                } else if (!str.equalsIgnoreCase("IconViewTracking")) {
                    if (str.equalsIgnoreCase("IconClicks")) {
                        this.xmlParser.parseClass("IconClicks",
                                new ParseResultConsumer(21, builder, this.errors));
                    }
                } else {
                    Objects.requireNonNull(this.clickTrackings);
                    // IconViewTracking text is appended to clickTrackings, with failures passed to
                    // IconListCollector id 16.
                    this.xmlParser.parseString(new IconListCollector(this.clickTrackings, 15),
                            new IconListCollector(this.errors, 16));
                }
                break;
            }
        }
    }

    /**
     * Set only by the constructors, 0 for a Companion and 1 for an Icon. Any other value would
     * also take the Icon branch.
     */
    public final int selector;
}
