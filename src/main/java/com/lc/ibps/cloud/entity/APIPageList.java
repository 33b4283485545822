/*
 * Reply shape for one page: its rows plus the total matching count across all pages.
 */
package com.lc.ibps.cloud.entity;

import java.util.List;

import lombok.Data;

/**
 * <pre> 
 * 描述：分页列表结果
 * </pre>
 */
@Data
public class APIPageList<T> {
	private List<T> dataResult;
	private int totalCount;
}
