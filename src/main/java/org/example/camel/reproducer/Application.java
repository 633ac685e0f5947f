/*
 * Starts a Spring Boot application that loads a Camel context from a classpath XML file and
 * exposes a route policy factory as a bean. Once the application has started, it logs the
 * context's route policy factories and sends one message to the direct:test endpoint.
 */
package org.example.camel.reproducer;

import org.apache.camel.ProducerTemplate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.CommandLineRunner;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ImportResource;

@SpringBootApplication
@ImportResource({"classpath:spring/camel-context.xml"})
public class Application implements CommandLineRunner {

        private static final Logger log = LoggerFactory.getLogger(Application.class);

        @Autowired
        ProducerTemplate producerTemplate;

        public static void main(String[] args) {
            SpringApplication.run(Application.class, args);
        }

        @Override
        public void run(String... args) throws Exception {
            // The string is concatenated even when debug logging is off. The output shows which
            // route policy factories the context holds.
            log.debug("RoutePolicyFactories: " + producerTemplate.getCamelContext().getRoutePolicyFactories());
            // requestBody blocks until the direct:test route replies, and the reply is discarded.
            producerTemplate.requestBody("direct:test", "TEST");
        }

        @Bean
        public TestRoutePolicyFactory testRoutePolicyFactory() {
            // Each call creates a new factory. As a Spring bean it is a singleton, so normally one
            // instance exists.
            return new TestRoutePolicyFactory();
        }

}
