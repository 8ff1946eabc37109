/*
 * Maps one untyped input to one untyped output.
 */
package tcf;

public interface Extractor {
    Object apply(Object input);
}
