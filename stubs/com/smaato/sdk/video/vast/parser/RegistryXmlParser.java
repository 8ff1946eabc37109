// Stand-in for Smaato SDK's RegistryXmlParser: an XmlPullParser walks the document and each element is read by the parser registered for its name
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.util.fi.Function;
import com.smaato.sdk.video.fi.NonNullConsumer;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RegistryXmlParser {
    /** Reads the element the parser stands on (a START_TAG) up to its END_TAG. */
    public interface ElementParser {
        Object parse(RegistryXmlParser parser, List<ParseError> errors) throws Exception;
    }

    private final Map<String, ElementParser> parsers = new HashMap<>();
    private final XmlPullParser xml;

    public RegistryXmlParser(XmlPullParser xml) {
        this.xml = xml;
    }

    public RegistryXmlParser register(String name, ElementParser parser) {
        parsers.put(name, parser);
        return this;
    }

    /** Moves to the first element of the document. */
    public RegistryXmlParser start() throws Exception {
        while (xml.next() != XmlPullParser.START_TAG) {
            if (xml.getEventType() == XmlPullParser.END_DOCUMENT) throw new Exception("No element");
        }
        return this;
    }

    public void parseClass(String name, NonNullConsumer consumer) {
        List<ParseError> errors = new ArrayList<>();
        Object value = null;
        int depth = xml.getDepth();
        try {
            ElementParser parser = parsers.get(name);
            if (parser == null) throw new Exception("No parser for " + name);
            value = parser.parse(this, errors);
        } catch (Exception e) {
            errors.add(ParseError.buildFrom(name, e));
            skipTo(depth);
        }
        consumer.accept(new ParseResult<>(value, errors));
    }

    public void parseString(Consumer<String> onValue, Consumer<Exception> onError) {
        int depth = xml.getDepth();
        try {
            onValue.accept(xml.nextText().trim());
        } catch (Exception e) {
            skipTo(depth);
            onError.accept(e);
        }
    }

    /** Hands each child element's name to onTag; a child that onTag leaves unread is skipped. */
    public void parseTags(Consumer<String> onTag) throws Exception {
        int depth = xml.getDepth();
        while (true) {
            int event = xml.next();
            if (event == XmlPullParser.END_DOCUMENT) throw new Exception("Unexpected end of document");
            if (event == XmlPullParser.END_TAG && xml.getDepth() == depth) return;
            if (event == XmlPullParser.START_TAG) {
                int childDepth = xml.getDepth();
                onTag.accept(xml.getName());
                if (xml.getEventType() == XmlPullParser.START_TAG && xml.getDepth() == childDepth) skipTo(childDepth);
            }
        }
    }

    /** Reads an attribute of the current element with the given type; a value that can't be read becomes a ParseError. */
    public <T> void parseAttribute(String name, Function<String, T> type, Consumer<T> onValue, List<ParseError> errors) {
        String value = xml.getAttributeValue(null, name);
        if (value == null) return;
        try {
            onValue.accept(type.apply(value.trim()));
        } catch (RuntimeException e) {
            errors.add(ParseError.buildFrom(name, e));
        }
    }

    private void skipTo(int depth) {
        try {
            while (!(xml.getEventType() == XmlPullParser.END_TAG && xml.getDepth() == depth)
                    && xml.getEventType() != XmlPullParser.END_DOCUMENT) {
                xml.next();
            }
        } catch (Exception ignored) {
            // the document can't be read further; the caller has its ParseError
        }
    }
}
