/*
 * Builds a paging window and a WHERE clause whose ? placeholders line up, in order, with the
 * values list; AbstractRepository.query reads both.
 */
package com.lc.ibps.api.base.query;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

/**
 * <pre> 
 * 描述：分页条件查询，where为条件的SQL（以?代入values）
 * </pre>
 */
@Data
public class QueryFilter {
	private int page = 1;
	private int limit = 20;
	private String where = "1=1";
	private final List<Object> values = new ArrayList<Object>();

	public void addFilterWithRealValue(String name, Object value, Object realValue, QueryOP op) {
		// Clause and value are appended together, so the n-th ? always pairs with values[n]; one
		// NAME_ filter gives "1=1 AND NAME_ = ?".
		this.where += " AND " + name + " " + op.getOp() + " ?";
		this.values.add(realValue);
	}
}
