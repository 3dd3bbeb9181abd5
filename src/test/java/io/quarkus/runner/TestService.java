/*
 * Gives the tests one shared running service, a request helper and a launcher for helper
 * processes. start is synchronized and checks application, so repeated or concurrent calls start
 * the service once, and send calls start itself. The system properties must be set before
 * ApplicationImpl or Config is loaded, since their static blocks read configuration once.
 */
package io.quarkus.runner;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

/**
 * Starts the service once for all tests, in this JVM, through ApplicationImpl, with the settings
 * that the tests' paths need.
 */
final class TestService {
    /**
     * Fixed ports that must be free on the machine; each is also written into the settings in
     * start.
     */
    static final int PORT = 18080;
    static final int OIDC_PORT = 18180;
    static final int HOTROD_PORT = 11322;
    /**
     * Assigned only on the first start and never cleared here, so later calls reuse the running
     * service.
     */
    private static ApplicationImpl application;

    private TestService() {
    }

    static synchronized void start() {
        if (application == null) {
            System.setProperty("quarkus.http.port", String.valueOf(PORT));
            System.setProperty("quarkus.http.cors", "true");
            System.setProperty("mp.openapi.servers", "http://server.test");
            System.setProperty("quarkus.oidc.auth-server-url", "http://localhost:" + OIDC_PORT);
            System.setProperty("quarkus.infinispan-client.server-list", "localhost:" + HOTROD_PORT);
            for (String policy : new String[] { "deny", "authenticated", "permit" }) {
                System.setProperty("quarkus.http.auth.permission." + policy + ".paths", "/" + policy + "/*");
                System.setProperty("quarkus.http.auth.permission." + policy + ".policy", policy);
            }
            application = new ApplicationImpl();
            application.start(new String[0]);
        }
    }

    static HttpResponse<String> send(String method, String path, String... headers) throws Exception {
        start();
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create("http://localhost:" + PORT + path))
                .method(method, HttpRequest.BodyPublishers.noBody());
        // Headers come as name, value pairs; an odd count makes headers throw
        // IllegalArgumentException.
        if (headers.length > 0) {
            request.headers(headers);
        }
        return HttpClient.newHttpClient().send(request.build(), HttpResponse.BodyHandlers.ofString());
    }

    /** Starts a stand-in as a process of its own and waits for the line of its output that begins with ready. */
    static Process startStandIn(String ready, String... command) throws IOException {
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        BufferedReader output = new BufferedReader(new InputStreamReader(process.getInputStream()));
        // If the process ends before the ready line, readLine returns null and startsWith throws
        // NullPointerException.
        for (String line = ""; !line.startsWith(ready);) {
            line = output.readLine();
        }
        return process;
    }
}
