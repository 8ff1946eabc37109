/*
 * Pairs an arbitrary object with an integer format code, both fixed at construction.
 */
package app.ads;

public final class TaggedValue implements Tagged {

  public final int format;
  public final Object viewHolder;

  public TaggedValue(Object viewHolder, int format) {
    this.format = format;
    this.viewHolder = viewHolder;
  }

}
