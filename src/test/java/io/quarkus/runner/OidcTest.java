/*
 * Checks bearer authentication against a local OIDC provider process on OIDC_PORT: a valid token
 * reaches the REST layer, which answers 404 for the unknown path, while no token, a token with one
 * signature character changed and an expired token all get 401.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Paths;

import org.junit.jupiter.api.Test;

class OidcTest {

    @Test
    void bearerTokensOfTheProviderStandIn() throws Exception {
        // The service starts first, with the provider still down.
        TestService.start();
        // Runs the single-file provider program with the test's own java launcher and waits for
        // its ready line.
        Process provider = TestService.startStandIn("OIDC provider stand-in listening",
                Paths.get(System.getProperty("java.home"), "bin", "java").toString(), "stubs/OidcProviderStub.java",
                String.valueOf(TestService.OIDC_PORT));
        try {
            String token = token(300);
            // Points ten characters into the signature part, after the last dot, and swaps that
            // character between A and B so it always differs from the original.
            int signature = token.lastIndexOf('.') + 10;
            String altered = token.substring(0, signature) + (token.charAt(signature) == 'A' ? 'B' : 'A')
                    + token.substring(signature + 1);

            assertEquals(404, status("Bearer " + token));
            assertEquals(401, TestService.send("GET", "/authenticated/x").statusCode());
            assertEquals(401, status("Bearer " + altered));
            // An expires_in of -600 gives an exp ten minutes before the token was issued.
            assertEquals(401, status("Bearer " + token(-600)));
        } finally {
            provider.destroy();
        }
    }

    private static int status(String authorization) throws Exception {
        return TestService.send("GET", "/authenticated/x", "Authorization", authorization).statusCode();
    }

    private static String token(int expiresIn) throws Exception {
        String body = java.net.http.HttpClient.newHttpClient().send(java.net.http.HttpRequest.newBuilder(
                java.net.URI.create("http://localhost:" + TestService.OIDC_PORT + "/token?subject=alice&expires_in=" + expiresIn))
                .build(), java.net.http.HttpResponse.BodyHandlers.ofString()).body();
        // Pulls the access_token value out of the JSON; with no match, replaceAll returns the body
        // unchanged.
        return body.replaceAll(".*\"access_token\":\"([^\"]+)\".*", "$1");
    }
}
