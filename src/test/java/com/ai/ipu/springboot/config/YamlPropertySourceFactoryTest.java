/*
 * Starts a plain annotation context containing only IpuNacosConfigYml and checks three values it
 * returns. No Spring Boot auto-configuration runs, so the asserted values can arrive only through
 * property sources that class registers itself.
 */
package com.ai.ipu.springboot.config;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

public class YamlPropertySourceFactoryTest {

    @Test
    public void ymlLoadsApplicationYml() {
        // Try-with-resources closes the context after the assertions, even when one fails.
        try (AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext(IpuNacosConfigYml.class)) {
            IpuNacosConfigYml yml = context.getBean(IpuNacosConfigYml.class);
            assertEquals("192.0.2.10:8848", yml.getConfigServerAddr());
            // The assertion confirms that the value read from YAML reaches the int port getter and
            // parses as 8080.
            assertEquals(8080, yml.getDiscoveryClientPort());
            assertEquals(0.5, yml.getDiscoveryRegisterWeight());
        }
    }
}
