/*
 * Status codes placed in API result state: 200 means success, 6100000 marks a report service
 * failure.
 */
package com.lc.ibps.api.base.constants;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * <pre> 
 * 描述：接口返回状态
 * </pre>
 */
@Getter
@AllArgsConstructor
public enum StateEnum {
	SUCCESS(200, "成功"),
	ERROR_REPORT(6100000, "报表服务异常");

	private final int code;
	private final String text;
}
