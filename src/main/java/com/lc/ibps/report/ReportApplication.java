/*
 * Spring Boot entry point; component scanning from this package also finds the report repositories
 * in its subpackages.
 */
package com.lc.ibps.report;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * <pre> 
 * 描述：报表服务启动类
 * </pre>
 */
@SpringBootApplication
public class ReportApplication {
	public static void main(String[] args) {
		SpringApplication.run(ReportApplication.class, args);
	}
}
