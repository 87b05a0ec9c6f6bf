/*
 * Runs the explain endpoint end to end over HTTP against a real LoanModel server, and also checks
 * health, OpenAPI and request validation. The server is shared by all tests. It starts once before
 * them on a free port and stops after them, and each request builds its serviceUrl from the port
 * it actually got. The LIME and counterfactual checks rest on how that server scores the fixed
 * loan inputs.
 */
package org.kie.kogito.explainability;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.Map;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.sun.net.httpserver.HttpServer;

import io.quarkus.test.junit.QuarkusTest;
import loanmodel.LoanModel;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.containsInAnyOrder;
import static org.hamcrest.Matchers.containsString;
import static org.hamcrest.Matchers.equalTo;
import static org.hamcrest.Matchers.everyItem;
import static org.hamcrest.Matchers.nullValue;

@QuarkusTest
class ExplainabilityServiceTest {

    /**
     * At these inputs the loan model scores 0.7 * 0.42 + 0.2 + 0.1 = 0.594, below the 0.7 needed
     * for approval, which is why the outputs sent with them are 0.594 and false.
     */
    private static final String LOAN_INPUTS = "[{\"name\": \"age\", \"value\": 35}, {\"name\": \"income\", \"value\": 42000}, {\"name\": \"employed\", \"value\": true}]";

    private static HttpServer loanModel;

    @BeforeAll
    static void startLoanModel() throws IOException {
        // Port 0 lets the system pick a free port, so tests read the real one back through
        // getAddress.
        loanModel = LoanModel.start(0);
    }

    @AfterAll
    static void stopLoanModel() {
        // A delay of zero stops the server without waiting for exchanges still in progress.
        loanModel.stop(0);
    }

    private static String limeRequest(String serviceUrl) {
        return "{\"type\": \"LIME\", \"executionId\": \"e-1\", \"serviceUrl\": \"" + serviceUrl + "\","
                + " \"modelIdentifier\": {\"resourceType\": \"dmn\", \"resourceId\": \"loan\"}, \"inputs\": " + LOAN_INPUTS + ","
                + " \"outputs\": [{\"name\": \"score\", \"value\": 0.594}, {\"name\": \"approved\", \"value\": false}]}";
    }

    @Test
    void limeExplainsEachOutputOfTheModel() {
        // Flipping employed to false drops the score to 0.394, and moving age out of range drops
        // it to 0.494, so neither reaches 0.7. Only an income of about 57,143 or more does.
        given().contentType("application/json").body(limeRequest("http://localhost:" + loanModel.getAddress().getPort()))
                .when().post("/v1/explain")
                .then().statusCode(200)
                .body("status", equalTo("SUCCEEDED"))
                .body("saliencies.outputName", contains("score", "approved"))
                .body("saliencies.collect { it.featureImportance.featureName }", everyItem(containsInAnyOrder("age", "income", "employed")))
                // at these inputs the stand-in's score moves most with employed (0.2), its approval only with income
                .body("saliencies[0].featureImportance[0].featureName", equalTo("employed"))
                .body("saliencies[1].featureImportance[0].featureName", equalTo("income"));
    }

    @Test
    void counterfactualFindsAnIncomeTheModelApproves() {
        // With age 35 and employed true the score is 0.3 + 0.7 * income / 100000, so approval
        // needs an income of at least about 57,143. The domain [0, 200000] contains that value,
        // and age and employed must come back unchanged.
        String loanModelUrl = "http://localhost:" + loanModel.getAddress().getPort();
        Map<String, Object> result = given().contentType("application/json")
                .body("{\"type\": \"COUNTERFACTUAL\", \"executionId\": \"e-2\", \"counterfactualId\": \"c-1\", \"serviceUrl\": \"" + loanModelUrl + "\","
                        + " \"modelIdentifier\": {\"resourceType\": \"dmn\", \"resourceId\": \"loan\"}, \"originalInputs\": " + LOAN_INPUTS + ","
                        + " \"goals\": [{\"name\": \"approved\", \"value\": true}],"
                        + " \"searchDomains\": [{\"name\": \"income\", \"lowerBound\": 0, \"upperBound\": 200000}], \"maxRunningTimeSeconds\": 5}")
                .when().post("/v1/explain")
                .then().statusCode(200)
                .body("status", equalTo("SUCCEEDED"))
                .body("stage", equalTo("FINAL"))
                .body("valid", equalTo(true))
                .body("inputs.findAll { it.name != 'income' }.value", contains(35, true))
                .body("outputs[0].value", equalTo(true))
                .extract().jsonPath().getMap("inputs.collectEntries { [it.name, it.value] }");

        // the stand-in itself approves the inputs found
        given().baseUri(loanModelUrl).body(result).when().post("/loan").then().statusCode(200).body("approved", equalTo(true));
    }

    @Test
    void limeFailsWhenTheModelIsUnreachable() throws IOException {
        // A port bound and then closed at once is free and normally has no listener, so the
        // explainer's call to the model is refused.
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        // A failed model call still answers 200, and the failure shows only in the body's status
        // and details.
        given().contentType("application/json").body(limeRequest("http://localhost:" + closedPort))
                .when().post("/v1/explain")
                .then().statusCode(200)
                .body("status", equalTo("FAILED"))
                .body("statusDetails", containsString("Connection refused"))
                .body("saliencies", nullValue());
    }

    @Test
    void healthIsUp() {
        given().when().get("/q/health").then().statusCode(200).body("status", equalTo("UP"));
    }

    @Test
    void openApiListsExplain() {
        // The document is matched as text, and the colon after the path matches it as a key in the
        // YAML form Quarkus serves by default.
        given().when().get("/q/openapi").then().statusCode(200).body(containsString("/v1/explain:"));
    }

    @Test
    void requestWithoutServiceUrlIsRefused() {
        // Only serviceUrl is missing from an otherwise complete LIME request, so the 400 and its
        // message point at that one field.
        given().contentType("application/json")
                .body("{\"type\": \"LIME\", \"executionId\": \"e-1\", \"modelIdentifier\": {\"resourceType\": \"dmn\", \"resourceId\": \"loan\"},"
                        + " \"inputs\": [{\"name\": \"age\", \"value\": 35}], \"outputs\": [{\"name\": \"score\", \"value\": 0.55}]}")
                .when().post("/v1/explain")
                .then().statusCode(400).body(containsString("serviceUrl"));
    }
}
