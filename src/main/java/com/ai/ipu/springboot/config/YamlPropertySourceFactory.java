/*
 * Lets @PropertySource read YAML: Spring Boot's YamlPropertySourceLoader parses the resource under
 * its file name, ignoring the passed name, and only the first resulting property source is
 * returned, so later documents are dropped.
 */
package com.ai.ipu.springboot.config;

import java.io.IOException;

import org.springframework.boot.env.YamlPropertySourceLoader;
import org.springframework.core.env.PropertySource;
import org.springframework.core.io.support.EncodedResource;
import org.springframework.core.io.support.PropertySourceFactory;
import org.springframework.lang.Nullable;

public class YamlPropertySourceFactory implements PropertySourceFactory {
    @Override
    public PropertySource<?> createPropertySource(@Nullable String name, EncodedResource resource) throws IOException {
        // A YAML file with no documents yields an empty list, so get(0) throws
        // IndexOutOfBoundsException.
        return new YamlPropertySourceLoader().load(resource.getResource().getFilename(), resource.getResource()).get(0);
    }
}
