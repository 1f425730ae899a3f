/*
 * Spring Boot integration test that checks each value IpuNacosConfig exposes for the config server
 * and for discovery. The expected values depend on the property sources present on the test
 * classpath.
 */
package com.ai.ipu.springboot.config;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest
public class IpuNacosConfigTest {

    @Autowired
    private IpuNacosConfig config;

    @Test
    public void configSettings() {
        // The config server is checked as a separate IP and port rather than a single address
        // string.
        assertEquals("127.0.0.1", config.getConfigServerIp());
        assertEquals(9848, config.getConfigServerPort());
        assertEquals("ipu-pass", config.getConfigPassword());
        assertEquals("yml-user", config.getConfigUsername());
        assertEquals("yml-ns", config.getConfigNamespace());
    }

    @Test
    public void discoverySettings() {
        assertEquals("192.0.2.20:8848", config.getDiscoveryServerAddr());
        assertEquals("ipu-user", config.getDiscoveryUsername());
        assertEquals("127.0.0.2", config.getDiscoveryClientIp());
        assertEquals("yml-ns", config.getDiscoveryNamespace());
        assertEquals(8080, config.getDiscoveryClientPort());
        // Exact double comparison works because 0.5 is exactly representable in binary.
        assertEquals(0.5, config.getDiscoveryRegisterWeight());
    }
}
