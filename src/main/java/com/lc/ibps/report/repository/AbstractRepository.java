/*
 * Maps one entity class to one table by reflection and runs counts, paged selects, upserts and
 * deletes through JdbcTemplate. The constructor fixes the parallel fields and columns lists and
 * the MERGE statement once, and findBy, query and save all rely on the i-th field matching the
 * i-th column. Where clauses arrive as SQL text with ? placeholders and their values in the same
 * order. Subclasses supply the type, the table and newInstance, which wraps an entity in its
 * domain object.
 */
package com.lc.ibps.report.repository;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.annotation.Resource;

import org.springframework.beans.BeanUtils;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.util.ReflectionUtils;

import com.lc.ibps.api.base.query.PageList;
import com.lc.ibps.api.base.query.QueryFilter;
import com.lc.ibps.base.core.util.string.StringUtil;

/**
 * <pre> 
 * 描述：仓库基类，实体的非transient字段对应表的列（reportType对应REPORT_TYPE_）
 * </pre>
 */
public abstract class AbstractRepository<P, D> {
	/**
	 * Injected after construction, so the constructor must not touch it.
	 */
	@Resource
	private JdbcTemplate jdbcTemplate;
	private final Class<P> type;
	private final String table;
	/**
	 * fields and columns are filled together, so one index names the same property in both.
	 */
	private final List<Field> fields = new ArrayList<Field>();
	private final List<String> columns = new ArrayList<String>();
	private final String mergeSql;

	protected AbstractRepository(Class<P> type, String table) {
		this.type = type;
		this.table = table;
		for (Field field : type.getDeclaredFields()) {
			// Transient fields such as queryString and the child lists are left out, so they are
			// neither read from nor written to the table.
			if (!Modifier.isTransient(field.getModifiers())) {
				ReflectionUtils.makeAccessible(field);
				this.fields.add(field);
				// An underscore goes before each capital, then everything is upper-cased and "_"
				// appended: typeId gives TYPE_ID_, id gives ID_.
				this.columns.add(field.getName().replaceAll("([A-Z])", "_$1").toUpperCase() + "_");
			}
		}
		// KEY(ID_) makes MERGE insert when no row has that ID_ and update it otherwise; four
		// fields give "?,?,?,?", one placeholder per column in field order.
		this.mergeSql = "MERGE INTO " + table + "(" + String.join(",", columns)
				+ ") KEY(ID_) VALUES(" + "?,".repeat(fields.size() - 1) + "?)";
	}

	public abstract D newInstance(P po);

	public D newInstance() {
		// Creates an empty entity with the no-argument constructor and wraps it.
		return newInstance(BeanUtils.instantiateClass(type));
	}

	public PageList<P> query(QueryFilter queryFilter) {
		Object[] values = queryFilter.getValues().toArray();
		// The count uses the same where and values without a limit, so totalCount covers every
		// matching row.
		Integer totalCount = jdbcTemplate.queryForObject("SELECT COUNT(*) FROM " + table + " WHERE " + queryFilter.getWhere(), Integer.class, values);
		// Page is one-based: page 2 with limit 1 gives offset 1, page 1 gives 0.
		int offset = (queryFilter.getPage() - 1) * queryFilter.getLimit();
		// No ORDER BY is added, so which rows land on which page is not fixed.
		return new PageList<P>(findBy(queryFilter.getWhere() + " LIMIT " + queryFilter.getLimit() + " OFFSET " + offset, values), totalCount);
	}

	public P get(String id) {
		List<P> list = findBy("ID_ = ?", id);
		// Returns null when no row has the id, otherwise the first row.
		return list.isEmpty() ? null : list.get(0);
	}

	public List<P> findBy(String where, Object... values) {
		return jdbcTemplate.query("SELECT * FROM " + table + " WHERE " + where, (rs, rowNum) -> {
			P po = BeanUtils.instantiateClass(type);
			for (int i = 0; i < fields.size(); i++) {
				// Every column is read as a string into the field at the same index, so each
				// non-transient field must be a String.
				ReflectionUtils.setField(fields.get(i), po, rs.getString(columns.get(i)));
			}
			return po;
		}, values);
	}

	/** 无id时以新UUID插入，否则更新该id的行 */
	public void save(P po) {
		// The entity must declare a String field named id.
		Field id = ReflectionUtils.findField(type, "id");
		ReflectionUtils.makeAccessible(id);
		// A null or empty id gets a random UUID written back into the po, so the caller sees the
		// new id after saving.
		if (!StringUtil.isNotEmpty((String) ReflectionUtils.getField(id, po))) {
			ReflectionUtils.setField(id, po, UUID.randomUUID().toString());
		}
		// Values are taken in field order, matching the column list in mergeSql.
		jdbcTemplate.update(mergeSql, fields.stream().map(f -> ReflectionUtils.getField(f, po)).toArray());
	}

	public void deleteBy(String column, String... values) {
		// One DELETE per value; an empty array deletes nothing. The column text goes into the SQL
		// and only the value is bound.
		for (String value : values) {
			jdbcTemplate.update("DELETE FROM " + table + " WHERE " + column + " = ?", value);
		}
	}
}
