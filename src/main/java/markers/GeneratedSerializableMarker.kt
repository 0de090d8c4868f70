package markers

/** Marks a logging hook that subclasses override (app.logging.Logger's priority check); it changes nothing at run time. */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION)
annotation class GeneratedSerializableMarker
