package video.di;

/** A MacroInjector part. */
public final class DateFormatUtilsFactory {
}
