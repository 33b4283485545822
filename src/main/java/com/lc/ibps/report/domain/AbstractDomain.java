/*
 * Binds one entity to the repository of its table so save and delete run through that repository.
 * Each subclass passes its own typed repository.
 */
package com.lc.ibps.report.domain;

import com.lc.ibps.report.repository.AbstractRepository;

import lombok.AllArgsConstructor;

/**
 * <pre> 
 * 描述：领域对象基类，保存和删除其实体
 * </pre>
 */
@AllArgsConstructor
public abstract class AbstractDomain<P> {
	private final AbstractRepository<P, ?> repository;
	private final P po;

	public void save() {
		repository.save(po);
	}

	/**
	 * Deletes rows by ID_ for the given ids, independent of the wrapped po.
	 */
	public void deleteByIds(String... ids) {
		repository.deleteBy("ID_", ids);
	}
}
