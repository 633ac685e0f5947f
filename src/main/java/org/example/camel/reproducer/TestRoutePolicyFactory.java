/*
 * Builds a new logging TestRoutePolicy on each call, so every route it is asked about gets its own
 * policy instance.
 */
package org.example.camel.reproducer;

import org.apache.camel.CamelContext;
import org.apache.camel.model.RouteDefinition;
import org.apache.camel.spi.RoutePolicy;
import org.apache.camel.spi.RoutePolicyFactory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TestRoutePolicyFactory implements RoutePolicyFactory {
    private static final Logger log = LoggerFactory.getLogger(TestRoutePolicyFactory.class);

    @Override
    public RoutePolicy createRoutePolicy(CamelContext camelContext, String routeId, RouteDefinition route) {
        // Reads the id from the route definition, not from the routeId argument.
        log.debug("Create route policy for " + route.getId() + ".");

        // Nothing filters by routeId or context, so every route receives a policy.
        return new TestRoutePolicy();
    }
}
