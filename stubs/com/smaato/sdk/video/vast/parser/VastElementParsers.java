// Stand-in for Smaato SDK's VAST element parsers: each reads its element's attributes and text and hands the child tags to the project's handlers
package com.smaato.sdk.video.vast.parser;

import ad.VastTagConsumer;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.util.fi.Function;
import com.smaato.sdk.video.vast.model.Ad;
import com.smaato.sdk.video.vast.model.AdParameters;
import com.smaato.sdk.video.vast.model.AdSystem;
import com.smaato.sdk.video.vast.model.Advertiser;
import com.smaato.sdk.video.vast.model.Category;
import com.smaato.sdk.video.vast.model.Companion;
import com.smaato.sdk.video.vast.model.CompanionAds;
import com.smaato.sdk.video.vast.model.Creative;
import com.smaato.sdk.video.vast.model.Icon;
import com.smaato.sdk.video.vast.model.IconClicks;
import com.smaato.sdk.video.vast.model.InLine;
import com.smaato.sdk.video.vast.model.JavaScriptResource;
import com.smaato.sdk.video.vast.model.Linear;
import com.smaato.sdk.video.vast.model.MediaFile;
import com.smaato.sdk.video.vast.model.StaticResource;
import com.smaato.sdk.video.vast.model.Tracking;
import com.smaato.sdk.video.vast.model.UniversalAdId;
import com.smaato.sdk.video.vast.model.VastBeacon;
import com.smaato.sdk.video.vast.model.VastTree;
import com.smaato.sdk.video.vast.model.Verification;
import com.smaato.sdk.video.vast.model.VideoClicks;
import com.smaato.sdk.video.vast.model.ViewableImpression;
import com.smaato.sdk.video.vast.model.Wrapper;
import java.util.ArrayList;
import java.util.List;
import vast.consumers.AdParametersSetter;
import vast.consumers.AdParseResultConsumer;
import vast.consumers.AdSetter;
import vast.consumers.AdSystemSetter;
import vast.consumers.AdvertiserSetter;
import vast.consumers.CategoryBuilderSetter;
import vast.consumers.CompanionBuilderSetter;
import vast.consumers.CreativeBuilderSetter;
import vast.consumers.CreativeParseHandler;
import vast.consumers.ListAdder;
import vast.consumers.ParseErrorCollector;
import vast.consumers.RegistryParseConsumer;
import vast.consumers.TagHandler;
import vast.consumers.UniversalAdIdSetter;
import vast.consumers.VastBeaconSetter;
import vast.consumers.VastParseHandler;
import vast.consumers.VerificationSetter;
import vast.consumers.WrapperBuilderSetter;

public final class VastElementParsers {
    private static final Function<String, String> TEXT = s -> s;
    private static final Function<String, Float> FLOAT = Float::valueOf;

    private static Consumer<Exception> error(String element, List<ParseError> errors) {
        return e -> errors.add(ParseError.buildFrom(element, e));
    }

    private static RegistryXmlParser.ElementParser array(String name, String item) {
        return (x, errors) -> {
            ArrayList items = new ArrayList();
            x.parseTags(new VastTagConsumer(new ArrayXmlClassParser(name, item), x, items, errors, 1));
            return items;
        };
    }

    private static Object beacon(RegistryXmlParser x, List<ParseError> errors) {
        VastBeacon.Builder b = new VastBeacon.Builder();
        x.parseAttribute("id", TEXT, new VastBeaconSetter(b, 0), errors);
        x.parseString(new VastBeaconSetter(b, 1), error("VastBeacon", errors));
        return b.build();
    }

    public static RegistryXmlParser register(RegistryXmlParser p) {
        for (String name : new String[] {"Impression", "ClickThrough", "ClickTracking", "CustomClick",
                "IconClickTracking", "CompanionClickTracking"}) {
            p.register(name, VastElementParsers::beacon);
        }
        p.register("Creatives", array("Creatives", "Creative"));
        p.register("AdVerifications", array("AdVerifications", "Verification"));
        p.register("MediaFiles", array("MediaFiles", "MediaFile"));
        p.register("TrackingEvents", array("TrackingEvents", "Tracking"));
        p.register("Icons", array("Icons", "Icon"));
        p.register("VAST", (x, errors) -> {
            VastTree.Builder b = new VastTree.Builder();
            ArrayList ads = new ArrayList();
            ArrayList errorUrls = new ArrayList();
            x.parseAttribute("version", TEXT, b::setVersion, errors);
            x.parseTags(new VastTagConsumer(x, errorUrls, (ArrayList) errors, ads, 3));
            return b.setAds(ads).setErrors(errorUrls).build();
        });
        p.register("Ad", (x, errors) -> {
            Ad.Builder b = new Ad.Builder();
            x.parseAttribute("id", TEXT, new AdSetter(b, 0), errors);
            x.parseAttribute("sequence", Integer::valueOf, new AdSetter(b, 1), errors);
            x.parseAttribute("conditionalAd", Boolean::valueOf, new AdSetter(b, 2), errors);
            x.parseAttribute("adType", TEXT, new AdSetter(b, 3), errors);
            x.parseTags(name -> {
                if ("InLine".equalsIgnoreCase(name)) x.parseClass("InLine", new AdParseResultConsumer(b, errors, 0));
                else if ("Wrapper".equalsIgnoreCase(name)) x.parseClass("Wrapper", new AdParseResultConsumer(b, errors, 1));
            });
            return b.build();
        });
        p.register("Wrapper", (x, errors) -> {
            Wrapper.Builder b = new Wrapper.Builder();
            ArrayList impressions = new ArrayList();
            ArrayList errorUrls = new ArrayList();
            x.parseAttribute("followAdditionalWrappers", Boolean::valueOf, new WrapperBuilderSetter(b, 0), errors);
            x.parseAttribute("allowMultipleAds", Boolean::valueOf, new WrapperBuilderSetter(b, 1), errors);
            x.parseAttribute("fallbackOnNoAd", Boolean::valueOf, new WrapperBuilderSetter(b, 2), errors);
            x.parseTags(new RegistryParseConsumer(x, impressions, (ArrayList) errors, b, errorUrls));
            return b.setImpressions(impressions).setErrors(errorUrls).build();
        });
        p.register("InLine", (x, errors) -> {
            InLine.Builder b = new InLine.Builder();
            List impressions = new ArrayList();
            List categories = new ArrayList();
            List creatives = new ArrayList();
            List verifications = new ArrayList();
            List errorUrls = new ArrayList();
            x.parseTags(name -> {
                if ("AdSystem".equalsIgnoreCase(name)) {
                    x.parseClass("AdSystem", r -> b.setAdSystem((AdSystem) ((ParseResult) r).value));
                } else if ("AdServingId".equalsIgnoreCase(name)) {
                    x.parseString(b::setAdServingId, error("AdServingId", errors));
                } else if ("Advertiser".equalsIgnoreCase(name)) {
                    x.parseClass("Advertiser", r -> b.setAdvertiser((Advertiser) ((ParseResult) r).value));
                } else if ("Impression".equalsIgnoreCase(name)) {
                    x.parseClass("Impression", new VastParseHandler(impressions, errors, 6));
                } else if ("Category".equalsIgnoreCase(name)) {
                    x.parseClass("Category", new VastParseHandler(categories, errors, 7));
                } else if ("Creatives".equalsIgnoreCase(name)) {
                    x.parseClass("Creatives", new VastParseHandler(creatives, errors, 8));
                } else if ("AdVerifications".equalsIgnoreCase(name)) {
                    x.parseClass("AdVerifications", new VastParseHandler(verifications, errors, 9));
                } else if ("Error".equalsIgnoreCase(name)) {
                    x.parseString(new ListAdder(errorUrls, 8), new ListAdder(errors, 9));
                }
            });
            return b.setImpressions(impressions).setCategories(categories).setCreatives(creatives)
                    .setAdVerifications(verifications).setErrors(errorUrls).build();
        });
        p.register("Creative", (x, errors) -> {
            Creative.Builder b = new Creative.Builder();
            x.parseAttribute("id", TEXT, new CreativeBuilderSetter(b, 0), errors);
            x.parseAttribute("sequence", Integer::valueOf, new CreativeBuilderSetter(b, 1), errors);
            x.parseAttribute("adId", TEXT, new CreativeBuilderSetter(b, 2), errors);
            x.parseAttribute("apiFramework", TEXT, new CreativeBuilderSetter(b, 3), errors);
            try {
                x.parseTags(name -> {
                    if ("UniversalAdId".equalsIgnoreCase(name)) x.parseClass("UniversalAdId", new CreativeParseHandler(b, errors, 0));
                    else if ("CompanionAds".equalsIgnoreCase(name)) x.parseClass("CompanionAds", new CreativeParseHandler(b, errors, 1));
                    else if ("Linear".equalsIgnoreCase(name)) x.parseClass("Linear", new CreativeParseHandler(b, errors, 2));
                });
            } catch (Exception e) {
                new ParseErrorCollector(errors, 20).accept(e);
            }
            return b.build();
        });
        p.register("UniversalAdId", (x, errors) -> {
            UniversalAdId.Builder b = new UniversalAdId.Builder();
            x.parseAttribute("idRegistry", TEXT, new UniversalAdIdSetter(b, 0), errors);
            x.parseAttribute("idValue", TEXT, new UniversalAdIdSetter(b, 1), errors);
            x.parseString(new UniversalAdIdSetter(b, 2), error("UniversalAdId", errors));
            return b.build();
        });
        p.register("Linear", (x, errors) -> {
            Linear.Builder b = new Linear.Builder();
            x.parseTags(name -> {
                if ("Duration".equalsIgnoreCase(name)) x.parseString(b::setDuration, error("Duration", errors));
                else if ("MediaFiles".equalsIgnoreCase(name) || "TrackingEvents".equalsIgnoreCase(name)
                        || "Icons".equalsIgnoreCase(name) || "VideoClicks".equalsIgnoreCase(name)) {
                    x.parseClass(name, r -> {
                        ParseResult result = (ParseResult) r;
                        if ("MediaFiles".equalsIgnoreCase(name)) b.setMediaFiles((List) result.value);
                        else if ("TrackingEvents".equalsIgnoreCase(name)) b.setTrackingEvents((List) result.value);
                        else if ("Icons".equalsIgnoreCase(name)) b.setIcons((List) result.value);
                        else b.setVideoClicks((VideoClicks) result.value);
                        errors.addAll(result.errors);
                    });
                }
            });
            return b.build();
        });
        p.register("MediaFile", (x, errors) -> {
            MediaFile.Builder b = new MediaFile.Builder();
            x.parseAttribute("delivery", TEXT, b::setDelivery, errors);
            x.parseAttribute("type", TEXT, b::setType, errors);
            x.parseAttribute("width", FLOAT, b::setWidth, errors);
            x.parseAttribute("height", FLOAT, b::setHeight, errors);
            x.parseString(b::setUrl, error("MediaFile", errors));
            return b.build();
        });
        p.register("Tracking", (x, errors) -> {
            Tracking.Builder b = new Tracking.Builder();
            x.parseAttribute("event", TEXT, b::setEvent, errors);
            x.parseString(b::setUrl, error("Tracking", errors));
            return b.build();
        });
        p.register("VideoClicks", (x, errors) -> {
            VideoClicks.Builder b = new VideoClicks.Builder();
            ArrayList clickTrackings = new ArrayList();
            ArrayList customClicks = new ArrayList();
            x.parseTags(new RegistryParseConsumer(x, b, (ArrayList) errors, clickTrackings, customClicks));
            return b.setClickTrackings(clickTrackings).setCustomClicks(customClicks).build();
        });
        p.register("CompanionAds", (x, errors) -> {
            List companions = new ArrayList();
            x.parseTags(name -> {
                if ("Companion".equalsIgnoreCase(name)) x.parseClass("Companion", new VastParseHandler(companions, errors, 1));
            });
            return new CompanionAds.Builder().setCompanions(companions).build();
        });
        p.register("Companion", (x, errors) -> {
            Companion.Builder b = new Companion.Builder();
            String[] names = {"id", "expandedWidth", "expandedHeight", "apiFramework", "adSlotID", "pxRatio",
                    "renderingMode", "width", "height", "assetWidth", "assetHeight"};
            for (int i = 0; i < names.length; i++) {
                boolean text = i == 0 || i == 3 || i == 4 || i == 6;
                x.parseAttribute(names[i], text ? (Function) TEXT : FLOAT, new CompanionBuilderSetter(b, i), errors);
            }
            ArrayList statics = new ArrayList();
            ArrayList iFrames = new ArrayList();
            ArrayList htmls = new ArrayList();
            ArrayList clickTrackings = new ArrayList();
            x.parseTags(new TagHandler(x, statics, (ArrayList) errors, iFrames, htmls, b, clickTrackings));
            return b.setStaticResources(statics).setIFrameResources(iFrames).setHtmlResources(htmls)
                    .setCompanionClickTrackings(clickTrackings).build();
        });
        p.register("StaticResource", (x, errors) -> {
            StaticResource.Builder b = new StaticResource.Builder();
            x.parseAttribute("creativeType", TEXT, b::setCreativeType, errors);
            x.parseString(b::setUri, error("StaticResource", errors));
            return b.build();
        });
        p.register("AdParameters", (x, errors) -> {
            AdParameters.Builder b = new AdParameters.Builder();
            x.parseAttribute("xmlEncoded", Boolean::valueOf, new AdParametersSetter(b, 0), errors);
            x.parseString(new AdParametersSetter(b, 1), error("AdParameters", errors));
            return b.build();
        });
        p.register("Icon", (x, errors) -> {
            Icon.Builder b = new Icon.Builder();
            ArrayList statics = new ArrayList();
            ArrayList iFrames = new ArrayList();
            ArrayList htmls = new ArrayList();
            ArrayList viewTrackings = new ArrayList();
            x.parseTags(new TagHandler(x, statics, (ArrayList) errors, iFrames, htmls, viewTrackings, b));
            return b.setStaticResources(statics).setIFrameResources(iFrames).setHtmlResources(htmls)
                    .setIconViewTrackings(viewTrackings).build();
        });
        p.register("IconClicks", (x, errors) -> {
            IconClicks.Builder b = new IconClicks.Builder();
            ArrayList trackings = new ArrayList();
            x.parseTags(new VastTagConsumer(x, b, (ArrayList) errors, trackings, 2));
            return b.setIconClickTrackings(trackings).build();
        });
        p.register("Verification", (x, errors) -> {
            Verification.Builder b = new Verification.Builder();
            ArrayList resources = new ArrayList();
            x.parseAttribute("vendor", TEXT, new VerificationSetter(b, 0), errors);
            x.parseTags(new VastTagConsumer(x, resources, (ArrayList) errors, b, 4));
            return b.setJavaScriptResources(resources).build();
        });
        p.register("JavaScriptResource", (x, errors) -> {
            JavaScriptResource.Builder b = new JavaScriptResource.Builder();
            x.parseAttribute("apiFramework", TEXT, b::setApiFramework, errors);
            x.parseAttribute("browserOptional", Boolean::valueOf, b::setBrowserOptional, errors);
            x.parseString(b::setUri, error("JavaScriptResource", errors));
            return b.build();
        });
        p.register("ViewableImpression", (x, errors) -> {
            ViewableImpression.Builder b = new ViewableImpression.Builder();
            ArrayList viewable = new ArrayList();
            ArrayList notViewable = new ArrayList();
            ArrayList undetermined = new ArrayList();
            x.parseAttribute("id", TEXT, b::setId, errors);
            x.parseTags(new RegistryParseConsumer(x, viewable, (ArrayList) errors, notViewable, undetermined));
            return b.setViewable(viewable).setNotViewable(notViewable).setViewUndetermined(undetermined).build();
        });
        p.register("AdSystem", (x, errors) -> {
            AdSystem.Builder b = new AdSystem.Builder();
            x.parseAttribute("version", TEXT, new AdSystemSetter(b, 0), errors);
            x.parseString(new AdSystemSetter(b, 1), error("AdSystem", errors));
            return b.build();
        });
        p.register("Advertiser", (x, errors) -> {
            Advertiser.Builder b = new Advertiser.Builder();
            x.parseAttribute("id", TEXT, new AdvertiserSetter(b, 0), errors);
            x.parseString(new AdvertiserSetter(b, 1), error("Advertiser", errors));
            return b.build();
        });
        p.register("Category", (x, errors) -> {
            Category.Builder b = new Category.Builder();
            x.parseAttribute("authority", TEXT, new CategoryBuilderSetter(b, 0), errors);
            x.parseString(new CategoryBuilderSetter(b, 1), error("Category", errors));
            return b.build();
        });
        return p;
    }
}
