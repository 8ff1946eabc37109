/*
 * Packs four captured objects and an int variant into one Consumer so that one class can serve
 * several callbacks; accept casts the captured slots according to the variant and acts on the
 * incoming value. Variant 0 takes an EventListener and posts an EventDispatchTask to the UI
 * thread. Variants 1, 2 and 3, and any other value, take an XML element name and give the
 * RegistryXmlParser a handler that writes parsed results and errors into the captured lists. What
 * each slot means depends on the variant, so the constructor arguments must follow the order that
 * the chosen case casts them in, or accept throws ClassCastException.
 */
package ad;

import com.smaato.sdk.core.ad.AdLoaderException;
import com.smaato.sdk.core.util.Threads;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.rewarded.EventListener;
import com.smaato.sdk.video.vast.model.IconClicks;
import com.smaato.sdk.video.vast.model.Verification;
import com.smaato.sdk.video.vast.parser.ArrayXmlClassParser;
import com.smaato.sdk.video.vast.parser.RegistryXmlParser;

import events.EventDispatchTask;
import vast.consumers.ListAdder;
import vast.consumers.ParseErrorCollector;
import vast.consumers.VastParseHandler;
import vast.consumers.VerificationSetter;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public final class VastTagConsumer implements Consumer {
   public final int variant;
   public final Object primary;
   public final Object secondary;
   public final Object tertiary;
   public final Object quaternary;

   public VastTagConsumer(Object primary, Object secondary, Serializable tertiary, Object quaternary, int variant) {
      this.variant = variant;
      this.primary = primary;
      this.secondary = secondary;
      this.tertiary = tertiary;
      this.quaternary = quaternary;
   }

   @Override
   public final void accept(Object value) {
      // The variant is fixed at construction, so an instance always takes the same branch; 0 to 3
      // have their own cases, and any other value, such as 4 or 7, falls to the last one.
      switch(this.variant) {
      case 0: {
         AdRepositoryListenerBase listenerBase = (AdRepositoryListenerBase)this.primary;
         AdLoaderException exception = (AdLoaderException)this.secondary;
         String firstText = (String)this.tertiary;
         String secondText = (String)this.quaternary;
         EventListener eventListener = (EventListener)value;
         // Calling getClass throws NullPointerException when the captured listener is null, so
         // nothing is posted in that case.
         listenerBase.getClass();
         // The task carries variant 1 and runs later on the UI thread, not on the thread that
         // called accept.
         Threads.runOnUi(new EventDispatchTask(listenerBase, eventListener, exception, firstText, secondText, 1));
         break;
      }
      case 1: {
         ArrayXmlClassParser arrayParser = (ArrayXmlClassParser)this.primary;
         RegistryXmlParser registryParser = (RegistryXmlParser)this.secondary;
         List items = (List)this.tertiary;
         List errors = (List)this.quaternary;
         String name = (String)value;
         arrayParser.getClass();
         // Parsed items go into the captured items list and failures go into errors; parseClass
         // receives arrayParser.b, not the incoming name.
         VastParseHandler handler = new VastParseHandler(items, errors, 0);
         registryParser.parseClass(arrayParser.b, handler);
         break;
      }
      case 2: {
         RegistryXmlParser parser = (RegistryXmlParser)this.primary;
         IconClicks.Builder builder = (IconClicks.Builder)this.secondary;
         List errors = (List)this.tertiary;
         List trackings = (List)this.quaternary;
         String name = (String)value;
         // Names match regardless of case, so "iconclickthrough" also takes this branch; a name
         // that matches neither branch is ignored and nothing is parsed.
         if (name.equalsIgnoreCase("IconClickThrough")) {
            // Throws NullPointerException before the setter is built if the builder slot holds
            // null.
            Objects.requireNonNull(builder);
            parser.parseString(new com.smaato.sdk.richmedia.widget.IconClickThroughSetter(builder, 3), new ParseErrorCollector(errors, 28));
         } else if (name.equalsIgnoreCase("IconClickTracking")) {
            parser.parseClass("IconClickTracking", new VastParseHandler(trackings, errors, 4));
         }
         break;
      }
      case 3: {
         RegistryXmlParser parser = (RegistryXmlParser)this.primary;
         List errorUrls = (List)this.secondary;
         List errors = (List)this.tertiary;
         List ads = (List)this.quaternary;
         String name = (String)value;
         // Error text is appended to errorUrls and a failed string parse is appended to errors;
         // each Ad element is parsed into the ads list.
         if (name.equalsIgnoreCase("Error")) {
            parser.parseString(new ListAdder(errorUrls, 8), new ListAdder(errors, 9));
         } else if (name.equalsIgnoreCase("Ad")) {
            parser.parseClass("Ad", new VastParseHandler(ads, errors, 10));
         }
         break;
      }
      default: {
         RegistryXmlParser parser = (RegistryXmlParser)this.primary;
         List resources = (List)this.secondary;
         List errors = (List)this.tertiary;
         Verification.Builder builder = (Verification.Builder)this.quaternary;
         String name = (String)value;
         // The literal is the receiver of equalsIgnoreCase, so a null name matches no branch
         // instead of throwing.
         if ("JavaScriptResource".equalsIgnoreCase(name)) {
            parser.parseClass("JavaScriptResource", new VastParseHandler(resources, errors, 11));
         } else if ("VerificationParameters".equalsIgnoreCase(name)) {
            Objects.requireNonNull(builder);
            parser.parseString(new VerificationSetter(builder, 1), new ListAdder(errors, 14));
         } else if ("ViewableImpression".equalsIgnoreCase(name)) {
            // Viewable-impression results go through a ParseResultConsumer that receives the same
            // builder and error list.
            parser.parseClass("ViewableImpression", new androidx.room.ParseResultConsumer(22, builder, errors));
         }
         break;
      }
      }

   }
}
