package androidx.appcompat.widget;

public class g3_2 {
}
