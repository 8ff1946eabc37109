// Stand-in for an AndroidX holder of seven values.
package androidx.appcompat.widget;

public final class p3 {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public Object g;
}
