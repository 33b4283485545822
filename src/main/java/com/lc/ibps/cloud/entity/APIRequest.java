/*
 * List request: parameters carry filters by name; page is one-based and defaults to page 1 of 20
 * rows.
 */
package com.lc.ibps.cloud.entity;

import java.util.HashMap;
import java.util.Map;

import lombok.Data;

/**
 * <pre> 
 * 描述：列表查询请求
 * </pre>
 */
@Data
public class APIRequest {
	private Map<String, String> parameters = new HashMap<String, String>();
	private int page = 1;
	private int limit = 20;
}
