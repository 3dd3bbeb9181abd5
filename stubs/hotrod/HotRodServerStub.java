// Launcher of the Hot Rod server that Maven Central serves (Infinispan 13.0.10.Final, the
// client's version, with remote query), for the service's Infinispan client on this machine.
// It holds no cache logic of its own: caches, schemas and indexes are the server's.
//
//   mvn -q -f stubs/pom.xml compile exec:java -Dexec.args=11222
//
// Its caches and indexes live in a new temporary folder, gone with the next start.
import java.nio.file.Files;

import org.infinispan.configuration.global.GlobalConfigurationBuilder;
import org.infinispan.configuration.internal.PrivateGlobalConfigurationBuilder;
import org.infinispan.globalstate.ConfigurationStorage;
import org.infinispan.manager.DefaultCacheManager;
import org.infinispan.server.core.admin.embeddedserver.EmbeddedServerAdminOperationHandler;
import org.infinispan.server.hotrod.HotRodServer;
import org.infinispan.server.hotrod.configuration.HotRodServerConfigurationBuilder;

public class HotRodServerStub {
    public static void main(String[] args) throws Exception {
        GlobalConfigurationBuilder global = new GlobalConfigurationBuilder().nonClusteredDefault();
        // As a server, it keeps remote values as protobuf, whose schemas name the indexed types.
        global.addModule(PrivateGlobalConfigurationBuilder.class).serverMode(true);
        global.globalState().enable().persistentLocation(Files.createTempDirectory("hotrod").toString())
                .configurationStorage(ConfigurationStorage.OVERLAY);
        DefaultCacheManager cacheManager = new DefaultCacheManager(global.build());
        HotRodServer server = new HotRodServer();
        server.start(new HotRodServerConfigurationBuilder().host("localhost").port(Integer.parseInt(args[0]))
                // Lets clients create caches from the configurations they send.
                .adminOperationsHandler(new EmbeddedServerAdminOperationHandler()).build(), cacheManager);
        System.out.println("Hot Rod server listening on localhost:" + args[0]);
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            server.stop();
            cacheManager.stop();
        }));
        Thread.currentThread().join();
    }
}
