/*
 * Resolves Nacos config-server and discovery settings by preferring each value from the injected
 * IpuNacosConfigProperty and falling back to the YAML-backed IpuNacosConfigYml bean when that
 * value looks unset. Unset means a fixed default address, the namespace "PUBLIC", an empty string,
 * a non-positive port, or a weight outside (0, 1]. Both beans are field-injected, so the getters
 * work only after Spring has wired this component. Server IP and port are derived from the
 * resolved config address.
 */
package com.ai.ipu.springboot.config;

import com.ai.ipu.basic.string.StringUtil;
import com.ai.ipu.nacos.config.IpuNacosConfigProperty;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class IpuNacosConfig {

    @Autowired
    private IpuNacosConfigProperty ipuNacosConfig;
    @Autowired
    private IpuNacosConfigYml ipuNacosConfigYml;

    public String getConfigServerAddr() {
        // The literal default address counts as not configured and is swapped for the YAML value;
        // any other value, null included, is returned unchanged.
        if ("127.0.0.1:8848".equals(ipuNacosConfig.getConfigServerAddr())) {
            return ipuNacosConfigYml.getConfigServerAddr();
        } else {
            return ipuNacosConfig.getConfigServerAddr();
        }
    }

    public String getConfigUsername() {
        return StringUtil.isEmpty(ipuNacosConfig.getConfigUsername()) ? ipuNacosConfigYml.getConfigUsername() : ipuNacosConfig.getConfigUsername();
    }

    public String getConfigPassword() {
        return StringUtil.isEmpty(ipuNacosConfig.getConfigPassword()) ? ipuNacosConfigYml.getConfigPassword() : ipuNacosConfig.getConfigPassword();
    }

    public String getConfigNamespace() {
        // Only the exact uppercase "PUBLIC" triggers the fallback; a lowercase "public" is
        // returned as is.
        if ("PUBLIC".equals(ipuNacosConfig.getConfigNamespace())) {
            return ipuNacosConfigYml.getConfigNamespace();
        } else {
            return ipuNacosConfig.getConfigNamespace();
        }
    }

    public String getConfigServerIp() {
        // Takes the text before the first colon, e.g. "h1:8848,h2:8848" gives "h1"; an address
        // without a colon makes substring throw StringIndexOutOfBoundsException.
        return this.getConfigServerAddr().substring(0, this.getConfigServerAddr().indexOf(":"));
    }

    public long getConfigServerPort() {
        // The colon index is taken on the full address but applied to the first comma-separated
        // entry, which matches because that colon lies in the first entry: "h1:8848,h2:9000" gives
        // "8848". A non-numeric port throws NumberFormatException.
        return Integer.parseInt(this.getConfigServerAddr().split(",")[0].substring(this.getConfigServerAddr().indexOf(":") + 1));
    }


    public String getDiscoveryServerAddr() {
        if ("127.0.0.1:8848".equals(ipuNacosConfig.getDiscoveryServerAddr())) {
            return ipuNacosConfigYml.getDiscoveryServerAddr();
        } else {
            return ipuNacosConfig.getDiscoveryServerAddr();
        }
    }

    public String getDiscoveryUsername() {
        return StringUtil.isEmpty(ipuNacosConfig.getDiscoveryUsername()) ? ipuNacosConfigYml.getDiscoveryUsername() : ipuNacosConfig.getDiscoveryUsername();
    }

    public String getDiscoveryPassword() {
        return StringUtil.isEmpty(ipuNacosConfig.getDiscoveryPassword()) ? ipuNacosConfigYml.getDiscoveryPassword() : ipuNacosConfig.getDiscoveryPassword();
    }

    public String getDiscoveryNamespace() {
        if ("PUBLIC".equals(ipuNacosConfig.getDiscoveryNamespace())) {
            return ipuNacosConfigYml.getDiscoveryNamespace();
        } else {
            return ipuNacosConfig.getDiscoveryNamespace();
        }
    }

    public String getDiscoveryClientIp() {
        return StringUtil.isEmpty(ipuNacosConfig.getDiscoveryClientIp()) ? ipuNacosConfigYml.getDiscoveryClientIp() : ipuNacosConfig.getDiscoveryClientIp();
    }

    public long getDiscoveryClientPort() {
        // A port of zero or less is treated as unset.
        return ipuNacosConfig.getDiscoveryClientPort() <= 0 ? ipuNacosConfigYml.getDiscoveryClientPort() : ipuNacosConfig.getDiscoveryClientPort();
    }

    public double getDiscoveryRegisterWeight() {
        // Weight must lie in (0, 1]; 0 or 1.5 fall back to the YAML weight.
        return (ipuNacosConfig.getDiscoveryRegisterWeight() <= 0 || ipuNacosConfig.getDiscoveryRegisterWeight() > 1) ? ipuNacosConfigYml.getDiscoveryRegisterWeight() : ipuNacosConfig.getDiscoveryRegisterWeight();
    }


}
