/*
 * A lazily created, process-wide registry that holds the reporting queue, the services and a
 * serial dispatcher on the shared root. getInstance is synchronized, so concurrent first calls
 * still build only one instance.
 */
package app.ads;

public final class Registry {
    private static Registry instance;
    public final Reporting reporting = new Reporting();
    public final Services services = new Services();
    public final SerialDispatcher dispatcher = new SerialDispatcher();

    public static synchronized Registry getInstance() {
        if (instance == null) {
            instance = new Registry();
        }
        return instance;
    }

    public static final class Reporting {
        /**
         * The reporting queue owns a sender index keyed Main.
         */
        public final TaskGroupKey queue = new TaskGroupKey(new SenderIndex("Main"));
    }

    public static final class Services {
        public final Object listeners = new ListenerRegistry();
    }
}
