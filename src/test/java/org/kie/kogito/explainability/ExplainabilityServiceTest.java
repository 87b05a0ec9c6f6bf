package org.kie.kogito.explainability;

import org.junit.jupiter.api.Test;

import io.quarkus.test.junit.QuarkusTest;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.containsString;
import static org.hamcrest.Matchers.equalTo;

@QuarkusTest
class ExplainabilityServiceTest {

    @Test
    void healthIsUp() {
        given().when().get("/q/health").then().statusCode(200).body("status", equalTo("UP"));
    }

    @Test
    void openApiListsExplain() {
        given().when().get("/q/openapi").then().statusCode(200).body(containsString("/v1/explain:"));
    }

    @Test
    void requestWithoutServiceUrlIsRefused() {
        given().contentType("application/json")
                .body("{\"type\": \"LIME\", \"executionId\": \"e-1\", \"modelIdentifier\": {\"resourceType\": \"dmn\", \"resourceId\": \"loan\"},"
                        + " \"inputs\": [{\"name\": \"age\", \"value\": 35}], \"outputs\": [{\"name\": \"score\", \"value\": 0.55}]}")
                .when().post("/v1/explain")
                .then().statusCode(400).body(containsString("serviceUrl"));
    }
}
