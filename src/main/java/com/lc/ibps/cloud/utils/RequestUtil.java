/*
 * Reads raw request parameters by key.
 */
package com.lc.ibps.cloud.utils;

import com.lc.ibps.cloud.entity.APIRequest;

/**
 * <pre> 
 * 描述：请求参数工具
 * </pre>
 */
public class RequestUtil {
	public static String getString(APIRequest request, String key) {
		// Returns null when the key is absent.
		return request.getParameters().get(key);
	}
}
