/*
 * Boots the application and prints every method declared on IpuNacosConfig as name=value. It does
 * this by calling each one reflectively on the bean taken from the context.
 */
package com.ai.ipu;

import com.ai.ipu.springboot.config.IpuNacosConfig;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Comparator;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class IpuNacosExample {

    public static void main(String[] args) throws Exception {
        IpuNacosConfig config = SpringApplication.run(IpuNacosExample.class, args).getBean(IpuNacosConfig.class);
        Method[] getters = IpuNacosConfig.class.getDeclaredMethods();
        // getDeclaredMethods returns methods in no particular order, so sorting by name makes the
        // output stable.
        Arrays.sort(getters, Comparator.comparing(Method::getName));
        for (Method getter : getters) {
            // No arguments are passed, so every declared method must take none or invoke throws.
            System.out.println(getter.getName() + "=" + getter.invoke(config));
        }
    }
}
