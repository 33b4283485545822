/*
 * Reply envelope for every endpoint; state starts at the success code 200, so a result reports
 * success unless something overwrites it, e.g. setExceptionResult.
 */
package com.lc.ibps.cloud.entity;

import com.lc.ibps.api.base.constants.StateEnum;

import lombok.Data;

/**
 * <pre> 
 * 描述：接口返回结果
 * </pre>
 */
@Data
public class APIResult<T> {
	private int state = StateEnum.SUCCESS.getCode();
	private String message;
	private String cause;
	private T data;
}
