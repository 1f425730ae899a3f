/*
 * Registers classpath application.yml as a property source, read through
 * YamlPropertySourceFactory; startup fails if the file is absent, and inherited IpuNacosBase
 * members supply fallback values.
 */
package com.ai.ipu.springboot.config;

import com.ai.ipu.nacos.config.IpuNacosBase;

import org.springframework.context.annotation.PropertySource;
import org.springframework.stereotype.Component;

@Component
@PropertySource(value = "classpath:application.yml", ignoreResourceNotFound = false, encoding = "UTF-8", factory = YamlPropertySourceFactory.class)
public class IpuNacosConfigYml extends IpuNacosBase {

}
