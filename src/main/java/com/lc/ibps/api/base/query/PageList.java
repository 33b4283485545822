/*
 * A list holding one page of rows that also carries the count of all rows matching the query, not
 * just this page. Because it is a List, a repository can return it wherever a plain list is
 * expected.
 */
package com.lc.ibps.api.base.query;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;

/**
 * <pre> 
 * 描述：一页数据，带符合条件的总数
 * </pre>
 */
@Getter
public class PageList<E> extends ArrayList<E> {
	private static final long serialVersionUID = 1L;
	private final int totalCount;

	public PageList(List<E> rows, int totalCount) {
		super(rows);
		this.totalCount = totalCount;
	}
}
