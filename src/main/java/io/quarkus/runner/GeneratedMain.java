package io.quarkus.runner;

/**
 * Starts the service: Quarkus.run loads ApplicationImpl by name and waits until it is stopped.
 */
public class GeneratedMain {
    public static void main(String[] args) {
        System.setProperty("java.util.logging.manager", "org.jboss.logmanager.LogManager");
        io.quarkus.runtime.Quarkus.run(args);
    }
}
