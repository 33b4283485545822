/*
 * Comparison operators whose SQL text goes between a column name and its placeholder.
 */
package com.lc.ibps.api.base.query;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * <pre> 
 * 描述：查询条件运算符
 * </pre>
 */
@Getter
@AllArgsConstructor
public enum QueryOP {
	EQUAL("=");

	private final String op;
}
