// Stand-in for an OIDC provider (a sign-in service, not rebuilt here), for trying and testing the
// service's bearer authentication on this machine. It serves the discovery document and the JSON
// Web Key Set, and issues RS256 access tokens signed with a key made at start.
//
//   java stubs/OidcProviderStub.java PORT
//   GET /token?subject=alice&expires_in=300   -> {"access_token":"...","token_type":"Bearer",...}
//
// The service's quarkus.oidc.auth-server-url is then http://localhost:PORT.
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.security.interfaces.RSAPublicKey;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public class OidcProviderStub {
    private static final Base64.Encoder BASE64URL = Base64.getUrlEncoder().withoutPadding();

    public static void main(String[] args) throws Exception {
        int port = Integer.parseInt(args[0]);
        String issuer = "http://localhost:" + port;
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        KeyPair keys = generator.generateKeyPair();
        RSAPublicKey publicKey = (RSAPublicKey) keys.getPublic();

        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        // This stub publishes only the issuer, jwks_uri, token_endpoint and signing algorithm; a
        // real provider's discovery document also lists the authorization endpoint and the
        // supported response and subject types.
        server.createContext("/.well-known/openid-configuration", exchange -> reply(exchange,
                "{\"issuer\":\"" + issuer + "\",\"jwks_uri\":\"" + issuer + "/jwks\",\"token_endpoint\":\"" + issuer
                        + "/token\",\"id_token_signing_alg_values_supported\":[\"RS256\"]}"));
        server.createContext("/jwks", exchange -> reply(exchange, "{\"keys\":[{\"kty\":\"RSA\",\"kid\":\"stub\",\"use\":\"sig\","
                + "\"alg\":\"RS256\",\"n\":\"" + unsigned(publicKey.getModulus().toByteArray()) + "\",\"e\":\""
                + unsigned(publicKey.getPublicExponent().toByteArray()) + "\"}]}"));
        // This stub issues a token to any caller, for any subject named in the query, with no
        // client credentials or grant type and on any HTTP method, where a real token endpoint
        // wants a POST naming a grant type.
        server.createContext("/token", exchange -> {
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            long now = System.currentTimeMillis() / 1000;
            long expiresIn = Long.parseLong(query.getOrDefault("expires_in", "300"));
            String header = encode("{\"alg\":\"RS256\",\"typ\":\"JWT\",\"kid\":\"stub\"}");
            String claims = encode("{\"iss\":\"" + issuer + "\",\"sub\":\"" + query.getOrDefault("subject", "user")
                    + "\",\"iat\":" + now + ",\"exp\":" + (now + expiresIn) + "}");
            try {
                Signature signature = Signature.getInstance("SHA256withRSA");
                signature.initSign(keys.getPrivate());
                signature.update((header + "." + claims).getBytes(StandardCharsets.US_ASCII));
                String token = header + "." + claims + "." + BASE64URL.encodeToString(signature.sign());
                reply(exchange, "{\"access_token\":\"" + token + "\",\"token_type\":\"Bearer\",\"expires_in\":" + expiresIn + "}");
            } catch (java.security.GeneralSecurityException e) {
                throw new IOException(e);
            }
        });
        server.start();
        System.out.println("OIDC provider stand-in listening on " + issuer);
    }

    private static String encode(String json) {
        return BASE64URL.encodeToString(json.getBytes(StandardCharsets.UTF_8));
    }

    /** A big integer's bytes without the sign byte that toByteArray may put first. */
    private static String unsigned(byte[] bytes) {
        int start = bytes.length > 1 && bytes[0] == 0 ? 1 : 0;
        return BASE64URL.encodeToString(java.util.Arrays.copyOfRange(bytes, start, bytes.length));
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> values = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                String[] parts = pair.split("=", 2);
                values.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8),
                        parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "");
            }
        }
        return values;
    }

    private static void reply(HttpExchange exchange, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }
}
