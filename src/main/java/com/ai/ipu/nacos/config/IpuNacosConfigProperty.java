/*
 * Component that takes its Nacos settings from a classpath file named nacos.properties instead of
 * the Spring Environment. The file is read once in the constructor, and the overridden get makes
 * every inherited getter read from it. If the file is absent, the properties stay empty and each
 * getter returns its fallback.
 */
package com.ai.ipu.nacos.config;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import org.springframework.stereotype.Component;

@Component
public class IpuNacosConfigProperty extends IpuNacosBase {

    private final Properties properties = new Properties();

    public IpuNacosConfigProperty() throws IOException {
        try (InputStream in = getClass().getResourceAsStream("/nacos.properties")) {
            // getResourceAsStream returns null for a missing resource, which this check turns into
            // "use defaults".
            if (in != null) {
                properties.load(in);
            }
        }
    }

    /**
     * Never reads the injected Environment, so Spring property sources have no effect on this
     * bean.
     */
    @Override
    protected String get(String key, String notSet) {
        return properties.getProperty(key, notSet);
    }
}
