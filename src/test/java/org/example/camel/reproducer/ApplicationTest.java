/*
 * Starts the Spring application with console output captured, then checks the logs show the test
 * route policy factory registered and applied to route "test"; a second test checks the factory
 * returns a new policy per call.
 */
package org.example.camel.reproducer;

import static org.assertj.core.api.Assertions.assertThat;

import org.apache.camel.model.RouteDefinition;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;

@SpringBootTest
@ExtendWith(OutputCaptureExtension.class)
public class ApplicationTest {

    @Test
    public void runSendsTestThroughRoutePolicy(CapturedOutput output) {
        // The pattern stops at '@', so anything after the class name is not checked.
        assertThat(output.getOut())
                .containsPattern("RoutePolicyFactories: \\[org\\.example\\.camel\\.reproducer\\.TestRoutePolicyFactory@")
                .contains("Create route policy for test.")
                .contains("Start route test.");
    }

    @Test
    public void factoryCreatesNewPolicyPerRoute() {
        TestRoutePolicyFactory factory = new TestRoutePolicyFactory();
        RouteDefinition route = new RouteDefinition();

        // The context argument is null; two calls with identical arguments must still yield
        // distinct objects.
        assertThat(factory.createRoutePolicy(null, "test", route))
                .isNotSameAs(factory.createRoutePolicy(null, "test", route));
    }
}
