/*
 * Starts the service and a Hot Rod server run with Maven from stubs/pom.xml, then checks through
 * the container's RemoteCacheManager that the schemas were registered without errors, that five
 * caches are configured and reachable, and that a value put into models reads back.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Set;

import org.infinispan.client.hotrod.RemoteCache;
import org.infinispan.client.hotrod.RemoteCacheManager;
import org.junit.jupiter.api.Test;

import io.quarkus.arc.Arc;

class InfinispanTest {

    @Test
    void remoteCacheManagerCarriesSchemasAndCaches() throws Exception {
        TestService.start();
        // Blocks until the server prints its ready line; HOTROD_PORT is also the port in the
        // client server-list that TestService sets.
        Process server = TestService.startStandIn("Hot Rod server listening", "mvn", "-q", "-B", "-f",
                "stubs/pom.xml", "compile", "exec:java", "-Dexec.args=" + TestService.HOTROD_PORT);
        try {
            RemoteCacheManager manager = Arc.container().instance(RemoteCacheManager.class).get();

            // Keys of this cache name the registered schema files; a key ending in .errors would
            // mark a schema that failed to register.
            Set<Object> schemas = manager.getCache("___protobuf_metadata").keySet();
            assertTrue(schemas.containsAll(Set.of("decision.proto", "explanation.proto",
                    "org/infinispan/protostream/message-wrapping.proto",
                    "org/infinispan/query/remote/client/query.proto")), schemas.toString());
            assertTrue(schemas.stream().noneMatch(key -> key.toString().endsWith(".errors")), schemas.toString());
            for (String name : new String[] { "decisions", "models", "limeResults", "counterfactualRequests",
                    "counterfactualResults" }) {
                assertTrue(manager.getConfiguration().remoteCaches().get(name).configuration()
                        .contains("name=\"" + name + "\""), name);
                assertTrue(manager.getCache(name) != null, name);
            }
            RemoteCache<String, String> models = manager.getCache("models");
            models.put("model", "value");
            assertEquals("value", models.get("model"));
        } finally {
            // Destroyed even when an assertion fails, so the server process does not outlive the
            // test.
            server.destroy();
        }
    }
}
