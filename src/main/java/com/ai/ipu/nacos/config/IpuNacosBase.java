/*
 * Reads Nacos config-server and discovery settings by key, giving each a fixed fallback when the
 * key is absent. Every public getter goes through the single protected get method, so a subclass
 * that overrides get changes where all settings come from. By default, lookups go to the Spring
 * Environment injected after construction, so the getters work only once the bean has been wired.
 */
package com.ai.ipu.nacos.config;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;

public class IpuNacosBase {

    @Autowired
    private Environment environment;

    /**
     * Returns notSet only when the key is absent from the Environment.
     */
    protected String get(String key, String notSet) {
        return environment.getProperty(key, notSet);
    }

    public String getConfigServerAddr() {
        return get("nacos.config.server-addr", "127.0.0.1:8848");
    }

    public String getConfigUsername() {
        return get("nacos.config.username", "");
    }

    public String getConfigPassword() {
        return get("nacos.config.password", "");
    }

    public String getConfigNamespace() {
        return get("nacos.config.namespace", "PUBLIC");
    }

    public String getDiscoveryServerAddr() {
        return get("nacos.discovery.server-addr", "127.0.0.1:8848");
    }

    public String getDiscoveryUsername() {
        return get("nacos.discovery.username", "");
    }

    public String getDiscoveryPassword() {
        return get("nacos.discovery.password", "");
    }

    public String getDiscoveryNamespace() {
        return get("nacos.discovery.namespace", "PUBLIC");
    }

    public String getDiscoveryClientIp() {
        return get("nacos.discovery.client-ip", "");
    }

    public int getDiscoveryClientPort() {
        // Integer.parseInt throws NumberFormatException for a non-numeric value, so a port set to
        // "abc" fails here rather than falling back to 0.
        return Integer.parseInt(get("nacos.discovery.client-port", "0"));
    }

    public double getDiscoveryRegisterWeight() {
        // Without the key, "0" parses to 0.0.
        return Double.parseDouble(get("nacos.discovery.register-weight", "0"));
    }
}
