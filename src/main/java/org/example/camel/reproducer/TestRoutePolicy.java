/*
 * A route policy that only logs the route id, at debug level, each time an exchange begins on its
 * route.
 */
package org.example.camel.reproducer;

import org.apache.camel.Exchange;
import org.apache.camel.Route;
import org.apache.camel.support.RoutePolicySupport;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TestRoutePolicy extends RoutePolicySupport {
    private static final Logger log = LoggerFactory.getLogger(TestRoutePolicy.class);

    @Override
    public void onExchangeBegin(Route route, Exchange exchange) {
        // The exchange is left untouched. Other callbacks keep RoutePolicySupport's inherited
        // behaviour.
        log.debug("Start route " + route.getId() + ".");
    }
}
